/*
 * Callback pair: one passes an action with a return flag, the other an action with a message.
 */
package com.belraren.quickdrink_driverapp.Interfaces

interface IsAnyBroken {

    fun get_broken_items(action : Int ,isReturn : Boolean)


    fun returnback(action: Int, message: String)
}
