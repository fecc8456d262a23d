/*
 * Gson maps the order details answer onto these classes. The envelope holds status, message and
 * session_expire; Data holds the order, Item each ordered product, and ReturnDetail the return
 * with its Product list. Each field is private with a getter and no setter, so callers cannot
 * change parsed values. OrderDetails reads status and data to choose between showing the order and
 * showfailure. It also reads Data's order, driver and return statuses to pick the badge and the
 * action button.
 */
package com.belraren.quickdrink_driverapp.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the order details call: the order with its items, and its return detail. The
 * return detail object is always present; its returnRequestId is null when the order has no
 * return assigned to this driver. Java accessors, since callers use both getX() and .x.
 */
public class OrderDetailRes {

    @SerializedName("status")
    @Expose
    private Boolean status;

    /**
     * Starts as an empty string, so a response without a message key gives
     * OrderDetails.showfailure text rather than null.
     */
    @SerializedName("message")
    @Expose
    private String message = "";

    /**
     * Any non-null value makes OrderDetails log the driver out two seconds after the message
     * shows.
     */
    @SerializedName("session_expire")
    @Expose
    private String sessionExpire;

    /**
     * A true status with null data is still treated as a failure.
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getStatus() { return status; }
    public String getMessage() { return message; }
    public String getSessionExpire() { return sessionExpire; }
    public Data getData() { return data; }

    /**
     * The order, with the same fields as a row of the orders list plus its items and return.
     */
    public static class Data {
        @SerializedName("order_id")
        @Expose
        private String orderId;

        @SerializedName("store_name")
        @Expose
        private String storeName;

        @SerializedName("store_address")
        @Expose
        private String storeAddress;

        @SerializedName("store_mobile_number")
        @Expose
        private String storeMobileNumber;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("mobile_number")
        @Expose
        private String mobileNumber;

        @SerializedName("shipping_address")
        @Expose
        private String shippingAddress;

        @SerializedName("house_number")
        @Expose
        private String houseNumber;

        @SerializedName("post_code")
        @Expose
        private String postCode;

        /**
         * Kept as a number. setstatus switches on it directly, while showorder turns it into text
         * such as "6" for setbuttons.
         */
        @SerializedName("order_status")
        @Expose
        private Integer orderStatus;

        /**
         * Replaces the driver status from the launch extras only when non-empty, so a missing
         * value keeps what the orders row passed.
         */
        @SerializedName("driver_status")
        @Expose
        private String driverStatus;

        @SerializedName("order_date")
        @Expose
        private String orderDate;

        @SerializedName("delivered_on")
        @Expose
        private String deliveredOn;

        /**
         * Passed on to Trackorder as is_broken, or as an empty string when null.
         */
        @SerializedName("is_broken")
        @Expose
        private String isBroken;

        /**
         * The return id the action buttons send; whether the return tab shows depends instead on
         * the id inside returnDetail.
         */
        @SerializedName("return_request_id")
        @Expose
        private Integer returnRequestId;

        /**
         * Read only by the badge. For an order in status 6, empty or "0" shows Delivered and "1"
         * shows Return pending.
         */
        @SerializedName("return_request_status")
        @Expose
        private String returnRequestStatus;

        /**
         * Becomes OrderDetails.returnStatus. Null or empty means the screen acts on a forward
         * delivery; any other value sends the return id with each action.
         */
        @SerializedName("return_driver_status")
        @Expose
        private String returnDriverStatus;

        /**
         * Defaults to false for a missing key. The badge treats null like false, because it tests
         * == true and != true.
         */
        @SerializedName("is_return_assign")
        @Expose
        private Boolean isReturnAssign = false;

        /**
         * A null list shows as an empty item list.
         */
        @SerializedName("item_list")
        @Expose
        private List<Item> itemList;

        /**
         * OrderDetails reads it through safe calls, so a null object hides the return tab just as
         * a null returnRequestId does.
         */
        @SerializedName("return_detail")
        @Expose
        private ReturnDetail returnDetail;

        public String getOrderId() { return orderId; }
        public String getStoreName() { return storeName; }
        public String getStoreAddress() { return storeAddress; }
        public String getStoreMobileNumber() { return storeMobileNumber; }
        public String getName() { return name; }
        public String getMobileNumber() { return mobileNumber; }
        public String getShippingAddress() { return shippingAddress; }
        public String getHouseNumber() { return houseNumber; }
        public String getPostCode() { return postCode; }
        public Integer getOrderStatus() { return orderStatus; }
        public String getDriverStatus() { return driverStatus; }
        public String getOrderDate() { return orderDate; }
        public String getDeliveredOn() { return deliveredOn; }
        public String getIsBroken() { return isBroken; }
        public Integer getReturnRequestId() { return returnRequestId; }
        public String getReturnRequestStatus() { return returnRequestStatus; }
        public String getReturnDriverStatus() { return returnDriverStatus; }
        public Boolean getIsReturnAssign() { return isReturnAssign; }
        public List<Item> getItemList() { return itemList; }
        public ReturnDetail getReturnDetail() { return returnDetail; }
    }

