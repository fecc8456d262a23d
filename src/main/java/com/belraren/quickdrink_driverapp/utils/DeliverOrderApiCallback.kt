/*
 * Handles the deliver-order reply: it hides the loading dialog and forwards the body, which is
 * null for an unsuccessful reply, to responseCallback.
 */
package com.belraren.quickdrink_driverapp.utils

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.belraren.quickdrink_driverapp.Models.StatusModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.dialoges.Loading
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeliverOrderApiCallback(
    private val loading: Loading,
    private val responseCallback: GetResponseCallback?,
    private val activity: Context,
) : Callback<StatusModel> {
    override fun onResponse(call: Call<StatusModel>, response: Response<StatusModel>) {
        loading.hideDialog()
        if (response.body() != null && response.isSuccessful) {
            responseCallback!!.onResponse(response.body())
        } else {
            responseCallback!!.onResponse(response.body())
        }
    }

    /**
     * There is no retry here. A failure only logs and shows a toast, and responseCallback is not
     * called, so the caller gets no result.
     */
    override fun onFailure(call: Call<StatusModel>, t: Throwable?) {
        loading.hideDialog()
        // t!! relies on Retrofit passing a non-null Throwable.
        Log.e("TAG", "onFailure: ${t!!.message}")
        Toast.makeText(
            activity,
            activity.resources.getString(R.string.networkerror),
            Toast.LENGTH_SHORT
        )
            .show()
    }
}
