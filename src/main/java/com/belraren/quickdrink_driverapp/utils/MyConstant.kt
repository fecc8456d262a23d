package com.belraren.quickdrink_driverapp.utils

/**
 * Server addresses and the keys of the stored session. The server's address is one setting, the
 * system property "quickdrink.server", which points at the stand-in server on this machine.
 */
object MyConstant {
    private val server = System.getProperty("quickdrink.server") ?: "http://localhost:8085/"

    val base_Url = server + "api/"
    val GETDURATIONbaseurl = server
    const val GETDURATION = "maps/api/distancematrix/json?units=metric&"
    val socket_SERVER_URL = System.getProperty("quickdrink.socket") ?: "http://localhost:8086"
    val termsandconditions = server + "pages/terms"
    val returnpolicy = server + "pages/privacy"

    const val bearer = "Bearer "
    const val driverrole = "3"
    const val devicetype = "android"

    const val token = "token"
    const val user_id = "user_id"
    const val driverstatus = "driverstatus"
    const val fcmtoken = "fcmtoken"
    const val agreement = "agreement"
    const val agreement_name = "agreement_name"
    const val driver_name = "driver_name"
    const val supplier_name = "supplier_name"
    const val sign_image = "sign_image"
    const val date_time = "date_time"
}
