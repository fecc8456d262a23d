package com.belraren.quickdrink_driverapp.Models

/**
 * Distance of one distance-matrix element ("text" such as "5.2 km", "value" in metres); the app
 * reads none of it.
 */
class Distance
