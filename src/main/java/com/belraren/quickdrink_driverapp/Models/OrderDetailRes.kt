package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response of the order details call: the order with its items, and its return detail. The
 * return detail object is always present; its returnRequestId is null when the order has no
 * return assigned to this driver.
 */
class OrderDetailRes {

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("session_expire")
    @Expose
    var sessionExpire: String? = null

    @SerializedName("data")
    @Expose
    var data: Data? = null

    /**
     * The order, with the same fields as a row of the orders list plus its items and return.
     */
    class Data {
        @SerializedName("id")
        @Expose
        var id: Int? = null

        @SerializedName("order_id")
        @Expose
        var orderId: String? = null

        @SerializedName("store_id")
        @Expose
        var storeId: Int? = null

        @SerializedName("store_name")
        @Expose
        var storeName: String? = null

        @SerializedName("store_image")
        @Expose
        var storeImage: String? = null

        @SerializedName("store_address")
        @Expose
        var storeAddress: String? = null

        @SerializedName("shop_number")
        @Expose
        var shopNumber: String? = null

        @SerializedName("store_mobile_number")
        @Expose
        var storeMobileNumber: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("mobile_number")
        @Expose
        var mobileNumber: String? = null

        @SerializedName("shipping_address")
        @Expose
        var shippingAddress: String? = null

        @SerializedName("house_number")
        @Expose
        var houseNumber: String? = null

        @SerializedName("post_code")
        @Expose
        var postCode: String? = null

        @SerializedName("price")
        @Expose
        var price: String? = null

        @SerializedName("order_status")
        @Expose
        var orderStatus: Int? = null

        @SerializedName("driver_status")
        @Expose
        var driverStatus: String? = null

        @SerializedName("order_date")
        @Expose
        var orderDate: String? = null

        @SerializedName("delivered_on")
        @Expose
        var deliveredOn: String? = null

        @SerializedName("cancel_reason")
        @Expose
        var cancelReason: String? = null

        @SerializedName("cancel_date")
        @Expose
        var cancelDate: String? = null

        @SerializedName("is_broken")
        @Expose
        var isBroken: String? = null

        @SerializedName("total_item")
        @Expose
        var totalItem: String? = null

        @SerializedName("return_request_id")
        @Expose
        var returnRequestId: Int? = null

        @SerializedName("return_request_status")
        @Expose
        var returnRequestStatus: String? = null

        @SerializedName("return_driver_status")
        @Expose
        var returnDriverStatus: String? = null

        @SerializedName("is_return_assign")
        @Expose
        var isReturnAssign: Boolean? = false

        @SerializedName("deliver_driver_status")
        @Expose
        var deliverDriverStatus: Boolean? = false

        @SerializedName("item_list")
        @Expose
        var itemList: List<Item>? = null

        @SerializedName("return_detail")
        @Expose
        var returnDetail: ReturnDetail? = null
    }

    /**
     * One ordered product; brokenQuantity is how many of it the driver reported broken.
     */
    class Item {
        @SerializedName("product_id")
        @Expose
        var productId: Int? = null

        @SerializedName("attr_id")
        @Expose
        var attrId: Int? = null

        @SerializedName("product_name")
        @Expose
        var productName: String? = null

        @SerializedName("product_image")
        @Expose
        var productImage: String? = null

        @SerializedName("size")
        @Expose
        var size: String? = null

        @SerializedName("flavour")
        @Expose
        var flavour: String? = null

        @SerializedName("packaging")
        @Expose
        var packaging: String? = null

        @SerializedName("price")
        @Expose
        var price: String? = null

        @SerializedName("quantity")
        @Expose
        var quantity: Int? = null

        @SerializedName("broken_quantity")
        @Expose
        var brokenQuantity: Int? = null
    }

    /**
     * The return request of the order. All fields are null when there is none.
     */
    class ReturnDetail {
        @SerializedName("return_request_id")
        @Expose
        var returnRequestId: Int? = null

        @SerializedName("order_id")
        @Expose
        var orderId: String? = null

        @SerializedName("name")
        @Expose
        var name: String? = null

        @SerializedName("mobile_number")
        @Expose
        var mobileNumber: String? = null

        @SerializedName("shipping_address")
        @Expose
        var shippingAddress: String? = null

        @SerializedName("house_number")
        @Expose
        var houseNumber: String? = null

        @SerializedName("store_name")
        @Expose
        var storeName: String? = null

        @SerializedName("store_address")
        @Expose
        var storeAddress: String? = null

        @SerializedName("shop_number")
        @Expose
        var shopNumber: String? = null

        @SerializedName("store_mobile_number")
        @Expose
        var storeMobileNumber: String? = null

        @SerializedName("reason")
        @Expose
        var reason: String? = null

        @SerializedName("return_date")
        @Expose
        var returnDate: String? = null

        @SerializedName("returned_on")
        @Expose
        var returnedOn: String? = null

        @SerializedName("return_request_status")
        @Expose
        var returnRequestStatus: String? = null

        @SerializedName("return_driver_status")
        @Expose
        var returnDriverStatus: String? = null

        @SerializedName("product_list")
        @Expose
        var productList: List<Product>? = null

        /**
         * One returned product.
         */
        class Product {
            @SerializedName("product_id")
            @Expose
            var productId: Int? = null

            @SerializedName("attr_id")
            @Expose
            var attrId: Int? = null

            @SerializedName("product_name")
            @Expose
            var productName: String? = null

            @SerializedName("product_image")
            @Expose
            var productImage: String? = null

            @SerializedName("size")
            @Expose
            var size: String? = null

            @SerializedName("flavour")
            @Expose
            var flavour: String? = null

            @SerializedName("packaging")
            @Expose
            var packaging: String? = null

            @SerializedName("quantity")
            @Expose
            var quantity: Int? = null

            @SerializedName("broken_quantity")
            @Expose
            var brokenQuantity: Int? = null
        }
    }
}
