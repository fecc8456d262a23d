/*
 * Callback handing its implementer a signature string together with a date-time string.
 */
package com.belraren.quickdrink_driverapp.Interfaces

interface GetSignature {

    fun signature(sign :String, date_time : String)
}
