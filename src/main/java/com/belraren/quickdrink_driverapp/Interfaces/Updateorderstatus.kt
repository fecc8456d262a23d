/*
 * Callback that carries an order id, reason, status code, return details and broken flag to its
 * implementer.
 */
package com.belraren.quickdrink_driverapp.Interfaces

interface Updateorderstatus {

    fun updateorder(orderid: Int,resion: String,orderstatus : Int, isReturn : Boolean, return_request_id : Int, isBroken : String)
}
