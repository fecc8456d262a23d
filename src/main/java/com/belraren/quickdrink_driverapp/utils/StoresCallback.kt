/*
 * Handles the reply to a stores request bounded by a start and end date and forwards the
 * StoresModel body to a GetResponseCallback listener. The loading dialog is hidden first on every
 * path. The token and dates are stored so that a transport failure can reissue the same request
 * through Services.getstoresapi. An HTTP error reaches the listener with a null body.
 */
package com.belraren.quickdrink_driverapp.utils

import android.app.Activity
import android.util.Log
import android.widget.Toast

import com.belraren.quickdrink_driverapp.Models.StoresModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.dialoges.Loading

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class StoresCallback(
    private val loading: Loading,
    private val getResponseCallback: GetResponseCallback?,
    private val activity: Activity,
    private val token: String,
    private val startdate: String,
    private val endtdate: String,
    private val retry: Boolean = true
) : Callback<StoresModel?> {
    override fun onResponse(
        call: Call<StoresModel?>,
        response: Response<StoresModel?>
    ) {
        loading.hideDialog()
        // Retrofit's body() is null for unsuccessful responses, so the listener can receive null
        // from either branch.
        if (response.body() != null && response.isSuccessful) {
            getResponseCallback!!.onResponse(response.body())
        } else {
            getResponseCallback!!.onResponse(response.body())
        }
    }

    override fun onFailure(
        call: Call<StoresModel?>,
        t: Throwable?
    ) {
        loading.hideDialog()
        // Only the cancelled flag is logged, so the failure's message and type do not reach the
        // log.
        Log.e("TAG", "onFailure: " + call.isCanceled)
        // A failure with a message reruns getstoresapi once with identical arguments; a second
        // failure shows the error.
        if (retry && t?.message != null) {
            Services.getstoresapi(
                activity,
                token,
                startdate,
                endtdate,
                getResponseCallback!!,
                false
            )
        } else Toast.makeText(
            activity,
            activity.resources.getString(R.string.networkerror),
            Toast.LENGTH_SHORT
        ).show()
    }

}
