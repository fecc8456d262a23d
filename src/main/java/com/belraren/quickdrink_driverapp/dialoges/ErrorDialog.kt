package com.belraren.quickdrink_driverapp.dialoges

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast

import com.belraren.quickdrink_driverapp.R

/**
 * A message with an OK button that closes it; the title shows only when one is given. Where the
 * context is no live activity, the message is shown as a toast instead.
 */
class ErrorDialog(val context: Context) {
    /**
     * The dialog is built once and reused. Each showdialog call rewrites the texts on the same
     * dialog.
     */
    val dialog: Dialog = messageDialog(context, R.layout.errordialoglayout)

    init {
        // The !! fails at construction if the layout lacks okbtn.
        dialog.findViewById<View>(R.id.okbtn)!!.setOnClickListener { dialog.dismiss() }
    }

    fun showdialog(message: String, title: String) {
        // With no live activity, the message still reaches the user as a toast, and the title is
        // dropped.
        if (!context.canShowDialog()) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
            return
        }
        showMessage(dialog, message, title)
    }
}

/** A dialog without a title bar that shows the layout on a clear background across the screen. */
internal fun messageDialog(context: Context, layout: Int): Dialog {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(layout)
    // A transparent window background lets the layout's own background show.
    dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
    // The dialog takes the full width and is only as tall as its content.
    dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return dialog
}

/** Shows errordialoglayout's message, and its title where there is one. */
internal fun showMessage(dialog: Dialog, message: String, title: String) {
    dialog.findViewById<TextView>(R.id.errormsg)!!.text = message
    val titleview = dialog.findViewById<TextView>(R.id.errortitle)!!
    titleview.text = title
    // GONE takes no space, so a message without a title has no gap above it.
    titleview.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
    dialog.show()
}

/** True when the context belongs to an activity that is neither finishing nor destroyed. */
internal fun Context.canShowDialog(): Boolean {
    var c: Context? = this
    // This walks the wrapper chain, so a themed wrapper around an activity still finds the
    // activity. An application context ends the walk and returns false.
    while (c is ContextWrapper) {
        if (c is Activity) return !c.isFinishing && !c.isDestroyed
        c = c.baseContext
    }
    return false
}
