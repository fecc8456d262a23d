package com.belraren.quickdrink_driverapp.dialoges

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.belraren.quickdrink_driverapp.Interfaces.Updatedialigsettings
import com.belraren.quickdrink_driverapp.R

/**
 * A permission message with a button that opens the app's page in the system settings. However
 * it is closed, it calls updatedialigsettings.updatedialog().
 */
class Permissions_msgdialog(val context: Context, var updatedialigsettings: Updatedialigsettings) {

    /**
     * The arguments are in the order title, message, button label. Cancel just closes the dialog.
     */
    fun showerror(title: String, message: String, button: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(button) { _, _ ->
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            .setNegativeButton(R.string.cancel, null)
            .setOnDismissListener { updatedialigsettings.updatedialog() }
            .show()
    }
}
