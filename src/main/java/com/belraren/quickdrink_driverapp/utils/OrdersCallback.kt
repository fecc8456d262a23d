/*
 * Handles the response to an orders list request filtered by tab, sort order, date range, keyword,
 * page and store id, and passes the OrdersModel body to a GetResponseCallback listener. Every
 * request argument is stored so that a transport failure can repeat the exact query through
 * Services.getordersapi. An HTTP error is not repeated and reaches the listener as a null body.
 * The loading dialog is hidden before either path.
 */
package com.belraren.quickdrink_driverapp.utils

import android.content.Context
import android.util.Log
import android.widget.Toast

import com.belraren.quickdrink_driverapp.Models.OrdersModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.dialoges.Loading

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The request fields from token through showLoading are stored only for the retry call. That call
 * passes them to Services.getordersapi in the same order they are declared here, so a change to
 * that method's parameters must be matched here.
 */
internal class OrdersCallback(
    private val loading: Loading,
    private val getResponseCallback: GetResponseCallback?,
    private val context: Context,
    private val token: String,
    private val seltab: String,
    private val orderby: String,
    private val startdate: String,
    private val endtdate: String,
    private val keyword: String,
    private val page: Int,
    private val storeid: Int,
    private val showLoading: Boolean,
    private val retry: Boolean = true
) : Callback<OrdersModel?> {
    override fun onResponse(
        call: Call<OrdersModel?>,
        response: Response<OrdersModel?>
    ) {
        loading.hideDialog()
        if (response.body() != null && response.isSuccessful) {
            getResponseCallback!!.onResponse(response.body())
        } else {
            getResponseCallback!!.onResponse(response.body())
        }
    }

    override fun onFailure(
        call: Call<OrdersModel?>,
        t: Throwable?
    ) {
        loading.hideDialog()
        // The throwable is logged before the retry decision, so each failed attempt leaves its own
        // log line.
        Log.e("TAG", "onFailure: $t")
        // A failure with a message calls getordersapi once more with the same tab, dates, keyword,
        // page, store id and showLoading flag; a second failure shows the error.
        if (retry && t?.message != null) {
            Services.getordersapi(
                context,
                token,
                seltab,
                orderby,
                startdate,
                endtdate,
                keyword,
                page,
                storeid,
                showLoading,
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
