/*
 * Passes the ProfileModel body of a profile request to a GetResponseCallback listener after hiding
 * the loading dialog. It keeps no request arguments and does not retry. A transport failure only
 * logs the throwable and shows the network error toast, and the listener is not called in that
 * case.
 */
package com.belraren.quickdrink_driverapp.utils

import android.content.Context
import android.util.Log
import android.widget.Toast

import com.belraren.quickdrink_driverapp.Models.ProfileModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.dialoges.Loading

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileCallback(
    private val loading: Loading,
    private val getResponseCallback: GetResponseCallback?,private val context: Context
) : Callback<ProfileModel?> {
    override fun onResponse(
        call: Call<ProfileModel?>,
        response: Response<ProfileModel?>
    ) {
        loading.hideDialog()
        // On an HTTP error body() is null, so in that case both branches give the listener null.
        if (response.body() != null && response.isSuccessful) {
            getResponseCallback!!.onResponse(response.body())
        } else {
            getResponseCallback!!.onResponse(response.body())
        }
    }

    override fun onFailure(
        call: Call<ProfileModel?>,
        t: Throwable?
    ) {
        loading.hideDialog()
        Log.e("TAG", "onFailure: $t")
        Toast.makeText(
                context,
            context.resources.getString(R.string.networkerror),
                Toast.LENGTH_SHORT
            ).show()
    }

}
