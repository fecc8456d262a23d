/*
 * Delivers the status result of a logout request to a GetResponseCallback listener after hiding
 * the loading dialog. Successful bodies, HTTP errors and transport failures are all reported
 * through the listener, the last two as null, so the listener alone decides what to show.
 */
package com.belraren.quickdrink_driverapp.utils

import android.util.Log

import com.belraren.quickdrink_driverapp.Models.StatusModel
import com.belraren.quickdrink_driverapp.dialoges.Loading

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LogoutCallback(
    private val loading: Loading,
    private val getResponseCallback: GetResponseCallback?
) : Callback<StatusModel?> {
    override fun onResponse(
        call: Call<StatusModel?>,
        response: Response<StatusModel?>
    ) {
        loading.hideDialog()
        if (response.body() != null && response.isSuccessful) {
            getResponseCallback!!.onResponse(response.body())
        } else {
            getResponseCallback!!.onResponse(response.body())
        }
    }

    override fun onFailure(
        call: Call<StatusModel?>,
        t: Throwable?
    ) {
        // On failure the listener gets null, as for an empty body, so it can show the network error.
        loading.hideDialog()
        // Logs only whether the call was cancelled, not the throwable itself.
        Log.e("TAG", "onFailure: " + call.isCanceled)
        getResponseCallback?.onResponse(null)
    }

}
