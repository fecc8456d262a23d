package com.belraren.quickdrink_driverapp.utils

import com.belraren.quickdrink_driverapp.Models.AgreementModel
import com.belraren.quickdrink_driverapp.Models.BadgesModel
import com.belraren.quickdrink_driverapp.Models.BrokenItems
import com.belraren.quickdrink_driverapp.Models.Loginmodel
import com.belraren.quickdrink_driverapp.Models.Matrixapimodel
import com.belraren.quickdrink_driverapp.Models.NotificationsModel
import com.belraren.quickdrink_driverapp.Models.OrderDetailRes
import com.belraren.quickdrink_driverapp.Models.OrdersModel
import com.belraren.quickdrink_driverapp.Models.ProfileModel
import com.belraren.quickdrink_driverapp.Models.ReturnBrokenItems
import com.belraren.quickdrink_driverapp.Models.StatusModel
import com.belraren.quickdrink_driverapp.Models.StoresModel
import com.belraren.quickdrink_driverapp.Models.TrackingdetalisModel
import com.belraren.quickdrink_driverapp.Models.VerifyotpModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The delivery service's API, relative to MyConstant.base_Url (server + "api/"); getduration takes
 * a whole path relative to MyConstant.GETDURATIONbaseurl. Every call but login, verifyotp and
 * getduration carries the Authorization header "Bearer <token>"; the server answers every call with
 * HTTP 200 and a JSON body whose "status" tells success, "message" the reason, and "session_expire"
 * (set only when the token is unknown or logged out) that the app must log out. Each return type is
 * the one its callback class declares (Callback<X?> or Callback<X>), so the two fit without casts.
 */
interface Retrofit_apis {

    /** Sends a fresh one-time code for the number; the answer carries it in data.otp. */
    @FormUrlEncoded
    @POST("login")
    fun getlogin(
        @Field("mobile") mobile: String,
        @Field("role") role: String
    ): Call<Loginmodel?>

    /** Checks the code; the answer carries the token, user id and driver status. */
    @FormUrlEncoded
    @POST("verifyotp")
    fun verifyotp(
        @Field("mobile") mobile: String,
        @Field("otp") otp: Int,
        @Field("device_id") deviceId: String,
        @Field("role") role: String,
        @Field("device_token") deviceToken: String,
        @Field("device_type") deviceType: String
    ): Call<VerifyotpModel?>

    @GET("profile")
    fun getprofileapi(@Header("Authorization") token: String): Call<ProfileModel?>

    /** Stores the text fields and any file part sent (a null part is left out). */
    @Multipart
    @POST("editprofile")
    fun editprofile(
        @Header("Authorization") token: String,
        @Part("mobile") mobile: RequestBody,
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part("dob") dob: RequestBody,
        @Part("address") address: RequestBody,
        @Part("city") city: RequestBody,
        @Part("state") state: RequestBody,
        @Part("country") country: RequestBody,
        @Part("pincode") pincode: RequestBody,
        @Part("role") role: RequestBody,
        @Part("latitude") latitude: RequestBody,
        @Part("longitude") longitude: RequestBody,
        @Part user_image: MultipartBody.Part?,
        @Part dbs: MultipartBody.Part?,
        @Part license: MultipartBody.Part?,
        @Part signature: MultipartBody.Part?,
        @Part("date_time") dateTime: RequestBody,
        @Part("driver_name") driverName: RequestBody,
        @Part("supplier_name") supplierName: RequestBody
    ): Call<ProfileModel>

    /**
     * One page of the driver's orders. tab: all, pending, delivered, cancelled (or canceled);
     * orderby "2" newest first, "1" oldest first; dates yyyy-MM-dd, inclusive.
     */
    @GET("orders")
    fun getorders(
        @Header("Authorization") token: String,
        @Query("tab") tab: String,
        @Query("orderby") orderby: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("keyword") keyword: String,
        @Query("page") page: Int
    ): Call<OrdersModel?>

    /** As getorders, for one store. */
    @GET("storeorders")
    fun getstoreorders(
        @Header("Authorization") token: String,
        @Query("tab") tab: String,
        @Query("orderby") orderby: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
        @Query("keyword") keyword: String,
        @Query("page") page: Int,
        @Query("store_id") storeId: Int
    ): Call<OrdersModel?>

