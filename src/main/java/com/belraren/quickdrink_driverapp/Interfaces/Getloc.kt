/*
 * Callback that delivers an Android Location object to whatever implements getuser_loc.
 */
package com.belraren.quickdrink_driverapp.Interfaces

import android.location.Location

interface Getloc {
    fun getuser_loc(location: Location)
}
