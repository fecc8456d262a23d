package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The driver's stored profile. Image fields are URLs served by the server and are "" (never null)
 * when nothing was uploaded; driver_agreement is the URL of the agreement page.
 */
class ProfileData {

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("mobile")
    @Expose
    var mobile: String? = null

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

    @SerializedName("latitude")
    @Expose
    var latitude: String? = null

    @SerializedName("longitude")
    @Expose
    var longitude: String? = null

    @SerializedName("user_img")
    @Expose
    var userImg: String? = null

    @SerializedName("driver_status")
    @Expose
    @get:JvmName("getdriver_status")
    @set:JvmName("setdriver_status")
    var driver_status: String? = null

    @SerializedName("driver_DBS")
    @Expose
    @get:JvmName("getdriverDBS")
    @set:JvmName("setdriverDBS")
    var driver_DBS: String? = null

    @SerializedName("driver_licence")
    @Expose
    @get:JvmName("getdriver_licence")
    @set:JvmName("setdriver_licence")
    var driver_licence: String? = null

    @SerializedName("driver_agreement")
    @Expose
    @get:JvmName("getdriver_agreement")
    @set:JvmName("setdriver_agreement")
    var driver_agreement: String? = null

    @SerializedName("signature")
    @Expose
    var signature: String? = null

    @SerializedName("agreement_driver_name")
    @Expose
    var agreementDriverName: String? = null

    @SerializedName("supplier_name")
    @Expose
    var supplierName: String? = null

    @SerializedName("agreement_date_time")
    @Expose
    var agreementDateTime: String? = null
}
