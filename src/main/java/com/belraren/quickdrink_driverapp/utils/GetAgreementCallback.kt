package com.belraren.quickdrink_driverapp.utils

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.belraren.quickdrink_driverapp.Models.AgreementModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.dialoges.Loading
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import utils.CheckValidations

/**
 * Callback that fetches the agreement; it hides the loading dialog and retries once, only while the
 * device reports a network connection.
 */
class GetAgreementCallback(
    private val loading: Loading,
    private val responseCallback: GetResponseCallback?,
    private val activity: Context,
    private val token: String,
    private val retry: Boolean = true,
) : Callback<AgreementModel> {
    override fun onResponse(call: Call<AgreementModel>, response: Response<AgreementModel>) {
        loading.hideDialog()
        // Both branches forward response.body(); the receiver has to treat null as a failed
        // request.
        if (response.body() != null && response.isSuccessful) {
            responseCallback!!.onResponse(response.body())
        } else {
            responseCallback!!.onResponse(response.body())
        }
    }

    override fun onFailure(call: Call<AgreementModel>, t: Throwable?) {
        loading.hideDialog()
        Log.e("TAG", "onFailure: ${call.isCanceled}")
        // With no network connection nothing happens after the dialog closes: no retry and no
        // message.
        if (CheckValidations.isNetworkAvailable(activity)) {
            if (retry && t != null && t.message != null) {
                // The retry re-sends getAgreement with the same token and callback, once: its own
                // failure shows the error.
                Services.getAgreement(activity, token, responseCallback, false)
            } else {
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.networkerror),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