    /**
     * One ordered product; brokenQuantity is how many of it the driver reported broken.
     */
    public static class Item {
        @SerializedName("product_id")
        @Expose
        private Integer productId;

        @SerializedName("attr_id")
        @Expose
        private Integer attrId;

        @SerializedName("product_name")
        @Expose
        private String productName;

        @SerializedName("product_image")
        @Expose
        private String productImage;

        @SerializedName("size")
        @Expose
        private String size;

        @SerializedName("flavour")
        @Expose
        private String flavour;

        @SerializedName("packaging")
        @Expose
        private String packaging;

        @SerializedName("quantity")
        @Expose
        private Integer quantity;

        /**
         * Keyed broken_quantity, whereas DriverOrderDetail uses broken_qty.
         */
        @SerializedName("broken_quantity")
        @Expose
        private Integer brokenQuantity;

        public Integer getProductId() { return productId; }
        public Integer getAttrId() { return attrId; }
        public String getProductName() { return productName; }
        public String getProductImage() { return productImage; }
        public String getSize() { return size; }
        public String getFlavour() { return flavour; }
        public String getPackaging() { return packaging; }
        public Integer getQuantity() { return quantity; }
        public Integer getbrokenQuantity() { return brokenQuantity; }
    }

    /**
     * The return request of the order. All fields are null when there is none.
     */
    public static class ReturnDetail {
        /**
         * A non-null id makes OrderDetails fill the return card, show the tabs and open on
         * Returned.
         */
        @SerializedName("return_request_id")
        @Expose
        private Integer returnRequestId;

        @SerializedName("order_id")
        @Expose
        private String orderId;

        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("mobile_number")
        @Expose
        private String mobileNumber;

        @SerializedName("shipping_address")
        @Expose
        private String shippingAddress;

        @SerializedName("house_number")
        @Expose
        private String houseNumber;

        @SerializedName("store_name")
        @Expose
        private String storeName;

        @SerializedName("store_address")
        @Expose
        private String storeAddress;

        @SerializedName("store_mobile_number")
        @Expose
        private String storeMobileNumber;

        @SerializedName("return_date")
        @Expose
        private String returnDate;

        @SerializedName("returned_on")
        @Expose
        private String returnedOn;

        /**
         * A null list shows as an empty return list.
         */
        @SerializedName("product_list")
        @Expose
        private List<Product> productList;

        public Integer getReturnRequestId() { return returnRequestId; }
        public String getOrderId() { return orderId; }
        public String getName() { return name; }
        public String getMobileNumber() { return mobileNumber; }
        public String getShippingAddress() { return shippingAddress; }
        public String getHouseNumber() { return houseNumber; }
        public String getStoreName() { return storeName; }
        public String getStoreAddress() { return storeAddress; }
        public String getStoreMobileNumber() { return storeMobileNumber; }
        public String getReturnDate() { return returnDate; }
        public String getReturnedOn() { return returnedOn; }
        public List<Product> getProductList() { return productList; }

        /**
         * One returned product.
         */
        public static class Product {
            @SerializedName("product_id")
            @Expose
            private Integer productId;

            @SerializedName("attr_id")
            @Expose
            private Integer attrId;

            @SerializedName("product_name")
            @Expose
            private String productName;

            @SerializedName("product_image")
            @Expose
            private String productImage;

            @SerializedName("size")
            @Expose
            private String size;

            @SerializedName("flavour")
            @Expose
            private String flavour;

            @SerializedName("packaging")
            @Expose
            private String packaging;

            /**
             * The returned count; unlike Item, a returned product carries no broken quantity.
             */
            @SerializedName("quantity")
            @Expose
            private Integer quantity;

            public Integer getProductId() { return productId; }
            public Integer getAttrId() { return attrId; }
            public String getProductName() { return productName; }
            public String getProductImage() { return productImage; }
            public String getSize() { return size; }
            public String getFlavour() { return flavour; }
            public String getPackaging() { return packaging; }
            public Integer getQuantity() { return quantity; }
        }
    }
}
