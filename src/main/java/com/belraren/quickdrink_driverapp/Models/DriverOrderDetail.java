/*
 * Holds one product's name, image, size, flavour, packaging, quantity, ids and broken count for
 * the broken-items dialog. Gson maps each field to its JSON key, and the setters let the fields be
 * filled in code as well.
 */
package com.belraren.quickdrink_driverapp.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product row of the broken-items dialog, copied from an order item or a return product;
 * broken_qty is the count the driver marks as broken.
 */
public class DriverOrderDetail {

    @SerializedName("product_name")
    @Expose
    private String productName;

    @SerializedName("product_image")
    @Expose
    private String productImage;

    /**
     * The quantity copied from the order or return, which the broken count is marked against.
     */
    @SerializedName("quantity")
    @Expose
    private Integer quantity;

    @SerializedName("size")
    @Expose
    private String size;

    @SerializedName("flavour")
    @Expose
    private String flavour;

    @SerializedName("packaging")
    @Expose
    private String packaging;

    @SerializedName("product_id")
    @Expose
    private Integer productId;

    @SerializedName("attr_id")
    @Expose
    private Integer attrId;

    /**
     * Keyed broken_qty, whereas OrderDetailRes.Item reads broken_quantity.
     */
    @SerializedName("broken_qty")
    @Expose
    private Integer broken_qty;

    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getProductImage() { return productImage; }
    public void setProductImage(String productImage) { this.productImage = productImage; }
    public Integer getQuantity() { return quantity; }
    public void setQuantity(Integer quantity) { this.quantity = quantity; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public String getFlavour() { return flavour; }
    public void setFlavour(String flavour) { this.flavour = flavour; }
    public String getPackaging() { return packaging; }
    public void setPackaging(String packaging) { this.packaging = packaging; }
    public void setProductId(Integer productId) { this.productId = productId; }
    public Integer getAttrId() { return attrId; }
    public void setAttrId(Integer attrId) { this.attrId = attrId; }
    /**
     * Null until set, because the field has no default.
     */
    public Integer getbroken_qty() { return broken_qty; }
    public void setbroken_qty(Integer broken_qty) { this.broken_qty = broken_qty; }
}
