/*
 * Gson model for one entry: an attr_id and a quantity, each nullable and null until parsed or set.
 */
package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BrokenList {
    @SerializedName("attr_id")
    @Expose
    var attr_id : Int? = null

    @SerializedName("quantity")
    @Expose
    var quantity : Int? = null
}
