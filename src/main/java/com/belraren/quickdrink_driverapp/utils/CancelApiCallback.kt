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
 * Callback for the cancel request; it closes the loading dialog and, on a first failure with a
 * message, re-sends the cancel with the same order, reason, return flag and request id.
 */
class CancelApiCallback(
    private val loading: Loading,
    private val responseCallback: GetResponseCallback?,
    private val activity: Activity,
    private val token: String,
    private val orderId: Int,
    private val reason: String,
    private val isReturn: Boolean,
    private val returnRequestId: Int,
    private val retry: Boolean = true,
) : Callback<StatusModel> {
    override fun onResponse(call: Call<StatusModel>, response: Response<StatusModel>) {
        // The dialog is hidden before the result is forwarded, on success and on error alike.
        loading.hideDialog()
        // Success and error both pass response.body(), which is null on an error response.
        if (response.body() != null && response.isSuccessful) {
            responseCallback!!.onResponse(response.body())
        } else {
            responseCallback!!.onResponse(response.body())
        }
    }

    override fun onFailure(call: Call<StatusModel>, t: Throwable?) {
        loading.hideDialog()
        if (retry && t != null && t.message != null) {
            // There is no network check here, so a failure with a message retries the cancel once;
            // a second failure shows the error.
            Services.cancelapi(
                activity,
                token,
                orderId,
                reason,
                isReturn,
                returnRequestId,
                responseCallback,
                false
            )

        } else {
            Toast.makeText(
                activity,
                activity.resources.getString(R.string.networkerror),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }
}
