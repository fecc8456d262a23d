/*
 * Gson target for a status reply, holding a nullable success flag, a message, a session-expiry
 * string and a nested Data block that carries only a cancel flag. Gson fills the private session
 * and cancel fields through reflection, and callers reach them only through their get/set pairs.
 * The message keeps its empty-string default when the reply omits the key.
 */
package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StatusModel {
    @SerializedName("status")
    @Expose
     var status: Boolean? = null

    @SerializedName("message")
    @Expose
     var message: String = ""

    @SerializedName("session_expire")
    @Expose
     private var session_expire: String? = null

    @SerializedName("data")
    @Expose
     var data: Data? = null

    fun getsession(): String? {
        return session_expire
    }

    fun setsession(session_expire: String?) {
        this.session_expire = session_expire
    }

      class Data {
        @SerializedName("is_cancel")
        @Expose
        private var is_cancel: Boolean? = null

        fun getiscancel(): Boolean? {
            return is_cancel
        }

        fun setiscancel(is_cancel: Boolean?) {
            this.is_cancel = is_cancel
        }
    }

}
