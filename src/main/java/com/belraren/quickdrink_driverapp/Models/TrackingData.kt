package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Tracking details of one order (or return): the status text, the unique order number, the
 * accepted and picked-up times, and the customer's coordinates (as text) and address.
 */
class TrackingData {

    /**
     * Every field is nullable text, dates and coordinates included. An absent key leaves null, so
     * callers convert and check each value themselves.
     */
    @SerializedName("order_status")
    @Expose
    var orderStatus: String? = null

    @SerializedName("unique_order_id")
    @Expose
    var uniqueOrderId: String? = null

    @SerializedName("order_date_time")
    @Expose
    var orderDateTime: String? = null

    @SerializedName("picked_date_time")
    @Expose
    var pickedDateTime: String? = null

    @SerializedName("latitude")
    @Expose
    var latitude: String? = null

    @SerializedName("longitude")
    @Expose
    var longitude: String? = null

    @SerializedName("shipping_address")
    @Expose
    var shippingAddress: String? = null
}
