/*
 * Gson profile response: a nullable status, a message that defaults to empty, session_expire (seen
 * from Java through getsession and setsession), and a ProfileData payload that stays null unless
 * data is present.
 */
package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileModel {

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("session_expire")
    @Expose
    @get:JvmName("getsession")
    @set:JvmName("setsession")
    var session_expire: String? = null

    @SerializedName("data")
    @Expose
    var data: ProfileData? = null
}
