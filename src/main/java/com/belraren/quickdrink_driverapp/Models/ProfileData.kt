package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The driver's stored profile. Image fields are URLs served by the server and are "" (never null)
 * when nothing was uploaded; driver_agreement is the URL of the agreement page.
 */
class ProfileData {

    /**
     * The JSON keys come from the SerializedName strings, so a property can be renamed freely, but
     * changing an annotation string breaks parsing of that key.
     */
    @SerializedName("full_name")
    @Expose
    var fullName: String? = null

    @SerializedName("email")
    @Expose
    var email: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("date_of_birth")
    @Expose
    var dateOfBirth: String? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("city")
    @Expose
    var city: String? = null

    @SerializedName("state")
    @Expose
    var state: String? = null

    @SerializedName("country")
    @Expose
    var country: String? = null

    @SerializedName("pincode")
    @Expose
    var pincode: String? = null

    /**
     * Coordinates arrive as text. Parse them before use, and expect null when the key is absent.
     */
    @SerializedName("latitude")
    @Expose
    var latitude: String? = null

    @SerializedName("longitude")
    @Expose
    var longitude: String? = null

    @SerializedName("user_img")
    @Expose
    var userImg: String? = null

    /**
     * The driver_ fields are read through their get functions only.
     */
    @SerializedName("driver_status")
    @Expose
    private var driver_status: String? = null

    @SerializedName("driver_DBS")
    @Expose
    private var driver_DBS: String? = null

    @SerializedName("driver_licence")
    @Expose
    private var driver_licence: String? = null

    @SerializedName("driver_agreement")
    @Expose
    private var driver_agreement: String? = null

    /**
     * Nothing here assigns the private fields after their null initializer, so these getters
     * return only parsed values or null.
     */
    fun getdriver_status(): String? {
        return driver_status
    }

    fun getdriverDBS(): String? {
        return driver_DBS
    }

    fun getdriver_licence(): String? {
        return driver_licence
    }

    fun getdriver_agreement(): String? {
        return driver_agreement
    }
}
