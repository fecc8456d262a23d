/*
 * Takes a mobile number, validates it and sends it to Services.login. On success it opens Enterotp
 * with the number and the OTP returned by the server. onCreate binds the layout, registers the
 * click listener, points errorhandling at this activity and reads the Firebase token into
 * fcmtoken. manageerror, from the Errorhandling interface, repeats the same navigation when called
 * with action 1, reusing the otp stored by the last login response.
 */
package com.belraren.quickdrink_driverapp.Activities

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.firebase.iid.FirebaseInstanceId
import com.belraren.quickdrink_driverapp.Interfaces.Errorhandling
import com.belraren.quickdrink_driverapp.Models.Loginmodel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.ActivityLoginBinding
import com.belraren.quickdrink_driverapp.dialoges.InternetconnectDialog
import com.belraren.quickdrink_driverapp.utils.GetResponseCallback
import com.belraren.quickdrink_driverapp.utils.Services

import utils.CheckValidations

class Login : AppCompatActivity(), View.OnClickListener, Errorhandling {
    lateinit var mBinding: ActivityLoginBinding
    /**
     * Set to this activity in onCreate.
     */
    lateinit var errorhandling: Errorhandling
    val TAG = ""
    var fcmtoken = ""
    /**
     * Holds the OTP from the last login response, which manageerror reuses.
     */
    var otp = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        mBinding.Login.setOnClickListener(this)
        errorhandling = this
        registerPush()

    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.Login -> {
                if (CheckValidations.isNetworkAvailable(this)) {
                    // The trimmed number is validated first, and only a valid one reaches the web
                    // service.
                    if (CheckValidations.validationlogin(v, this, mBinding.mobileno.text.toString().trim()))
                        login_webservice(v)
                } else
                    InternetconnectDialog(this).showdialog()
            }

        }
    }

    private fun login_webservice(v: View) {
        Services.login(
            this@Login,
            mBinding.mobileno.text.toString().trim(),
            object : GetResponseCallback {
                override fun onResponse(response: Any?) {
                    if (response != null) {
                        if (response is Loginmodel) {
                            // otp is read before status is checked, so it is overwritten even on a
                            // failed response. A null data or otp becomes the text "null" through
                            // toString.
                            otp = response.data?.otp.toString()
                            if (response.status!!) {
                                intent = Intent(this@Login, Enterotp::class.java)
                                intent.putExtra("mobileno", mBinding.mobileno.text.toString().trim())
                                intent.putExtra("otp", otp.trim())
                                startActivity(intent)
                            } else {
                                CheckValidations.showerror(v, response.message, this@Login)
                            }
                        } else {
                            CheckValidations.showerror(v, resources.getString(R.string.networkerror), this@Login)
                        }
                    } else {
                        CheckValidations.showerror(v, resources.getString(R.string.networkerror), this@Login)
                    }


                }
            })
    }


    fun registerPush() {
        // The Firebase token can be null before registration completes, in which case toString
        // stores the text "null".
        fcmtoken = FirebaseInstanceId.getInstance().token.toString()

    }

    override fun manageerror(actionstatus: Int) {
        when (actionstatus) {
            1 -> {
                // setIntent replaces the activity intent, so the following putExtra calls fill the
                // new Enterotp intent.
                setIntent(Intent(this, Enterotp::class.java))
                intent.putExtra("mobileno", mBinding.mobileno.text.toString().trim())
                intent.putExtra("otp", otp.trim())
                startActivity(intent)
            }

        }
    }
}
