/*
 * Gson model for one order: identifiers, store details, customer contact and address, dates,
 * cancel data and return or broken-item flags. Every field is nullable and keeps its default when
 * its key is missing from the JSON. Several snake_case properties carry JvmName annotations, so
 * Java callers must use those accessor names, while only the SerializedName keys decide the JSON
 * mapping.
 */
package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Ordersdetails {


    /**
     * Numeric id, kept apart from orderId, which is a string read from order_id.
     */
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("order_id")
    @Expose
    var orderId: String? = null

    @SerializedName("store_image")
    @Expose
    var storeImage: String? = null

    @SerializedName("store_name")
    @Expose
    var storeName: String? = null

    @SerializedName("store_address")
    @Expose
    var storeAddress: String? = null

    /**
     * Price arrives as a string, so any arithmetic has to parse it first.
     */
    @SerializedName("price")
    @Expose
    var price: String? = null

    /**
     * An integer status code, unlike driver_status below, which arrives as a string.
     */
    @SerializedName("order_status")
    @Expose
    var orderStatus: Int? = null

    @SerializedName("order_date")
    @Expose
    var orderDate: String? = null

    @SerializedName("driver_status")
    @Expose
    @get:JvmName("getdriverstatus")
    @set:JvmName("setdriverstatus")
    var driver_status: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("mobile_number")
    @Expose
    var mobileNumber: String? = null

    @SerializedName("post_code")
    @Expose
    var postCode: String? = null

    /**
     * Java must call these accessors by their exact names, spelled with the doubled N.
     */
    @SerializedName("house_number")
    @Expose
    @get:JvmName("getHouseNnumber")
    @set:JvmName("setHouseNnumber")
    var house_number: String? = null

    @SerializedName("shop_number")
    @Expose
    @get:JvmName("getShopNumber")
    @set:JvmName("setShopNumber")
    var shop_number: String? = null

    @SerializedName("store_mobile_number")
    @Expose
    var storeMobileNumber: String? = null

    @SerializedName("shipping_address")
    @Expose
    var shippingAddress: String? = null

    /**
     * delivered_date and deliveredOn come from two different keys and are mapped separately.
     */
    @SerializedName("delivered_date")
    @Expose
    @get:JvmName("getdelivered_date")
    @set:JvmName("setdelivered_date")
    var delivered_date: String? = null

    @SerializedName("delivered_on")
    @Expose
    var deliveredOn: String? = null

    @SerializedName("cancel_reason")
    @Expose
    @get:JvmName("getcancelreason")
    @set:JvmName("setcancelreason")
    var cancel_reason: String? = null

    @SerializedName("cancel_date")
    @Expose
    @get:JvmName("getcancel_date")
    @set:JvmName("setcancel_date")
    var cancel_date: String? = null

    /**
     * return_pickup is a plain string, not a boolean flag, even though its sibling
     * is_return_assign is a Boolean.
     */
    @SerializedName("return_pickup")
    @Expose
    @get:JvmName("getReturnPickup")
    @set:JvmName("setReturnPickup")
    var return_pickup: String? = null

    @SerializedName("return_request_status")
    @Expose
    @get:JvmName("getreturn_request_status")
    @set:JvmName("setreturn_request_status")
    var return_request_status: String? = null

    @SerializedName("return_driver_status")
    @Expose
    var return_driver_status: String? = null

    /**
     * false when the key is absent, but an explicit JSON null still leaves it null, so readers
     * need a null check.
     */
    @SerializedName("is_return_assign")
    @Expose
    @get:JvmName("getIs_return_assign")
    @set:JvmName("setIs_return_assign")
    var is_return_assign: Boolean? = false

    /**
     * A string rather than a Boolean, the same type as the isBroken parameter of
     * Updateorderstatus.updateorder.
     */
    @SerializedName("is_broken")
    @Expose
    @get:JvmName("getIsBroken")
    @set:JvmName("setIsBroken")
    var is_broken: String? = null

    /**
     * total_item is a string, so counting with it requires parsing.
     */
    @SerializedName("total_item")
    @Expose
    @get:JvmName("gettotalitem")
    @set:JvmName("settotalitem")
    var total_item: String? = null

    /**
     * Nullable here, while Updateorderstatus.updateorder takes it as a non-null Int, so a null
     * must be handled before that call.
     */
    @SerializedName("return_request_id")
    @Expose
    var return_request_id: Int? = null

    /**
     * Defaults to false like is_return_assign; it becomes null only when the JSON sends null.
     */
    @SerializedName("deliver_driver_status")
    @Expose
    var deliver_driver_status: Boolean? = false
}
