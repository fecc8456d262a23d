/*
 * Passes the Matrixapimodel reply body, logged as JSON first, straight to responseCallback with no
 * loading dialog or success check.
 */
package com.belraren.quickdrink_driverapp.utils

import android.util.Log
import com.google.gson.Gson
import com.belraren.quickdrink_driverapp.Models.Matrixapimodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetDurationsApiCallback(
    private val responseCallback: GetResponseCallback?,
) : Callback<Matrixapimodel> {
    override fun onResponse(call: Call<Matrixapimodel>, response: Response<Matrixapimodel>) {
        Log.e("TAG", "onResponse: ${Gson().toJson(response.body())}")

        responseCallback!!.onResponse(response.body())
    }

    /**
     * Failures are ignored: responseCallback is never called.
     */
    override fun onFailure(call: Call<Matrixapimodel>, t: Throwable?) {
    }
}
