package com.belraren.quickdrink_driverapp.utils

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.belraren.quickdrink_driverapp.Models.BadgesModel
import com.belraren.quickdrink_driverapp.R
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for the badge count. It shows no loading dialog, and on a failure with a message it
 * re-requests the count once.
 */
class GetNotificationCountCallback(
    private val responseCallback: GetResponseCallback?,
    private val context: Context,
    private val token: String,
    private val retry: Boolean = true,
) : Callback<BadgesModel> {
    override fun onResponse(call: Call<BadgesModel>, response: Response<BadgesModel>) {
        // A null body on error is still passed through to responseCallback.
        if (response.body() != null && response.isSuccessful) {
            responseCallback!!.onResponse(response.body())
        } else {
            responseCallback!!.onResponse(response.body())
        }
    }

    override fun onFailure(call: Call<BadgesModel>, t: Throwable?) {
        Log.e("TAG", "onFailure: ${call.isCanceled}")
        if (retry && t != null && t.message != null) {
            // There is no connectivity check here, so an offline device sends this request once
            // more before the error shows.
            Services.getNotificationCount(context, token, responseCallback!!, false)
        } else {
            Toast.makeText(
                context,
                context.resources.getString(R.string.networkerror),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }
}
