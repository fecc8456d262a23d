/*
 * Shows a centered dialog listing four cancellation reasons and reports the chosen one through the
 * Updateorderstatus passed in, together with the order id given to showdialog. The class builds
 * and shows its own inner Dialog rather than itself. It also acts as the Updateorderstatus for its
 * CancelAdapter, so selection changes arrive through updateorder. That method updates the shared
 * resons list, selres and the return fields, then refreshes the adapter, and submitreson later
 * reads that state.
 */
package com.belraren.quickdrink_driverapp.dialoges

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belraren.quickdrink_driverapp.Adapters.CancelAdapter
import com.belraren.quickdrink_driverapp.Interfaces.Updateorderstatus
import com.belraren.quickdrink_driverapp.Models.ResonsModel
import com.belraren.quickdrink_driverapp.R

import utils.CheckValidations

class Cancelorder_dialog(context: Context,updateorderstatus: Updateorderstatus,return_request_id: Int) : Dialog(context), View.OnClickListener,Updateorderstatus {
    var dialog:Dialog
    lateinit var updateorderstatus:Updateorderstatus
    lateinit var linearLayoutManager:LinearLayoutManager
    lateinit var canceladapter:CancelAdapter
    /**
     * Row state handed to CancelAdapter as the same list object, so the status and enterreason
     * changes made in updateorder appear after notifyDataSetChanged.
     */
    var resons=ArrayList<ResonsModel>()
    /**
     * Starts as the first reason, matching the only entry built with status true, so submitting
     * without touching the list sends that reason.
     */
    var selres=""
    var orderid=0
    var return_request_id=0
    var isReturn=false
    init {
        dialog= Dialog(context)
        dialog.setContentView(R.layout.cancel_orderlayout)
        val window = dialog.window
        window!!.setBackgroundDrawableResource(R.color.transparent)
        window.setGravity(Gravity.CENTER)
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.setCanceledOnTouchOutside(false)
        this.updateorderstatus=updateorderstatus
        this.return_request_id=return_request_id

      // Any nonzero id marks a return, so 0 gives false and 57 gives true.
      if (return_request_id!=0){
          isReturn=true
      }

        selres=context.getString(R.string.nooneathome)
        resons.add(ResonsModel(true,context.getString(R.string.nooneathome),false,""))
        resons.add(ResonsModel(false,context.getString(R.string.couldnotshowid),false,""))
        resons.add(ResonsModel(false,context.getString(R.string.todrunk),false,""))
        resons.add(ResonsModel(false,context.getString(R.string.other),false,""))

        val recyclerView=dialog.findViewById<RecyclerView>(R.id.recyclerView)!!
        val submitbtn=dialog.findViewById<RelativeLayout>(R.id.submit)!!
        val cross=dialog.findViewById<ImageView>(R.id.cross)!!

        linearLayoutManager=LinearLayoutManager(context)
        recyclerView.layoutManager=linearLayoutManager
        canceladapter=CancelAdapter(context,this,resons,isReturn,return_request_id)
        recyclerView.adapter=canceladapter


        submitbtn.setOnClickListener(this)
        cross.setOnClickListener(this)

        Log.e("TAG", "cancellation: "+return_request_id+"--"+isReturn )

    }
    /**
     * orderid is only read in submitreson, so this call must come before submit; until then it
     * stays 0.
     */
    fun showdialog(id:Int){
        dialog.show()
        this.orderid=id
    }
    fun hidedialog(){
        dialog.dismiss()
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.cross->{
                hidedialog()
            }
            R.id.submit->{
                submitreson()
            }
        }
    }

    fun submitreson() {
        // "Other" is the string resource the last list entry is built from; the typed message is
        // kept on that entry.
        if(selres.equals(context.getString(R.string.other))&&resons.get(resons.size-1).otherreasonmsg.equals("")){
            CheckValidations.showerror(dialog.currentFocus,context.resources.getString(R.string.enterreasonmsg),context)
        }else{
            hidedialog()
            if (this.selres.equals(context.getString(R.string.other))){
                // Replaces the selected label with the typed message so the callback receives the
                // actual reason rather than the label "Other".
                selres= resons.get(resons.size-1).otherreasonmsg!!
            }
            // Sends status code 2 with an empty last argument. The order id comes from showdialog,
            // not from the adapter position.
            updateorderstatus.updateorder(orderid,selres,2,isReturn,return_request_id,"")
        }
        Log.e("TAG", "submitreson: "+selres )
    }

    /**
     * pos is treated as a row index into resons. Only that row gets status true, and enterreason
     * is true only when pos is the last index. With four reasons, pos 3 selects row 3 with
     * enterreason on and clears rows 0 to 2. A pos outside 0..3 clears every row.
     */
    override fun updateorder(pos: Int, reson: String,orderstatus:Int,isReturn:Boolean,return_request_id:Int,isBroken:String,) {
        for (i in 0..resons.size-1){
            if (i==pos){
                resons.get(pos).status = true
                if (i==resons.size-1){
                    resons.get(pos).enterreason = true
                }else{
                    resons.get(pos).enterreason = false
                }

            }else{
              resons.get(i).status = false
                resons.get(i).enterreason = false
            }

        }
        // These arguments overwrite the values set in init, so a later submit uses whatever the
        // adapter passed last.
        this.isReturn=isReturn
        this.return_request_id =return_request_id
        this.selres=reson
        Log.e("TAG", "updateorder: "+isReturn+"--"+return_request_id+"--"+selres )
        canceladapter.notifyDataSetChanged()
    }
}
