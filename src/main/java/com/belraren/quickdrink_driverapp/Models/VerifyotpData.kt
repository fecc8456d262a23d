package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Session handed out by verifyotp: the bearer token (without the "Bearer " prefix), the driver's
 * user id and the driver's status ("0" documents missing, "1" approved, "2" declined, "3" awaiting
 * approval).
 */
class VerifyotpData {

    @SerializedName("token")
    @Expose
    var token: String? = null

    /**
     * Unlike the profile fields, userId is an Int. It is null when the response has no user_id.
     */
    @SerializedName("user_id")
    @Expose
    var userId: Int? = null

    @SerializedName("driver_status")
    @Expose
    var driverStatus: String? = null
}
