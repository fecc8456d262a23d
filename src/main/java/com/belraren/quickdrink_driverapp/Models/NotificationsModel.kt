/*
 * Gson envelope for notifications: a status flag, session_expire (seen from Java through
 * getsession and setsession), a message that defaults to empty, and a Notificationsdata payload
 * that stays null unless data is present.
 */
package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationsModel {

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("session_expire")
    @Expose
    @get:JvmName("getsession")
    @set:JvmName("setsession")
    var session_expire: String? = null

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("data")
    @Expose
    var data: Notificationsdata? = null
}
