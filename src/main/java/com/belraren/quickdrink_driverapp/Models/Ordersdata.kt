/*
 * Gson model for one page of orders: the total page count, a notification count and a driver
 * pending-order count, each nullable, plus the list of Ordersdetails.
 */
package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Ordersdata {

    @SerializedName("total_page")
    @Expose
    var totalPage: Int? = null

    @SerializedName("notification_count")
    @Expose
    @get:JvmName("getnotificationcount")
    @set:JvmName("setnotificationcount")
    var notificationcount: Int? = null

    /**
     * Java sees getdriverPendingorder and setdriverPendingorder; the JSON key remains
     * driver_pending_order.
     */
    @SerializedName("driver_pending_order")
    @Expose
    @get:JvmName("getdriverPendingorder")
    @set:JvmName("setdriverPendingorder")
    var driver_pending_order: Int? = null

    /**
     * Empty by default, so a missing order_list key leaves zero orders instead of null.
     */
    @SerializedName("order_list")
    @Expose
    var orderList: List<Ordersdetails> = emptyList()
}
