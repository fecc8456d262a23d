/*
 * Takes the code the driver types, checks for a network and that the text is a number, then sends
 * it to Services.verifyotp along with the mobile number, the device's ANDROID_ID and the Firebase
 * token. The answer decides the rest. An accepted code stores the session token, user id, driver
 * status and the sent Firebase token in SharedPreferenceHelper, then opens MainActivity. A refused
 * code, or an answer that is not the expected model, shows an error through
 * CheckValidations.showerror and leaves the driver on this screen.
 */
package com.belraren.quickdrink_driverapp.Activities

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.firebase.iid.FirebaseInstanceId
import com.belraren.quickdrink_driverapp.Models.VerifyotpModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.ActivityEnterotpBinding
import com.belraren.quickdrink_driverapp.dialoges.InternetconnectDialog
import com.belraren.quickdrink_driverapp.utils.GetResponseCallback
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.Services
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper

import utils.CheckValidations

/**
 * Second step of signing in: the driver types the code sent to the number entered on Login. A
 * code the server accepts stores the session and opens MainActivity on a cleared back stack.
 */
class Enterotp : AppCompatActivity(), View.OnClickListener {
    lateinit var mBinding: ActivityEnterotpBinding
    /**
     * The number from Login's extras. It is shown after the R.string._44 prefix and sent unchanged
     * with the code, and it is empty when the extra is missing.
     */
    var mobileno = ""
    // The code the server sent, as Login passed it on; it shows as the field's hint for the driver
    // to type.
    var otp = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_enterotp)
        SharedPreferenceHelper.initialize(this)
        mobileno = intent.getStringExtra("mobileno") ?: ""
        otp = intent.getStringExtra("otp") ?: ""
        mBinding.toolbar.toolbartitle.text = getString(R.string.verify_your_number)
        mBinding.toolbar.notiLayout.visibility = View.GONE
        mBinding.toolbar.back.setOnClickListener(this)
        mBinding.mobileno.text = getString(R.string._44) + " " + mobileno
        mBinding.otp.hint = otp
        mBinding.verify.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.back -> onBackPressed()
            R.id.verify -> {
                // The network check comes first, so without a connection the dialog shows and the
                // typed code is never validated or sent.
                if (CheckValidations.isNetworkAvailable(this)) {
                    // When validationverifyotp returns false, nothing is sent.
                    if (CheckValidations.validationverifyotp(v, this, mBinding.otp.text.toString().trim()))
                        verifyotp_webservice(v)
                } else
                    InternetconnectDialog(this).showdialog()
            }
        }
    }

    private fun verifyotp_webservice(v: View) {
        // The server takes the code as a number, so a code that is not one is refused here.
        val code = mBinding.otp.text.toString().trim().toIntOrNull()
        // For example, "12a4" gives null, so the enter_validotp error shows and no request is
        // made.
        if (code == null) {
            CheckValidations.showerror(v, getString(R.string.enter_validotp), this)
            return
        }
        // A null ANDROID_ID is sent as an empty string.
        val deviceid = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        val fcmtoken = FirebaseInstanceId.getInstance().token.toString()
        Services.verifyotp(this, mobileno, code, deviceid, fcmtoken, object : GetResponseCallback {
            override fun onResponse(obj: Any?) {
                if (obj is VerifyotpModel) {
                    val data = obj.data
                    // A true status with no data counts as a refusal and shows the message like a
                    // false status does.
                    if (obj.status == true && data != null) {
                        // The session values are stored before MainActivity starts. The Firebase
                        // token stored is the same one sent with the code.
                        SharedPreferenceHelper.save(MyConstant.token, data.token)
                        SharedPreferenceHelper.save(MyConstant.user_id, data.userId)
                        SharedPreferenceHelper.save(MyConstant.driverstatus, data.driverStatus)
                        SharedPreferenceHelper.save(MyConstant.fcmtoken, fcmtoken)
                        val intent = Intent(this@Enterotp, MainActivity::class.java)
                        // CLEAR_TASK removes the sign-in screens from the back stack, so back from
                        // MainActivity does not return here.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()
                    } else {
                        CheckValidations.showerror(v, obj.message ?: getString(R.string.enter_validotp), this@Enterotp)
                    }
                } else {
                    // Any answer that is not a VerifyotpModel, null included, is reported as a
                    // network error.
                    CheckValidations.showerror(v, getString(R.string.networkerror), this@Enterotp)
                }
            }
        })
    }
}
