package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One product row of the broken-items dialog, copied from an order item or a return product;
 * broken_qty is the count the driver marks as broken.
 */
class DriverOrderDetail {

    @SerializedName("product_name")
    @Expose
    var productName: String? = null

    @SerializedName("product_image")
    @Expose
    var productImage: String? = null

    @SerializedName("quantity")
    @Expose
    var quantity: Int? = null

    @SerializedName("size")
    @Expose
    var size: String? = null

    @SerializedName("flavour")
    @Expose
    var flavour: String? = null

    @SerializedName("packaging")
    @Expose
    var packaging: String? = null

    @SerializedName("product_id")
    @Expose
    var productId: Int? = null

    @SerializedName("attr_id")
    @Expose
    var attrId: Int? = null

    @SerializedName("broken_qty")
    @Expose
    @get:JvmName("getbroken_qty")
    @set:JvmName("setbroken_qty")
    var broken_qty: Int? = null
}
