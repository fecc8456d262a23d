package com.belraren.quickdrink_driverapp.Interfaces

/**
 * Callback that hands an action code, or from Orders the unread notification count, to its
 * implementer.
 */
interface Errorhandling {

    fun manageerror(actionstatus: Int)
}
