/*
 * Gson login response: a nullable status, a message that defaults to empty, and a LoginData
 * payload that is null when data is missing.
 */
package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Loginmodel {

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("data")
    @Expose
    var data: LoginData? = null
}
