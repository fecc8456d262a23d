/*
 * Coordinate pair filled from the constructor arguments; JvmName gives Java getlat/setlat and
 * getlogi/setlongi, while the JSON keys stay latitude and longitude.
 */
package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Locmodel(latitude: Double, longitude: Double) {

    /**
     * longitude is declared nullable although the constructor takes a non-null Double; latitude is
     * not nullable.
     */
    @SerializedName("longitude")
    @Expose
    @get:JvmName("getlogi")
    @set:JvmName("setlongi")
    var longitude: Double? = longitude

    @SerializedName("latitude")
    @Expose
    @get:JvmName("getlat")
    @set:JvmName("setlat")
    var latitude: Double = latitude
}
