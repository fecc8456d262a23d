/*
 * Holds one reason choice built from the constructor arguments: the reason text, a selection flag,
 * whether the reason is typed in by hand, and the typed message. None of its fields are nullable.
 */
package com.belraren.quickdrink_driverapp.Models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ResonsModel(status: Boolean, reson: String , enterreason : Boolean, otherreasonmsg : String) {

    @SerializedName("reson")
    @Expose
    var reson: String = reson

    /**
     * The Kotlin name is status, but it serializes under the JSON key selstatus.
     */
    @SerializedName("selstatus")
    @Expose
    var status: Boolean = status

    @SerializedName("enterreason")
    @Expose
    @get:JvmName("getenterreason")
    @set:JvmName("setenterreason")
    var enterreason : Boolean= enterreason

    @SerializedName("otherreasonmsg")
    @Expose
    @get:JvmName("getOtherReasonMsg")
    @set:JvmName("setOtherReasonMsg")
    var otherreasonmsg: String = otherreasonmsg
}
