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
 * Callback for marking notification id as read; keeps the token and id so the call can be
 * repeated once.
 */
internal class ReadNotificationsCallback(
    private val loading: Loading,
    private val getResponseCallback: GetResponseCallback?,
    private val activity: Activity,
    private val token: String?,
    private val id: Int,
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
        // A failure with a message resends readnotifications for the same id once; a second
        // failure shows the error.
        if (retry && t?.message != null) {
            Services.readnotifications(
                activity,
                token,
                id,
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
