/*
 * Every click on the four buttons goes to onClick, which closes the dialog first; only the Yes ids
 * carry on, to logout_webservice when CheckValidations reports a network and to
 * InternetconnectDialog otherwise. logout_webservice sends the stored token with the bearer prefix
 * and sorts the reply into success, a failure with a message, and anything that isn't a
 * StatusModel.
 */
package com.belraren.quickdrink_driverapp.dialoges

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.view.View

import com.belraren.quickdrink_driverapp.Models.StatusModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.utils.GetResponseCallback
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.Services
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper

import utils.CheckValidations

/**
 * Asks whether to log out. Yes ends the session on the server, then clears the stored data and
 * opens Login; an ended session logs out 2 s after its message.
 */
class LogoutDialog(context: Context?) : View.OnClickListener {
    /**
     * A null context throws here, at construction.
     */
    val context: Context = context!!
    val dialog: Dialog = messageDialog(this.context, R.layout.logoutlayout)

    init {
        for (id in intArrayOf(R.id.yeslayout, R.id.yesbtn, R.id.nolayout, R.id.nobtn)) {
            dialog.findViewById<View>(id)!!.setOnClickListener(this)
        }
    }

    fun showdialog() {
        if (context.canShowDialog()) dialog.show()
    }

    override fun onClick(v: View) {
        dialog.dismiss()
        if (v.id == R.id.yeslayout || v.id == R.id.yesbtn) {
            if (CheckValidations.isNetworkAvailable(context)) logout_webservice(v)
            else InternetconnectDialog(context).showdialog()
        }
    }

    private fun logout_webservice(v: View) {
        Services.getlogoutapi(context, MyConstant.bearer + SharedPreferenceHelper[MyConstant.token], object : GetResponseCallback {
            override fun onResponse(obj: Any?) {
                if (obj is StatusModel) {
                    // Only a status of exactly true logs out here; anything else shows the
                    // server's message.
                    if (obj.status == true) {
                        CheckValidations.logout(context)
                    } else {
                        CheckValidations.showerror(v, obj.message, context)
                        if (obj.getsession() != null) {
                            // The logout waits 2000 ms, leaving the message on screen that long
                            // first.
                            Handler().postDelayed({ CheckValidations.logout(context) }, 2000)
                        }
                    }
                } else {
                    // A null reply or a reply of any other type counts as a network error.
                    CheckValidations.showerror(v, context.getString(R.string.networkerror), context)
                }
            }
        })
    }
}
