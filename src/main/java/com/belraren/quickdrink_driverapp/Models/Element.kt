/*
 * Gson model for one matrix cell, holding a Distance object, a Duration object and a status
 * string; each field stays null when its key is absent.
 */
package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Element {
    @SerializedName("distance")
    @Expose
    var distance: Distance? = null

    @SerializedName("duration")
    @Expose
    var duration: Duration? = null

    @SerializedName("status")
    @Expose
    var status: String? = null
}
