package com.belraren.quickdrink_driverapp.utils

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.belraren.quickdrink_driverapp.Models.BrokenList
import com.belraren.quickdrink_driverapp.Models.StatusModel
import com.belraren.quickdrink_driverapp.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import utils.CheckValidations

/**
 * Retrofit callback that hands the broken-request result to responseCallback and, while the device
 * reports a network connection, re-sends the same request once with the same arguments when the
 * call fails.
 */
class BrokenRequestCallback(
    private val responseCallback: GetResponseCallback?,
    private val activity: Context,
    private val token: String,
    private val orderId: Int,
    private val returnRequestId: Int,
    private val brokenList: ArrayList<BrokenList>,
    private val retry: Boolean = true,
) : Callback<StatusModel> {
    override fun onResponse(call: Call<StatusModel>, response: Response<StatusModel>) {
        // Both branches forward response.body(), so an error or empty response reaches
        // responseCallback as null and the receiver must handle it.
        if (response.body() != null && response.isSuccessful) {
            responseCallback!!.onResponse(response.body())
        } else {
            responseCallback!!.onResponse(response.body())
        }
    }

    override fun onFailure(call: Call<StatusModel>, t: Throwable?) {
        Log.e("TAG", "onFailure: ${call.isCanceled}")
        // With no network connection there is no retry and no toast; the caller hears of it below.
        if (CheckValidations.isNetworkAvailable(activity)) {
            if (retry && t != null && t.message != null) {
                // The retry reuses this request's arguments and responseCallback, and is made once:
                // its own failure shows the error.
                Services.broken_request(
                    activity,
                    token,
                    orderId,
                    returnRequestId,
                    brokenList, responseCallback, false
                )
                return
            } else {
                Toast.makeText(
                    activity,
                    activity.resources.getString(R.string.networkerror),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // A failure that is not retried reaches the caller as a null result, so it can close its
        // loading dialog and show the error.
        responseCallback?.onResponse(null)
    }
}
