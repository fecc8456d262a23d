package com.belraren.quickdrink_driverapp.Interfaces

/**
 * Callback for reporting a failed action by its status code.
 */
interface Errorhandling {

    fun manageerror(actionstatus: Int)
}
