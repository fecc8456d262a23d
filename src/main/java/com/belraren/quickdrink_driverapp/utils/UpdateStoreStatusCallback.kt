/*
 * Handles the result of changing a store's status and forwards the StatusModel body to a
 * GetResponseCallback listener after hiding the loading dialog. The token, store id and status
 * value are stored so that a transport failure can send the same change again through
 * Services.updatestorestatusapi. HTTP errors are not retried and reach the listener as a null
 * body.
 */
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
 * The field orderstatus holds the status being set for storeid and is passed back unchanged on the
 * retry.
 */
internal class UpdateStoreStatusCallback(
    private val loading: Loading,
    private val getResponseCallback: GetResponseCallback?,
    private val activity: Activity,
    private val token: String,
    private val storeid: Int,
    private val orderstatus: Int,
    private val retry: Boolean = true
) : Callback<StatusModel?> {
    override fun onResponse(
        call: Call<StatusModel?>,
        response: Response<StatusModel?>
    ) {
        loading.hideDialog()
        if (response.body()!= null&&  response.isSuccessful) {
            getResponseCallback!!.onResponse(response.body())
        } else {
            getResponseCallback!!.onResponse(response.body())
        }
    }

    override fun onFailure(
        call: Call<StatusModel?>,
        t: Throwable?
    ) {
        loading.hideDialog()
        // A failure with a message resubmits the same status for the same store once; a second
        // failure shows the error.
        if (retry && t?.message != null) {
            Services.updatestorestatusapi(
                activity,
                token,
                storeid,
                orderstatus,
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
