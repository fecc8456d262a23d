package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One notification row. readStatus is 0 while unread and 1 once read; minutesHours is the age as
 * text ("5 minutes ago").
 */
class Notificationdetails {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("minutes_hours")
    @Expose
    var minutesHours: String? = null

    @SerializedName("read_status")
    @Expose
    var readStatus: Int? = null

    @SerializedName("order_id")
    @Expose
    var orderId: Int? = null

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null
}
