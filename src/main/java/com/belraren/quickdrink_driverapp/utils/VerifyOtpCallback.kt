/*
 * Receives the result of verifying the otp for a mobile number and passes the VerifyotpModel body
 * to a GetResponseCallback listener, hiding the loading dialog first. The number, otp, deviceid
 * and fcmtoken are kept so that a transport failure can call Services.verifyotp again with them.
 * An HTTP error is not retried; the listener gets body(), which Retrofit leaves null in that case.
 */
package com.belraren.quickdrink_driverapp.utils

import android.app.Activity
import android.widget.Toast

import com.belraren.quickdrink_driverapp.Models.VerifyotpModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.dialoges.Loading

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * deviceid and fcmtoken are not read in this class except to be passed back on the retry.
 */
internal class VerifyOtpCallback(
    private val loading: Loading,
    private val getResponseCallback: GetResponseCallback?,
    private val activity: Activity,
    private val mobileno: String,
    private val otp: Int,
    private val deviceid: String,
    private val fcmtoken: String,
    private val retry: Boolean = true
) : Callback<VerifyotpModel?> {
    override fun onResponse(
        call: Call<VerifyotpModel?>,
        response: Response<VerifyotpModel?>
    ) {
        loading.hideDialog()
        if (response.body() != null && response.isSuccessful) {
            getResponseCallback!!.onResponse(response.body())
        } else {
            getResponseCallback!!.onResponse(response.body())
        }
    }

    override fun onFailure(
        call: Call<VerifyotpModel?>,
        t: Throwable?
    ) {
        loading.hideDialog()
        // A failure with a message calls verifyotp once more with the same otp; a second failure
        // shows the error.
        if (retry && t?.message != null) {
            Services.verifyotp(
                activity,
                mobileno,
                otp,
                deviceid,
                fcmtoken,
                getResponseCallback,
                false
            )
        } else Toast.makeText(
            activity,
            activity.resources.getString(R.string.networkerror),
            Toast.LENGTH_SHORT
        ).show()
    }

}
