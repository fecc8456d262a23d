package com.belraren.quickdrink_driverapp.utils

import android.app.Activity
import android.widget.Toast
import com.belraren.quickdrink_driverapp.Models.TrackingdetalisModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.dialoges.Loading
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for tracking details; it keeps orderId and type so a failed request can be retried once
 * with identical parameters.
 */
class GetTrackingDetailsApiCallback(
    private val loading: Loading,
    private val responseCallback: GetResponseCallback?,
    private val activity: Activity,
    private val token: String,
    private val orderId: Int,
    private val type: Int,
    private val retry: Boolean = true,
) : Callback<TrackingdetalisModel> {
    override fun onResponse(
        call: Call<TrackingdetalisModel>,
        response: Response<TrackingdetalisModel>
    ) {
        loading.hideDialog()
        // Success and error are treated alike; responseCallback gets null when the body is
        // missing.
        if (response.body() != null && response.isSuccessful) {
            responseCallback!!.onResponse(response.body())
        } else {
            responseCallback!!.onResponse(response.body())
        }
    }

    override fun onFailure(call: Call<TrackingdetalisModel>, t: Throwable?) {
        loading.hideDialog()
        // The retry has no network check; it is made once, and its own failure shows the error.
        if (retry && t != null && t.message != null) {
            Services.getTrackingdetailsapi(activity, token, orderId, type, responseCallback, false)
        } else {
            Toast.makeText(
                activity,
                activity.resources.getString(R.string.networkerror),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
