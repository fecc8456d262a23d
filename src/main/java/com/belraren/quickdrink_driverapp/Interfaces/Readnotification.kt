/*
 * Callback that receives a notification id together with its list position, both integers.
 */
package com.belraren.quickdrink_driverapp.Interfaces

interface Readnotification {

    fun readnoti(id : Int ,  position: Int)
}
