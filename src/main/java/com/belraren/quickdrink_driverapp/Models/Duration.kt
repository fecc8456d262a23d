package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Duration of one distance-matrix element: text such as "12 mins" (number, space, unit).
 */
class Duration {
    @SerializedName("text")
    @Expose
    var text: String? = null
}
