/*
 * Gson model holding only a nullable integer otp, read from the otp key.
 */
package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginData {

    @SerializedName("otp")
    @Expose
    var otp: Int? = null
}
