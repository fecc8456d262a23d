package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Distance of one distance-matrix element: text such as "5.2 km" and the value in metres.
 */
class Distance {
    @SerializedName("text")
    @Expose
    var text: String? = null

    @SerializedName("value")
    @Expose
    var value: Int? = null
}
