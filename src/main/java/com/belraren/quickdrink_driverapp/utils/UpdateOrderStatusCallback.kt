/*
 * Receives the server's StatusModel after an order status change and gives it to a
 * GetResponseCallback listener, hiding the loading dialog first. The order id, new status, reason
 * text, return flag and return request id are all kept. This lets a transport failure resubmit the
 * identical update through Services.updateorderstatusapi. An HTTP error is not resent; the
 * listener gets body(), which Retrofit leaves null for unsuccessful responses.
 */
package com.belraren.quickdrink_driverapp.utils

import android.content.Context
import android.widget.Toast

import com.belraren.quickdrink_driverapp.Models.StatusModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.dialoges.Loading

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * isReturn and return_request_id are not read anywhere in this class except to be forwarded
 * unchanged to the retry.
 */
internal class UpdateOrderStatusCallback(
    private val loading: Loading,
    private val getResponseCallback: GetResponseCallback?,
    private val context: Context,
    private val token: String,
    private val orderid: Int,
    private val reson: String,
    private val orderstatus: Int,
    private val isReturn: Boolean,
    private val return_request_id: Int,
    private val retry: Boolean = true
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
        // The dialog is hidden before the retry decision, so it is dismissed whether the update is
        // resent or the toast is shown.
        loading.hideDialog()
        // Any failure with a message resends the same order id, status, reason and return fields
        // once, so a server that applied the update before the failure may receive it again; a
        // second failure shows the error.
        if (retry && t?.message != null) {
            Services.updateorderstatusapi(
                context,
                token,
                orderid,
                reson,
                orderstatus,
                isReturn,
                return_request_id,
                getResponseCallback,
                false
            )
        } else Toast.makeText(
            context,
            context.resources.getString(R.string.networkerror),
            Toast.LENGTH_SHORT
        ).show()
    }

}
