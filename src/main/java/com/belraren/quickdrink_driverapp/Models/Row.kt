/*
 * Gson target for a row; its "elements" array becomes a nullable Element list.
 */
package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Row {
        @SerializedName("elements")
        @Expose
        var elements: List<Element>? = null

    }
