/*
 * Callback through which an implementer receives one notification count as an integer.
 */
package com.belraren.quickdrink_driverapp.Interfaces

interface GetNotification {

    fun getCount(noti : Int)
}
