/*
 * Forwards the order-detail reply to responseCallback after hiding the loading dialog. On failure
 * it either resends the same request through Services.getOrderDetails with retry false or shows
 * the network-error toast.
 */
package com.belraren.quickdrink_driverapp.utils

import android.content.Context
import android.widget.Toast
import com.belraren.quickdrink_driverapp.Models.OrderDetailRes
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.dialoges.Loading
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback for order details; it keeps id and showLoading so a failed request can be sent once
 * more exactly as before.
 */
class GetOrderDetailsCallback(
    private val loading: Loading,
    private val responseCallback: GetResponseCallback?,
    private val activity: Context,
    private val token: String?,
    private val id: Int,
    private val showLoading: Boolean,
    private val retry: Boolean = true,
) : Callback<OrderDetailRes> {
    override fun onResponse(call: Call<OrderDetailRes>, response: Response<OrderDetailRes>) {
        loading.hideDialog()
        // Both branches pass response.body(), so an unsuccessful reply reaches the caller as null.
        if (response.body() != null && response.isSuccessful) {
            responseCallback!!.onResponse(response.body())
        } else {
            responseCallback!!.onResponse(response.body())
        }
    }

    override fun onFailure(call: Call<OrderDetailRes>, t: Throwable?) {
        loading.hideDialog()
        // A first failure with a message resends with no connectivity check. A null Throwable or a
        // null message goes straight to the toast.
        if (retry && t != null && t.message != null) {
            Services.getOrderDetails( activity,token, id, showLoading, responseCallback, false)
        } else {
            // On this path responseCallback is not called.
            Toast.makeText(
                activity,
                activity.resources.getString(R.string.networkerror),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
