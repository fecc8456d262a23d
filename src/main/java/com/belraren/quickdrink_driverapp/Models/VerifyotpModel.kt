/*
 * Gson target for the OTP-verification reply. Unlike the other replies, it has no session-expiry
 * field, and its message is nullable with no empty default.
 */
package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyotpModel {
    @SerializedName("status")
    @Expose
     var status: Boolean? = null

    @SerializedName("message")
    @Expose
     var message: String? = null

    @SerializedName("data")
    @Expose
     var data: VerifyotpData? = null

}
