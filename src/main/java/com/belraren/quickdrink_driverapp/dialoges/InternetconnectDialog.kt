package com.belraren.quickdrink_driverapp.dialoges

import android.app.Dialog
import android.content.Context
import android.view.View

import com.belraren.quickdrink_driverapp.R

import utils.CheckValidations

/**
 * Says there is no network connection. Try again closes it once a connection is back; back
 * closes it at any time.
 */
class InternetconnectDialog(context: Context?) {
    /**
     * A null context throws here, at construction.
     */
    val context: Context = context!!
    val dialog: Dialog = messageDialog(this.context, R.layout.nointernetconnectionlayout)

    init {
        dialog.findViewById<View>(R.id.tryagain)!!.setOnClickListener {
            // While still offline, the tap does nothing and the dialog stays open.
            if (CheckValidations.isNetworkAvailable(this.context)) dialog.dismiss()
        }
    }

    fun showdialog() {
        if (context.canShowDialog()) dialog.show()
    }
}
