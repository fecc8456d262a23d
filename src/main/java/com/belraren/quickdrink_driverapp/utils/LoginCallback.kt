/*
 * Receives the result of a login request for a mobile number and hands it to a GetResponseCallback
 * listener, hiding the loading dialog first on every path. The response body goes to the listener
 * whether or not the HTTP call succeeded. A transport failure either reissues the login through
 * Services or shows a network error toast.
 */
package com.belraren.quickdrink_driverapp.utils

import android.app.Activity
import android.widget.Toast

import com.belraren.quickdrink_driverapp.Models.Loginmodel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.dialoges.Loading

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The mobile number is kept only so that onFailure can send the same login again.
 */
internal class LoginCallback(
    private val loading: Loading,
    private val getResponseCallback: GetResponseCallback?,
    private val activity: Activity,
    private val mobileno: String,
    private val retry: Boolean = true
) : Callback<Loginmodel?> {
    override fun onResponse(
        call: Call<Loginmodel?>,
        response: Response<Loginmodel?>
    ) {
        loading.hideDialog()
        // Both branches hand over body(); on an HTTP error Retrofit leaves body() null, so the
        // listener must test for null itself.
        if (response.body() != null && response.isSuccessful) {
            getResponseCallback!!.onResponse(response.body())
        } else {
            getResponseCallback!!.onResponse(response.body())
        }
    }

    override fun onFailure(
        call: Call<Loginmodel?>,
        t: Throwable?
    ) {
        loading.hideDialog()
        t!!.printStackTrace()
        // With a message the login call is resent once with the same number; a second failure
        // shows the error.
        if (retry && t.message != null) {
            Services.login(
                activity,
                mobileno,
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
