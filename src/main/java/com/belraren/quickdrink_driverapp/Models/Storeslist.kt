/*
 * Describes one store in the stores list as Gson fills it from JSON. Callers read the public
 * fields directly. Availability, shop number, the three order counts and store status are private
 * and reached only through their getter and setter pairs, which Gson bypasses by writing the
 * fields through reflection. The order counts arrive as strings, not numbers, so callers must
 * convert them before doing arithmetic.
 */
package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Storeslist {
    @SerializedName("store_name")
    @Expose
     var storeName: String? = null

    @SerializedName("id")
    @Expose
     var id: Int? = null

    @SerializedName("availability")
    @Expose
     private var availability: Boolean? = null

    @SerializedName("store_image")
    @Expose
     var storeImage: String? = null

    @SerializedName("address")
    @Expose
     var address: String? = null

    @SerializedName("shop_number")
    @Expose
     private var shop_number: String? = null

    @SerializedName("pending_order")
    @Expose
     private var pending_order: String? = null

    @SerializedName("delivered_order")
    @Expose
     private var delivered_order: String? = null

    @SerializedName("cancelled_order")
    @Expose
     private var cancelled_order: String? = null

    /**
     * Integer status code, kept separate from the boolean availability flag above.
     */
    @SerializedName("store_status")
    @Expose
     private var store_status: Int? = null

    fun getShopNnumber(): String? {
        return shop_number
    }

    fun setShopNnumber(shop_number: String?) {
        this.shop_number = shop_number
    }

    fun getdeliveredorder(): String? {
        return delivered_order
    }

    fun setdeliveredorder(delivered_order: String?) {
        this.delivered_order = delivered_order
    }

    /**
     * The cancelled-order count is read with getcancelled_order but written with
     * setcancelledorder, and both names must be used as spelled.
     */
    fun getcancelled_order(): String? {
        return cancelled_order
    }

    fun setcancelledorder(cancelled_order: String?) {
        this.cancelled_order = cancelled_order
    }

    fun getpendingorder(): String? {
        return pending_order
    }

    fun setpendingorder(pending_order: String?) {
        this.pending_order = pending_order
    }

    fun getavailability(): Boolean? {
        return availability
    }

    fun setavailability(availability: Boolean?) {
        this.availability = availability
    }

    fun getStoreStatus(): Int? {
        return store_status
    }

    fun setStoreStatus(store_status: Int?) {
        this.store_status = store_status
    }
}
