/*
 * Gson response model with a status flag, a session-expiry string, a message that stays empty when
 * the key is absent, and a nested Data object whose only field is a PDF URL.
 */
package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AgreementModel {

    @SerializedName("status")
    @Expose
    var status: Boolean? = null

    /**
     * JvmName gives Java callers getsession and setsession, while the JSON key stays
     * session_expire.
     */
    @SerializedName("session_expire")
    @Expose
    @get:JvmName("getsession")
    @set:JvmName("setsession")
    var session_expire: String? = null

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("data")
    @Expose
    var data: Data? = null

    class Data {

        @SerializedName("pdf_url")
        @Expose
        @get:JvmName("getPdfUrl")
        @set:JvmName("setPdfUrl")
        var pdf_url: String = ""

    }

}
