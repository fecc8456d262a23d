package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response of the notification badge count; data.notification is the number of unread
 * notifications.
 */
class BadgesModel {

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null

    class Data {
        @SerializedName("notification")
        @Expose
        var notification: Int? = null
    }
}
