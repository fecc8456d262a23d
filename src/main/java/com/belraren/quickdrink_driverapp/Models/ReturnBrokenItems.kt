/*
 * Like BrokenItems, but it pairs the BrokenList entries with a nullable return_request_id instead
 * of order_id.
 */
package com.belraren.quickdrink_driverapp.Models

class ReturnBrokenItems(val return_request_id : Int? , val product: ArrayList<BrokenList>)
