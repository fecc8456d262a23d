package com.belraren.quickdrink_driverapp.utils

import android.app.Activity
import android.widget.Toast
import com.belraren.quickdrink_driverapp.Models.StatusModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.dialoges.Loading
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for clearing all notifications; it hides the loading dialog, forwards the body and
 * retries the same call once on a failure that has a message.
 */
class ClearAllNotificationsCallback(
    private val loading: Loading,
    private val responseCallback: GetResponseCallback?,
    private val activity: Activity,
    private val token: String?,
    private val retry: Boolean = true,
) : Callback<StatusModel> {
    override fun onResponse(call: Call<StatusModel>, response: Response<StatusModel>) {
        loading.hideDialog()
        // Both branches are the same: a null body on error goes to responseCallback unchanged.
        if (response.body() != null && response.isSuccessful) {
            responseCallback!!.onResponse(response.body())
        } else {
            responseCallback!!.onResponse(response.body())
        }
    }

    override fun onFailure(call: Call<StatusModel>, t: Throwable?) {
        loading.hideDialog()
        if (retry && t != null && t.message != null) {
            // The retry builds a new call with this token and callback, and runs once: its own
            // failure shows the error.
            Services.clear_all_notifications(activity, token, responseCallback, false)

        } else {
            Toast.makeText(activity, activity.resources.getString(R.string.networkerror), Toast.LENGTH_SHORT)
                .show()
        }

    }
}
