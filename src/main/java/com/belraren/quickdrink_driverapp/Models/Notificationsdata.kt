/*
 * Gson model for one page of notifications: the total page count and a notification count, both
 * nullable, plus the notification list; Java sees the count through getnotificationcount and
 * setnotificationcount.
 */
package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Notificationsdata {

    @SerializedName("total_page")
    @Expose
    var totalPage: Int? = null

    @SerializedName("notification_count")
    @Expose
    @get:JvmName("getnotificationcount")
    @set:JvmName("setnotificationcount")
    var notificationcount: Int? = null

    /**
     * Defaults to an empty list, so a response that lacks the key yields zero items instead of
     * null.
     */
    @SerializedName("notification_list")
    @Expose
    var notificationList: List<Notificationdetails> = emptyList()

}
