/*
 * Gson target for the stores reply. It has the same status, message and session-expiry fields as
 * the status reply, with a StoresData payload under "data".
 */
package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StoresModel {
    @SerializedName("status")
    @Expose
     var status: Boolean? = null

    /**
     * Starts as an empty string, so it is non-null whenever the reply omits the key.
     */
    @SerializedName("message")
    @Expose
     var message: String = ""

    @SerializedName("session_expire")
    @Expose
     private var session_expire: String? = null

    @SerializedName("data")
    @Expose
     var data: StoresData? = null

    fun getsession(): String? {
        return session_expire
    }

    fun setsession(session_expire: String?) {
        this.session_expire = session_expire
    }

}
