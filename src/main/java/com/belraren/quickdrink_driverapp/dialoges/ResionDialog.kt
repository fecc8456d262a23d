/*
 * Collects a typed reason for an order and passes it to an Updateorderstatus callback. The
 * constructor builds the inner dialog from resiondialog and sends taps on submit and cross to
 * onClick. showdialog stores the order and return-request ids, which stay 0 until it runs. On
 * submit the reason is checked by CheckValidations, and only if it passes does the dialog close
 * and updateorder receive the ids, the text, 2 and isReturn.
 */
package com.belraren.quickdrink_driverapp.dialoges

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import com.belraren.quickdrink_driverapp.Interfaces.Updateorderstatus
import com.belraren.quickdrink_driverapp.R
import utils.CheckValidations

class ResionDialog(context: Context?, updateorderstatus: Updateorderstatus, var isReturn: Boolean) : Dialog(context!!), View.OnClickListener {
    var orderid = 0
    var return_request_id = 0
    lateinit var updateorderstatus: Updateorderstatus
    var selres = ""
    /**
     * This is the window that is actually shown and dismissed, and the views read in onClick and
     * submitreson come from its layout.
     */
    var dialog: Dialog

    val cancelreason: EditText

    init {
        dialog = Dialog(context!!)
        dialog.setContentView(R.layout.resiondialog)
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(false)
        this.updateorderstatus = updateorderstatus
        selres = context.getString(R.string.nooneathome)

        // These lookups must follow setContentView on the same dialog, and each !! throws if the
        // layout lacks that id.
        cancelreason = dialog.findViewById<EditText>(R.id.cancelreason)!!
        val submitbtn = dialog.findViewById<RelativeLayout>(R.id.submit)!!
        val cross = dialog.findViewById<ImageView>(R.id.cross)!!


        submitbtn.setOnClickListener(this)
        cross.setOnClickListener(this)

        Log.e("TAG", "isReturn: $isReturn")
    }

    fun showdialog(id: Int, return_id: Int) {
        dialog.show()
        orderid = id
        return_request_id = return_id
    }

    fun hidedialog() {
        dialog.dismiss()
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.cross -> {
                hidedialog()
            }

            R.id.submit -> {

                // When validation fails nothing else happens, so the dialog stays open with the
                // typed text.
                if (CheckValidations.validationcancelreason(v,context,cancelreason.text.toString())){
                    submitreson()
                }

            }
        }

    }

    fun submitreson() {
        hidedialog()
        updateorderstatus.updateorder(
            orderid,
            cancelreason.text.toString(),
            2,
            isReturn,
            return_request_id,
            ""
        )
    }
}
