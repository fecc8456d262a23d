/*
 * Each function on the companion object wraps one server request the app makes. It builds a
 * lenient Gson converter and a fresh Retrofit instance, creates the Retrofit_apis proxy, picks the
 * endpoint and enqueues the call with its own callback object. No state is shared between calls:
 * every request builds its own converter, Retrofit and HTTP client. Most functions first show a
 * Loading dialog and hand it to the callback with the caller's GetResponseCallback, and most also
 * forward their arguments plus a retry flag. The durations, notification-count and broken-item
 * requests show no dialog, and the delivery and cancellation requests use an OkHttp client with
 * long timeouts.
 */
package com.belraren.quickdrink_driverapp.utils

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.util.Log

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.belraren.quickdrink_driverapp.Models.BrokenItems
import com.belraren.quickdrink_driverapp.Models.BrokenList
import com.belraren.quickdrink_driverapp.Models.OrdersModel
import com.belraren.quickdrink_driverapp.Models.ReturnBrokenItems
import com.belraren.quickdrink_driverapp.Models.StatusModel
import com.belraren.quickdrink_driverapp.dialoges.Loading

import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds no instance state, so every request is reached through the companion object, as in
 * Services.login(activity, mobileno, callback).
 */
class Services {

    /**
     * Every function returns as soon as its call is enqueued; Retrofit runs the request
     * asynchronously and delivers the outcome to the callback object, so nothing is returned to
     * the caller directly.
     */
    companion object {
        /**
         * Sends the mobile number with the fixed MyConstant.driverrole, so the caller never picks
         * the role. The retry flag defaults to true; it is not read here and only travels to
         * LoginCallback with the dialog, activity and number.
         */
        fun login(activity: Activity, mobileno: String, getResponseCallback: GetResponseCallback?, retry: Boolean = true) {
            val loading = Loading(activity)
            loading.showDialog()
            // Lenient Gson lets the converter accept JSON that strict parsing would reject, such
            // as unquoted names. Each function repeats this setup instead of sharing one instance.
            val gson = GsonBuilder()
                .setLenient()
                .create()
            // No client is set on this builder, so Retrofit creates its own default OkHttpClient
            // for this single call, with OkHttp's default timeouts; only deliverorderapi and
            // cancelapi supply a client of their own.
            val retrofit_build = Retrofit.Builder()
                .baseUrl(MyConstant.base_Url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val retrofit_function = retrofit_build.create(Retrofit_apis::class.java)

            val call = retrofit_function.getlogin(mobileno, MyConstant.driverrole)

            // The dialog shown above is never dismissed in this function; it is handed to
            // LoginCallback instead.
            call.enqueue(
                LoginCallback(loading, getResponseCallback, activity, mobileno, retry)
            )

        }

        /**
         * Sends the number and OTP with the device id and FCM token, plus the fixed driver role
         * and device type from MyConstant. Because otp is an Int it carries no leading zeros, so a
         * typed 0123 reaches the server as 123.
         */
        fun verifyotp(activity: Activity, mobileno: String, otp: Int, deviceid: String, fcmtoken: String, getResponseCallback: GetResponseCallback?, retry: Boolean = true) {
            val loading = Loading(activity)
            loading.showDialog()
            val gson = GsonBuilder()
                .setLenient()
                .create()
            val retrofit_build = Retrofit.Builder()
                .baseUrl(MyConstant.base_Url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val retrofit_function = retrofit_build.create(Retrofit_apis::class.java)

            val call = retrofit_function.verifyotp(mobileno, otp, deviceid, MyConstant.driverrole, fcmtoken, MyConstant.devicetype)

            // Every request argument, plus retry, is handed to VerifyOtpCallback along with the
            // dialog and activity.
            call.enqueue(
                VerifyOtpCallback(
                    loading,
                    getResponseCallback,
                    activity,
                    mobileno,
                    otp,
                    deviceid,
                    fcmtoken,
                    retry
                )
            )
        }

        /**
         * Has no retry parameter, and ProfileCallback gets only the dialog, the response callback
         * and the context; the token may be null.
         */
        fun getprofile(context: Context, token: String?, getResponseCallback: GetResponseCallback?) {
            val loading = Loading(context)
            loading.showDialog()
            val gson = GsonBuilder()
                .setLenient()
                .create()
            val retrofit_build = Retrofit.Builder()
                .baseUrl(MyConstant.base_Url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val retrofit_function = retrofit_build.create(Retrofit_apis::class.java)

            // Only this function prefixes the token with MyConstant.bearer; the others pass token
            // as given, with no prefix added here. A null token is appended as the text null.
            val call = retrofit_function.getprofileapi(MyConstant.bearer + token)

            call.enqueue(
                ProfileCallback(loading, getResponseCallback, context)
            )
        }

        /**
         * Uploads the profile as a multipart form. Each text field becomes its own part, and up to
         * four files are attached when their path text is non-empty: the photo, the rcimagepath
         * document, the licence and the signature. Uris are read only through their path
         * component, so each must name a local file.
         */
        fun completePROFILE(
            context: Context,
            token: String,
            mobile: String,
            name: String,
            email: String,
            dob: String,
            address: String,
            city: String,
            state: String,
            country: String,
            pincode: String,
            role: String,
            latitude: String,
            longitude: String,
            image: Uri,
            rcimagepath: Uri,
            licencepath: Uri,
            sign: String,
            date_time: String,
            driver_name: String,
            supplier_name: String,
            getResponseCallback: GetResponseCallback,
            retry: Boolean = true
        ) {
            Log.e(
                "TAG",
                "completeprofile: $mobile, $name, $email, $email, $dob, $address, $city, $state, $country, $pincode, $role, $latitude, $longitude, $image, $rcimagepath, $licencepath, $sign, $date_time, $driver_name, $supplier_name"
            )
            // Each text value is wrapped as a RequestBody declared as multipart/form-data. The raw
            // string is used, so an empty string still produces an empty part rather than being
            // left out.
            val request_mobile = RequestBody.create(MediaType.parse("multipart/form-data"), mobile)
            val request_name = RequestBody.create(MediaType.parse("multipart/form-data"), name)

            val request_email = RequestBody.create(MediaType.parse("multipart/form-data"), email)

            val request_dob = RequestBody.create(MediaType.parse("multipart/form-data"), dob)

            val request_address =
                RequestBody.create(MediaType.parse("multipart/form-data"), address)

            val request_city = RequestBody.create(MediaType.parse("multipart/form-data"), city)

            val request_state = RequestBody.create(MediaType.parse("multipart/form-data"), state)

            val request_country =
                RequestBody.create(MediaType.parse("multipart/form-data"), country)

            val request_pincode =
                RequestBody.create(MediaType.parse("multipart/form-data"), pincode)


            val request_role = RequestBody.create(MediaType.parse("multipart/form-data"), role)

            val request_latitude =
                RequestBody.create(MediaType.parse("multipart/form-data"), latitude)
            val request_longitude =
                RequestBody.create(MediaType.parse("multipart/form-data"), longitude)
            val request_date_time =
                RequestBody.create(MediaType.parse("multipart/form-data"), date_time)
            val request_driver_name =
                RequestBody.create(MediaType.parse("multipart/form-data"), driver_name)
            val request_supplier_name =
                RequestBody.create(MediaType.parse("multipart/form-data"), supplier_name)

            // Each file part is only attached when its path is non-empty
            var body: MultipartBody.Part? = null
            var body_rc: MultipartBody.Part? = null
            var body_licence: MultipartBody.Part? = null
            var body_sign: MultipartBody.Part? = null
            if (image.toString().isNotEmpty()) {
                val doc = File(image.path)
                val rbodyfile = RequestBody.create(MediaType.parse("multipart/form-data"), doc)
                body =
                    MultipartBody.Part.createFormData("user_image", doc.name, rbodyfile)
                Log.d(
                    "imagePath",
                    image.toString() + "," + rbodyfile.contentType() + "," + doc.name
                )
            }
            // Same rule for the rcimagepath Uri, whose file goes out under the part name DBS.
            if (rcimagepath.toString().isNotEmpty()) {
                val doc = File(rcimagepath.path)
                val rbodyfile = RequestBody.create(MediaType.parse("multipart/form-data"), doc)
                body_rc =
                    MultipartBody.Part.createFormData("DBS", doc.name, rbodyfile)
                Log.d(
                    "imagePath",
                    rcimagepath.toString() + "," + rbodyfile.contentType() + "," + doc.name
                )
            }
            // Same rule again; the licence file goes out under the part name license.
            if (licencepath.toString().isNotEmpty()) {
                val doc = File(licencepath.path)
                val rbodyfile = RequestBody.create(MediaType.parse("multipart/form-data"), doc)
                body_licence =
                    MultipartBody.Part.createFormData("license", doc.name, rbodyfile)
                Log.d(
                    "imagePath",
                    licencepath.toString() + "," + rbodyfile.contentType() + "," + doc.name
                )
            }

            if (sign.isNotEmpty()) {
                val doc = File(sign)
                val rbodyfile = RequestBody.create(MediaType.parse("image/*"), doc)
                body_sign =
                    MultipartBody.Part.createFormData("signature", doc.name, rbodyfile)
                Log.d("imagePath", sign + "," + rbodyfile.contentType() + "," + doc.name)
            }

            // The dialog is shown only after every part is built, so an exception while building
            // them, for example from a Uri whose path is null, is thrown before any dialog
            // appears.
            val loading = Loading(context)
            loading.showDialog()
            val gson = GsonBuilder()
                .setLenient()
                .create()
            val retrofit_build = Retrofit.Builder()
                .baseUrl(MyConstant.base_Url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val retrofit_function = retrofit_build.create(Retrofit_apis::class.java)

            // Parts are passed by position, so this order must match the editprofile declaration
            // in Retrofit_apis; absent file parts go in as null. The token is passed without the
            // bearer prefix that getprofile adds.
            val call = retrofit_function.editprofile(
                token,
                request_mobile,
                request_name,
                request_email,
                request_dob,
                request_address,
                request_city,
                request_state,
                request_country,
                request_pincode,
                request_role,
                request_latitude,
                request_longitude,
                body,
                body_rc,
                body_licence,
                body_sign,
                request_date_time,
                request_driver_name,
                request_supplier_name
            )

            // The callback receives the original Uris and strings rather than the built parts,
            // together with retry.
            call.enqueue(
                CompleteProfileCallback(
                    loading,
                    getResponseCallback,
                    rcimagepath,
                    licencepath,
                    context,
                    token,
                    mobile,
                    name,
                    email,
                    dob,
                    address,
                    city,
                    state,
                    country,
                    pincode,
                    role,
                    latitude,
                    longitude,
                    image,
                    sign,
                    date_time,
                    driver_name,
                    supplier_name,
                    retry
                )
            )

        }


        /**
         * The showLoading flag lets background refreshes and paging run without the dialog. The
         * callback gets the flag too, so it can match what was shown.
         */
        fun getordersapi(
            context: Context,
            token: String,
            seltab: String,
            orderby: String,
            startdate: String,
            endtdate: String,
            keyword: String,
            page: Int,
            storeid: Int,
            showLoading: Boolean,
            getResponseCallback: GetResponseCallback?,
            retry: Boolean = true
        ) {
            // The dialog object is created either way and handed to OrdersCallback, whether or not
            // it was shown.
            val loading = Loading(context)
            // When showLoading is false the dialog is created but never shown.
            if (showLoading) {
                loading.showDialog()
            }
            // Each filter value is logged on its own line at error level before the request is
            // built.
            Log.e("TAG", "getordersapi: $seltab")
            Log.e("TAG", "getordersapi: $orderby")
            Log.e("TAG", "getordersapi: $startdate")
            Log.e("TAG", "getordersapi: $endtdate")
            Log.e("TAG", "getordersapi: $page")
            Log.e("TAG", "getordersapi: $storeid")
            Log.e("TAG", "getordersapi: $keyword")
            val gson = GsonBuilder()
                .setLenient()
                .create()
            val retrofit_build = Retrofit.Builder()
                .baseUrl(MyConstant.base_Url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val retrofit_function = retrofit_build.create(Retrofit_apis::class.java)
            // Declared without a value so that exactly one of the two branches below assigns it.
            val call: Call<OrdersModel?>
            // A store id of 0 means orders across all stores
            if (storeid == 0) {
                // The tab name is lower-cased before sending, so Pending goes out as pending,
                // while OrdersCallback still receives seltab unchanged.
                call = retrofit_function.getorders(
                    token,
                    seltab.toLowerCase(),
                    orderby,
                    startdate,
                    endtdate,
                    keyword,
                    page
                )
            } else {
                // Same filters plus the store id. For example, storeid 7 selects getstoreorders
                // with 7 as its last argument.
                call = retrofit_function.getstoreorders(
                    token,
                    seltab.toLowerCase(),
                    orderby,
                    startdate,
                    endtdate,
                    keyword,
                    page,
                    storeid
                )
            }

            call.enqueue(
                OrdersCallback(
                    loading,
                    getResponseCallback,
                    context,
                    token,
                    seltab,
                    orderby,
                    startdate,
                    endtdate,
                    keyword,
                    page,
                    storeid,
                    showLoading,
                    retry
                )
            )
        }

        /**
         * Fetches one page of notifications. token.toString() sends a null token as the text null,
         * while the callback gets the original value.
         */
        fun getnotifications(activity: Activity, token: String?, page: Int, getResponseCallback: GetResponseCallback?, retry: Boolean = true) {
            val loading = Loading(activity)
            loading.showDialog()
            val gson = GsonBuilder()
                .setLenient()
                .create()
            val retrofit_build = Retrofit.Builder()
                .baseUrl(MyConstant.base_Url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val retrofit_function = retrofit_build.create(Retrofit_apis::class.java)

            val call = retrofit_function.getnotificationsapi(
                token.toString(), page
            )

            call.enqueue(
                NotificationsCallback(
                    loading,
                    getResponseCallback,
                    activity,
                    token,
                    page,
                    retry
                )
            )
        }

        /**
         * Sends the id of a single notification to readnoti. The callback receives that id and the
         * token exactly as passed in, not the converted text.
         */
        fun readnotifications(
            activity: Activity,
            token: String?,
            id: Int,
            getResponseCallback: GetResponseCallback?,
            retry: Boolean = true
        ) {
            val loading = Loading(activity)
            loading.showDialog()
            val gson = GsonBuilder()
                .setLenient()
                .create()
            val retrofit_build = Retrofit.Builder()
                .baseUrl(MyConstant.base_Url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val retrofit_function = retrofit_build.create(Retrofit_apis::class.java)

            val call = retrofit_function.readnoti(
                token.toString(),
                id
            )

            call.enqueue(
                ReadNotificationsCallback(
                    loading,
                    getResponseCallback,
                    activity,
                    token,
                    id,
                    retry
                )
            )
        }

        /**
         * Named activity but typed as Context, so it can be called from non-activity code as well.
         * As in getordersapi, showLoading decides whether the dialog appears.
         */
        fun getOrderDetails(
            activity: Context,
            token: String?,
            id: Int,
            showLoading: Boolean,
            getResponseCallback: GetResponseCallback?,
            retry: Boolean = true
        ) {
            val loading = Loading(activity)
            if (showLoading) {
                loading.showDialog()
            }
            val gson = GsonBuilder()
                .setLenient()
                .create()
            val retrofit_build = Retrofit.Builder()
                .baseUrl(MyConstant.base_Url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val retrofit_function = retrofit_build.create(Retrofit_apis::class.java)

            // As in getnotifications, token.toString() turns a null token into the text null
            // before orderDETAIL is called.
            val call = retrofit_function.orderDETAIL(
                token.toString(),
                id
            )

            call.enqueue(
                GetOrderDetailsCallback(
                    loading,
                    getResponseCallback,
                    activity,
                    token,
                    id, showLoading, retry
                )
            )
        }

        /**
         * Changes an order's status or, with isReturn set, answers a return request instead. In
         * the return branch orderid is not sent and return_request_id is; in the normal branch
         * return_request_id is ignored. UpdateOrderStatusCallback receives all of them either way.
         */
        fun updateorderstatusapi(
            context: Context,
            token: String,
            orderid: Int,
            reson: String,
            orderstatus: Int,
            isReturn: Boolean,
            return_request_id: Int,
            getResponseCallback: GetResponseCallback?,
            retry: Boolean = true
        ) {
            val loading = Loading(context)
            loading.showDialog()
            val gson = GsonBuilder()
                .setLenient()
                .create()
            val retrofit_build = Retrofit.Builder()
                .baseUrl(MyConstant.base_Url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val retrofit_function = retrofit_build.create(Retrofit_apis::class.java)

            Log.e(
                "TAG",
                "updateorderstatusapi: $orderid-$orderstatus-$return_request_id-$isReturn"
            )

            val call = if (!isReturn) {
                retrofit_function.updateorder(
                    token,
                    orderid,
                    reson,
                    orderstatus
                )
            } else {
                // driverReturnResponse takes the status before the reason, the reverse of
                // updateorder. For example, return_request_id 12 with status 3 becomes
                // driverReturnResponse(token, 12, 3, reson).
                retrofit_function.driverReturnResponse(
                    token,
                    return_request_id,
                    orderstatus,
                    reson
                )
            }

            call.enqueue(
                UpdateOrderStatusCallback(
                    loading,
                    getResponseCallback,
                    context,
                    token,
                    orderid,
                    reson,
                    orderstatus, isReturn, return_request_id, retry
                )
            )
        }

        /**
         * The value named orderstatus is sent to updatestore as the status for storeid.
         */
        fun updatestorestatusapi(
            activity: Activity,
            token: String,
            storeid: Int,
            orderstatus: Int,
            getResponseCallback: GetResponseCallback?,
            retry: Boolean = true
        ) {
            val loading = Loading(activity)
            loading.showDialog()
            val gson = GsonBuilder()
                .setLenient()
                .create()
            val retrofit_build = Retrofit.Builder()
                .baseUrl(MyConstant.base_Url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val retrofit_function = retrofit_build.create(Retrofit_apis::class.java)

            val call = retrofit_function.updatestore(
                token,
                storeid,
                orderstatus
            )



            call.enqueue(
                UpdateStoreStatusCallback(
                    loading,
                    getResponseCallback,
                    activity,
                    token,
                    storeid,
                    orderstatus,
                    retry
                )
            )
        }

        /**
         * Requests stores for the startdate to endtdate range. Both dates are sent exactly as
         * given, with no formatting or checks here.
         */
        fun getstoresapi(
            activity: Activity,
            token: String,
            startdate: String,
            endtdate: String,
            getResponseCallback: GetResponseCallback,
            retry: Boolean = true
        ) {
            val loading = Loading(activity)
            loading.showDialog()
            val gson = GsonBuilder()
                .setLenient()
                .create()
            val retrofit_build = Retrofit.Builder()
                .baseUrl(MyConstant.base_Url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val retrofit_function = retrofit_build.create(Retrofit_apis::class.java)
            val call = retrofit_function.getstores(
                token,
                startdate,
                endtdate
            )

            call.enqueue(
                StoresCallback(
                    loading,
                    getResponseCallback,
                    activity,
                    token,
                    startdate,
                    endtdate,
                    retry
                )
            )
        }
        /**
         * Has no retry parameter, and LogoutCallback gets only the dialog and the response
         * callback. The token is sent as given.
         */
        fun getlogoutapi(
            activity: Context,
            token: String,
            getResponseCallback: GetResponseCallback
        ) {
            val loading = Loading(activity)
            loading.showDialog()
            val gson = GsonBuilder()
                .setLenient()
                .create()
            val retrofit_build = Retrofit.Builder()
                .baseUrl(MyConstant.base_Url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val retrofit_function = retrofit_build.create(Retrofit_apis::class.java)

            val call = retrofit_function.logoutapi(
                token
            )

            call.enqueue(
                LogoutCallback(loading, getResponseCallback)
            )
        }
        /**
         * Sends orderid and dob to deliverorder. The callback gets only the dialog, the response
         * callback and the context, with no retry.
         */
        fun deliverorderapi(
            activity: Context,
            token: String,
            orderid: Int,
            dob: String,
            getResponseCallback: GetResponseCallback?
        ) {
            val loading = Loading(activity)
            loading.showDialog()
            val gson = GsonBuilder()
                .setLenient()
                .create()
            // Long timeouts for this request
            val client = OkHttpClient().newBuilder()
                .connectTimeout(540, TimeUnit.SECONDS)
                .readTimeout(540, TimeUnit.SECONDS)
                .writeTimeout(540, TimeUnit.SECONDS)
                .build()
            // Passing the custom client lets this request wait up to 540 seconds, nine minutes,
            // for each of connect, read and write. The other functions use OkHttp's 10-second
            // defaults.
            val retrofit_build = Retrofit.Builder().client(client)
                .baseUrl(MyConstant.base_Url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val retrofit_function = retrofit_build.create(Retrofit_apis::class.java)

            val call = retrofit_function.deliverorder(
                token,
                orderid,
                dob
            )

            call.enqueue(
                DeliverOrderApiCallback(
                    loading, getResponseCallback, activity
                )
            )
        }
        /**
         * Sends orderid and type to trackingorderdetails; type is passed through with no checking
         * here. Every argument, plus retry, reaches the callback.
         */
        fun getTrackingdetailsapi(
            activity: Activity,
            token: String,
            orderid: Int,
            type: Int,
            getResponseCallback: GetResponseCallback?,
            retry: Boolean = true
        ) {
            val loading = Loading(activity)
            loading.showDialog()
            val gson = GsonBuilder()
                .setLenient()
                .create()
            val retrofit_build = Retrofit.Builder()
                .baseUrl(MyConstant.base_Url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val retrofit_function = retrofit_build.create(Retrofit_apis::class.java)

            val call = retrofit_function.trackingorderdetails(
                token,
                orderid,
                type
            )

            call.enqueue(
                GetTrackingDetailsApiCallback(
                    loading,
                    getResponseCallback,
                    activity,
                    token,
                    orderid,
                    type,
                    retry
                )
            )
        }

        /**
         * Cancels an order or, with isReturn set, a return request identified by
         * return_request_id, in which case orderid is not sent. Both endpoints take the reason
         * last.
         */
        fun cancelapi(
            activity: Activity,
            token: String,
            orderid: Int,
            reson: String,
            isReturn: Boolean,
            return_request_id: Int,
            getResponseCallback: GetResponseCallback?,
            retry: Boolean = true
        ) {
            val loading = Loading(activity)
            loading.showDialog()
            val gson = GsonBuilder()
                .setLenient()
                .create()
            // Same 540-second connect, read and write timeouts as deliverorderapi.
            val client = OkHttpClient().newBuilder()
                .connectTimeout(540, TimeUnit.SECONDS)
                .readTimeout(540, TimeUnit.SECONDS)
                .writeTimeout(540, TimeUnit.SECONDS)
                .build()
            val retrofit_build = Retrofit.Builder().client(client)
                .baseUrl(MyConstant.base_Url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val retrofit_function = retrofit_build.create(Retrofit_apis::class.java)

            val call = if (!isReturn) {
                retrofit_function.cancelorder(
                    token,
                    orderid,
                    reson
                )
            } else {
                retrofit_function.cancelReturnOrder(
                    token,
                    return_request_id,
                    reson
                )
            }
            Log.e(
                "TAG",
                "cancelapi: $orderid-$reson-$return_request_id-$isReturn"
            )

            call.enqueue(
                CancelApiCallback(
                    loading,
                    getResponseCallback,
                    activity,
                    token,
                    orderid,
                    reson, isReturn, return_request_id, retry
                )
            )
        }



        /**
         * Unlike every other function here, it targets MyConstant.GETDURATIONbaseurl rather than
         * base_Url, shows no dialog, sends no token and has no retry. matrixurl is passed whole to
         * getduration.
         */
        fun getdurationsapi(
            activity: Activity,
            matrixurl: String,
            getResponseCallback: GetResponseCallback?
        ) {

            val gson = GsonBuilder()
                .setLenient()
                .create()
            val retrofit_build = Retrofit.Builder()
                .baseUrl(MyConstant.GETDURATIONbaseurl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val retrofit_function = retrofit_build.create(Retrofit_apis::class.java)

            val call = retrofit_function.getduration(
                matrixurl
            )

            // Only the response callback is forwarded, so the callback gets no context or request
            // arguments.
            call.enqueue(
                GetDurationsApiCallback(
                    getResponseCallback
                )
            )
        }



        /**
         * Takes a Context rather than an Activity and shows no dialog. The context is used to read
         * the device id and is forwarded to the callback with the token and retry.
         */
        fun getNotificationCount(
            context: Context,
            token: String,
            getResponseCallback: GetResponseCallback,
            retry: Boolean = true
        ) {

            val gson = GsonBuilder()
                .setLenient()
                .create()
            val retrofit_build = Retrofit.Builder()
                .baseUrl(MyConstant.base_Url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val retrofit_function = retrofit_build.create(Retrofit_apis::class.java)


            // The Android ID is read on each call and sent alongside the token; it is not passed
            // to the callback.
            val device_id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val call = retrofit_function.getNotificationCount(
                token,device_id
            )
            call.enqueue(GetNotificationCountCallback(getResponseCallback, context, token, retry))
        }
        /**
         * Clears the notifications for the token. token.toString() sends a null token as the text
         * null, while the callback gets the original value.
         */
        fun clear_all_notifications(
            activity: Activity,
            token: String?,
            getResponseCallback: GetResponseCallback?,
            retry: Boolean = true
        ) {
            val loading = Loading(activity)
            loading.showDialog()
            val gson = GsonBuilder()
                .setLenient()
                .create()
            val retrofit_build = Retrofit.Builder()
                .baseUrl(MyConstant.base_Url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val retrofit_function = retrofit_build.create(Retrofit_apis::class.java)


            val call = retrofit_function.clearallnotification(token.toString())
            call.enqueue(ClearAllNotificationsCallback(loading, getResponseCallback, activity, token, retry))
        }
        /**
         * Reports broken items without showing a dialog. Both payloads are built from the same
         * broken_list, and which one is sent depends only on return_request_id.
         */
        fun broken_request(
            activity: Context,
            token: String,
            orderid: Int,
            return_request_id: Int,
            broken_list: ArrayList<BrokenList>,
            getResponseCallback: GetResponseCallback?,
            retry: Boolean = true
        ) {

            val gson = GsonBuilder()
                .setLenient()
                .create()
            val retrofit_build = Retrofit.Builder()
                .baseUrl(MyConstant.base_Url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val retrofit_function = retrofit_build.create(Retrofit_apis::class.java)

            val call: Call<StatusModel>
            var brokenItems = BrokenItems(orderid, broken_list)
            var returnbrokenItems = ReturnBrokenItems(return_request_id, broken_list)

            // A fresh default Gson, not the lenient one, serializes both payloads for the log, so
            // both are built and logged although only one is sent.
            Log.e(
                "TAG",
                "get_broken_data: ${Gson().toJson(brokenItems)}---${
                    Gson().toJson(returnbrokenItems)
                }"
            )
            // A non-zero return request id reports broken items for a return instead of an order
            call = if (return_request_id != 0) {
                // For example, return_request_id 12 sends ReturnBrokenItems(12, broken_list) and
                // ignores orderid, while 0 sends BrokenItems(orderid, broken_list).
                retrofit_function.add_return_broken_request(
                    token,
                    returnbrokenItems
                )
            } else {
                retrofit_function.add_broken_request(token, brokenItems)
            }

            // The callback receives orderid, return_request_id and the list, plus retry, whichever
            // endpoint was used.
            call.enqueue(
                BrokenRequestCallback(
                    getResponseCallback,
                    activity,
                    token,
                    orderid,
                    return_request_id,
                    broken_list,
                    retry
                )
            )
        }

        /**
         * Shows a dialog and sends the token to get_agreement as given; the same token and retry
         * are forwarded to GetAgreementCallback.
         */
        fun getAgreement(activity: Context, token: String, getResponseCallback: GetResponseCallback?, retry: Boolean = true) {
            val loading = Loading(activity)
            loading.showDialog()
            val gson = GsonBuilder()
                .setLenient()
                .create()
            val retrofit_build = Retrofit.Builder()
                .baseUrl(MyConstant.base_Url)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()

            val retrofit_function = retrofit_build.create(Retrofit_apis::class.java)


            val call = retrofit_function.get_agreement(token)
            call.enqueue(GetAgreementCallback(loading, getResponseCallback, activity, token, retry))
        }

    }


}
