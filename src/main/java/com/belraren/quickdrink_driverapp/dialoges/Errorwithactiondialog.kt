package com.belraren.quickdrink_driverapp.dialoges

import android.app.Dialog
import android.content.Context
import android.view.View

import com.belraren.quickdrink_driverapp.Interfaces.Errorhandling
import com.belraren.quickdrink_driverapp.R

/**
 * A message whose OK button closes it and then calls errorhandling.manageerror(action). It can't
 * be cancelled, so the action always follows; with no live activity to show it on, the action
 * follows at once.
 */
class Errorwithactiondialog(val context: Context, var errorhandling: Errorhandling, var action: Int) {
    val dialog: Dialog = messageDialog(context, R.layout.errordialoglayout)

    init {
        // Without cancelling, back can't close the dialog, so the action is never skipped.
        dialog.setCancelable(false)
        dialog.findViewById<View>(R.id.okbtn)!!.setOnClickListener {
            // The dialog closes before the action runs, so a handler that opens another screen
            // finds this one gone.
            dialog.dismiss()
            errorhandling.manageerror(action)
        }
    }

    fun showdialog(message: String, title: String) {
        if (!context.canShowDialog()) {
            // The action still runs, without the message.
            errorhandling.manageerror(action)
            return
        }
        showMessage(dialog, message, title)
    }
}
