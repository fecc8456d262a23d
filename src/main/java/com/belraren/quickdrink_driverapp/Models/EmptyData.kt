/*
 * Class with no members and no state, so an instance carries no data at all.
 */
package com.belraren.quickdrink_driverapp.Models

class EmptyData
