/*
 * Receives the result of the complete-profile upload. It first hides the loading dialog, then
 * hands the body to responseCallback, and on a network failure logs the error and sends the whole
 * upload once more through Services.completePROFILE. The profile fields and Uris are stored only
 * so that resend can rebuild the same request. The resend passes false, so its own failure shows a
 * toast rather than retrying again. This callback's failure path never calls responseCallback
 * itself.
 */
package com.belraren.quickdrink_driverapp.utils

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import com.belraren.quickdrink_driverapp.Models.ProfileModel
import com.belraren.quickdrink_driverapp.dialoges.Loading
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * retry is true for the first request and false for the single resend, which ends the chain.
 */
class CompleteProfileCallback(
    private val loading: Loading,
    private val responseCallback: GetResponseCallback,
    private val rcImagePath: Uri,
    private val licencePath: Uri,
    private val context: Context,
    private val token: String,
    private val mobile: String,
    private val name: String,
    private val email: String,
    private val dob: String,
    private val address: String,
    private val city: String,
    private val state: String,
    private val country: String,
    private val pincode: String,
    private val role: String,
    private val latitude: String,
    private val longitude: String,
    private val image: Uri,
    private val sign: String,
    private val dateTime: String,
    private val driverName: String,
    private val supplierName: String,
    private val retry: Boolean = true,
) : Callback<ProfileModel> {
    override fun onResponse(call: Call<ProfileModel>, response: Response<ProfileModel>) {
        loading.hideDialog()
        // Both branches forward response.body(). Retrofit gives a null body for an unsuccessful
        // reply, so the caller must treat null as an error.
        if (response.body() != null && response.isSuccessful) {
            responseCallback.onResponse(response.body())
        } else {
            responseCallback.onResponse(response.body())
        }
    }

    /**
     * t.message decides the path: a null message skips the resend even on the first attempt.
     */
    override fun onFailure(call: Call<ProfileModel>, t: Throwable) {
        loading.hideDialog()
        t.printStackTrace()
        Log.e("TAG", "onFailure: ${t.message}")
        Log.e("TAG", "onFailure: ${rcImagePath}")
        Log.e("TAG", "onFailure: ${licencePath}")
        // A message makes the upload retry once; the parameter order must match completePROFILE,
        // where image comes before rcImagePath and licencePath.
        if (retry && t.message != null) {
            Services.completePROFILE(
                context,
                token,
                mobile,
                name,
                email,
                dob,
                address,
                city,
                state,
                country,
                pincode,
                role,
                latitude,
                longitude,
                image,
                rcImagePath,
                licencePath,
                sign,
                dateTime,
                driverName,
                supplierName,
                responseCallback,
                false
            )
        } else {
            // Shows the message of the retry's failure, or no text when t.message is null.
            Toast.makeText(context, t.message, Toast.LENGTH_SHORT).show()
        }
    }
}
