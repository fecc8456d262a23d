/*
 * Pairs a nullable order_id with an ArrayList of BrokenList entries, each an attribute id and
 * quantity.
 */
package com.belraren.quickdrink_driverapp.Models

class BrokenItems(val order_id : Int? , val product: ArrayList<BrokenList>)
