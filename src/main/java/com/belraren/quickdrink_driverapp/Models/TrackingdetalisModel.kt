/*
 * Gson target for a tracking reply, holding a status flag, a message, and a session-expiry string
 * read through getsession/setsession.
 */
package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

    class TrackingdetalisModel {
        @SerializedName("status")
        @Expose
        var status: Boolean? = null

        @SerializedName("message")
        @Expose
        var message: String = ""

        @SerializedName("session_expire")
        @Expose
        private var session_expire: String? = null

        /**
         * Unlike the other replies, "data" here is a JSON array, mapped to a list of TrackingData
         * that stays null if absent.
         */
        @SerializedName("data")
        @Expose
        var data: List<TrackingData>? = null

        fun getsession(): String? {
            return session_expire
        }

        fun setsession(session_expire: String?) {
            this.session_expire = session_expire
        }

    }
