package com.belraren.quickdrink_driverapp.utils

/**
 * Receives the answer of a Services call: the parsed model, or null when the call failed.
 */
interface GetResponseCallback {
    fun onResponse(obj: Any?)
}
