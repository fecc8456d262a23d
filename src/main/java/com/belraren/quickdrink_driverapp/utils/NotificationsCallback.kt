package com.belraren.quickdrink_driverapp.utils

import android.app.Activity
import android.widget.Toast

import com.belraren.quickdrink_driverapp.Models.NotificationsModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.dialoges.Loading

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for a notifications page that keeps the request arguments so a failed call can be
 * reissued once.
 */
internal class NotificationsCallback(
    private val loading: Loading,
    private val getResponseCallback: GetResponseCallback?,
    private val activity: Activity,
    private val token: String?,
    private val page: Int,
    private val retry: Boolean = true
) : Callback<NotificationsModel?> {
    override fun onResponse(
        call: Call<NotificationsModel?>,
        response: Response<NotificationsModel?>
    ) {
        loading.hideDialog()
        // Either branch passes response.body(), which is null for an error status or empty body.
        if (response.body() != null && response.isSuccessful) {
            getResponseCallback!!.onResponse(response.body())
        } else {
            getResponseCallback!!.onResponse(response.body())
        }
    }

    override fun onFailure(
        call: Call<NotificationsModel?>,
        t: Throwable?
    ) {
        loading.hideDialog()
        // Any failure carrying a message retries the same page with the same token once; a second
        // failure shows the error.
        if (retry && t?.message != null) {
            Services.getnotifications(
                activity,
                token,
                page,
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
