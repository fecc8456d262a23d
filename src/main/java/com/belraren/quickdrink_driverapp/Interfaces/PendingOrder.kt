/*
 * Callback that passes a pending-order count, as a plain integer, to its implementer.
 */
package com.belraren.quickdrink_driverapp.Interfaces

interface PendingOrder {

    fun pendingCount(count : Int)
}