    @GET("notifications")
    fun getnotificationsapi(
        @Header("Authorization") token: String,
        @Query("page") page: Int
    ): Call<NotificationsModel?>

    @FormUrlEncoded
    @POST("readnotification")
    fun readnoti(
        @Header("Authorization") token: String,
        @Field("notification_id") id: Int
    ): Call<NotificationsModel?>

    @GET("orderdetails")
    fun orderDETAIL(
        @Header("Authorization") token: String,
        @Query("order_id") orderId: Int
    ): Call<OrderDetailRes>

    /** status: 1 accept, 2 cancel (reason required), 3 picked up. */
    @FormUrlEncoded
    @POST("updateorder")
    fun updateorder(
        @Header("Authorization") token: String,
        @Field("order_id") orderId: Int,
        @Field("reason") reason: String,
        @Field("status") status: Int
    ): Call<StatusModel?>

    /**
     * The driver's answer on a return request. status: 1 accept, 2 decline (reason required),
     * 3 on the way to the customer, 4 received from the customer, 5 returned to the store.
     */
    @FormUrlEncoded
    @POST("returnresponse")
    fun driverReturnResponse(
        @Header("Authorization") token: String,
        @Field("return_request_id") returnRequestId: Int,
        @Field("status") status: Int,
        @Field("reason") reason: String
    ): Call<StatusModel?>

    /** status: 1 available, 0 unavailable. */
    @FormUrlEncoded
    @POST("updatestore")
    fun updatestore(
        @Header("Authorization") token: String,
        @Field("store_id") storeId: Int,
        @Field("status") status: Int
    ): Call<StatusModel?>

    @GET("stores")
    fun getstores(
        @Header("Authorization") token: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Call<StoresModel?>

    @POST("logout")
    fun logoutapi(@Header("Authorization") token: String): Call<StatusModel?>

    /** dob yyyy-MM-dd (or yyyy-M-d); refused unless the customer is 18 or older. */
    @FormUrlEncoded
    @POST("deliverorder")
    fun deliverorder(
        @Header("Authorization") token: String,
        @Field("order_id") orderId: Int,
        @Field("dob") dob: String
    ): Call<StatusModel>

    /** type: 1 the order's delivery, 2 its return. */
    @GET("trackingdetails")
    fun trackingorderdetails(
        @Header("Authorization") token: String,
        @Query("order_id") orderId: Int,
        @Query("type") type: Int
    ): Call<TrackingdetalisModel>

    @FormUrlEncoded
    @POST("cancelorder")
    fun cancelorder(
        @Header("Authorization") token: String,
        @Field("order_id") orderId: Int,
        @Field("reason") reason: String
    ): Call<StatusModel>

    @FormUrlEncoded
    @POST("cancelreturn")
    fun cancelReturnOrder(
        @Header("Authorization") token: String,
        @Field("return_request_id") returnRequestId: Int,
        @Field("reason") reason: String
    ): Call<StatusModel>

    /** The distance matrix; url is MyConstant.GETDURATION + "origins=..&destinations=..&key=..". */
    @GET
    fun getduration(@Url url: String): Call<Matrixapimodel>

    @GET("notificationcount")
    fun getNotificationCount(
        @Header("Authorization") token: String,
        @Query("device_id") deviceId: String?
    ): Call<BadgesModel>

    @POST("clearnotifications")
    fun clearallnotification(@Header("Authorization") token: String): Call<StatusModel>

    /** JSON body {"order_id": .., "product": [{"attr_id": .., "quantity": ..}]}. */
    @POST("brokenrequest")
    fun add_broken_request(
        @Header("Authorization") token: String,
        @Body brokenItems: BrokenItems
    ): Call<StatusModel>

    /** JSON body {"return_request_id": .., "product": [{"attr_id": .., "quantity": ..}]}. */
    @POST("returnbrokenrequest")
    fun add_return_broken_request(
        @Header("Authorization") token: String,
        @Body returnBrokenItems: ReturnBrokenItems
    ): Call<StatusModel>

    @GET("agreement")
    fun get_agreement(@Header("Authorization") token: String): Call<AgreementModel>
}
