/*
 * Lists cancel or return reasons as radio-style rows, and reports a tapped reason to
 * Updateorderstatus.updateorder with status code 2 and the isReturn flag and return_request_id
 * given at construction. Each ResonsModel's status flag picks the radio icon, and its enterreason
 * flag shows or hides the typed-reason box. The adapter only reads those flags, so changing the
 * selection is left to whoever handles updateorder and rebinds the list. For the Other reason, the
 * typed text is kept both in message and in that model's otherreasonmsg, and the caller fetches it
 * with getreason().
 */
package com.belraren.quickdrink_driverapp.Adapters

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.belraren.quickdrink_driverapp.Interfaces.Updateorderstatus
import com.belraren.quickdrink_driverapp.Models.ResonsModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.CanceladapterLayoutBinding

import java.util.ArrayList


class CancelAdapter(
    var context: Context,
    var updateorderstatus: Updateorderstatus,
    var resonsModel: ArrayList<ResonsModel>,
    var isReturn: Boolean,
    var return_request_id: Int
) :
    RecyclerView.Adapter<CancelAdapter.Holder>() {

    /**
     * Latest text typed for the Other reason. It is shared by all rows and stays empty until
     * updatedata first runs, so getreason() returns "" before then.
     */
    var message: String = ""

    inner class Holder(var canceladapterLayoutBinding: CanceladapterLayoutBinding) :
        RecyclerView.ViewHolder(canceladapterLayoutBinding.root) {
        /**
         * The listener currently attached to this row's text box, kept so it can be removed before
         * a new one is added and listeners don't pile up on a reused row.
         */
        var watcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val canceladapterLayoutBinding: CanceladapterLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.canceladapter_layout,
                parent,
                false
            )
        return Holder(canceladapterLayoutBinding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {

        holder.itemView.animation =
            AnimationUtils.loadAnimation(holder.itemView.context, R.anim.up_to_down)
        holder.canceladapterLayoutBinding.reasText.text = resonsModel[position].reson

        // A true status draws the selected radio icon, and false draws the unselected one.
        if (resonsModel[position].status) {
            holder.canceladapterLayoutBinding.ivImg.setImageDrawable(context.getDrawable(R.drawable.sel_radiobtn))

        } else {
            holder.canceladapterLayoutBinding.ivImg.setImageDrawable(context.getDrawable(R.drawable.ic_unselradiobtn))
        }
        // The reused row's text box shows this reason's own typed text.
        holder.canceladapterLayoutBinding.cancelreason.setText(resonsModel[position].otherreasonmsg)

        // Only reasons flagged enterreason show the text box; the others hide it and take up no
        // space.
        if (resonsModel[position].enterreason) {
            holder.canceladapterLayoutBinding.enterreasonlayout.visibility = View.VISIBLE
        } else {
            holder.canceladapterLayoutBinding.enterreasonlayout.visibility = View.GONE
        }
        holder.canceladapterLayoutBinding.layout.setOnClickListener {
            // Only the "Other" reason (the string resource) collects typed input; every other
            // reason is sent straight away with its own text.
            if (resonsModel[position].reson == context.getString(R.string.other) ) {
                Log.e("TAG", "onBindViewHolder: "+  holder.canceladapterLayoutBinding.cancelreason.text+"--"+isReturn+"--"+return_request_id )
                // The reason passed here is the "Other" label, not the typed text; the typed
                // text reaches the model and getreason() through updatedata.
                updateorderstatus.updateorder(position, context.getString(R.string.other), 2,isReturn,return_request_id,"")
                 updatedata(holder,position)
            }else{
                // Any reason other than Other goes to the callback with its own text, and message
                // is left unchanged.
                updateorderstatus.updateorder(position, resonsModel[position].reson, 2,isReturn,return_request_id,""
                )
            }
        }

    }

    /**
     * Returns whatever updatedata or its watcher last wrote, which comes from whichever row set it
     * most recently.
     */
    fun getreason(): String {
        return message
    }

    fun updatedata(holder: Holder, position: Int){
         // Copies the text present at tap time, so message already holds it even if the driver
         // types nothing more.
         message = holder.canceladapterLayoutBinding.cancelreason.text.toString()
         resonsModel[position].otherreasonmsg = message

        // Each tap on "Other" replaces the text box's watcher; it writes into message and this
        // row's reason only while the row is still bound to this reason.
        holder.watcher?.let { holder.canceladapterLayoutBinding.cancelreason.removeTextChangedListener(it) }
        holder.watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A reused row is handed to another reason, and the setText call in
                // onBindViewHolder then fires this watcher; this check keeps that text from
                // overwriting the earlier reason's message.
                if (holder.bindingAdapterPosition != position) return
                message = s.toString()
                Log.e("TAG", "afterTextChanged: $message" )
                resonsModel[position].otherreasonmsg = message
            }
        }
        // Attached after the first copy, so only edits made after the tap go through the watcher.
        holder.canceladapterLayoutBinding.cancelreason.addTextChangedListener(holder.watcher)
    }

    /**
     * One row for each reason in the list given at construction.
     */
    override fun getItemCount(): Int {
        return resonsModel.size
    }

}
