package com.belraren.quickdrink_driverapp.dialoges

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.ProgressBar

/**
 * A plain spinning progress dialog that can't be cancelled. It shows only on a live activity (not
 * finishing or destroyed), at most once at a time; hiding it when it isn't shown, or after its
 * activity is gone, does nothing.
 */
class Loading(val context: Context) {
    private var dialog: Dialog? = null

    fun showDialog() {
        if (!context.canShowDialog()) return
        // The dialog is created on the first show that finds a live activity, then reused.
        val d = dialog ?: Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(ProgressBar(context))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }.also { dialog = it }
        // Repeated calls leave a single dialog on screen.
        if (!d.isShowing) d.show()
    }

    fun hideDialog() {
        // Hiding before any show does nothing.
        val d = dialog ?: return
        try {
            if (d.isShowing) d.dismiss()
        } catch (e: IllegalArgumentException) {
            // the activity's window is already gone
        }
    }
}
