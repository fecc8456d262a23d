/*
 * Shows a driver's live route to an order's delivery point, or to a return pickup, on a Google
 * map, and reports the driver's position to a socket server. When the map is ready, it centers on
 * GpsTracker's fix, starts a repeating loop in showMovingCab and requests the tracking details.
 * The details' answer places the customer marker, opens the socket, fits the camera, draws the
 * route and asks for travel time. Location callbacks store the newest fix, and once the socket has
 * connected the loop animates the car marker to it, emits it and refreshes the duration. Dialog
 * callbacks end in status web calls, and their results stop the loop and leave through
 * manageerror.
 */
package com.belraren.quickdrink_driverapp.Activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Point
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.gson.Gson
import com.belraren.quickdrink_driverapp.Interfaces.Errorhandling
import com.belraren.quickdrink_driverapp.Interfaces.GetNotification
import com.belraren.quickdrink_driverapp.Interfaces.Getloc
import com.belraren.quickdrink_driverapp.Interfaces.IsAnyBroken
import com.belraren.quickdrink_driverapp.Interfaces.Updatedialigsettings
import com.belraren.quickdrink_driverapp.Interfaces.Updateorderstatus
import com.belraren.quickdrink_driverapp.Models.DriverOrderDetail
import com.belraren.quickdrink_driverapp.Models.Matrixapimodel
import com.belraren.quickdrink_driverapp.Models.StatusModel
import com.belraren.quickdrink_driverapp.Models.TrackingdetalisModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.ActivityTrackorderBinding
import com.belraren.quickdrink_driverapp.dialoges.BrokenItemsDialog
import com.belraren.quickdrink_driverapp.dialoges.Cancelorder_dialog
import com.belraren.quickdrink_driverapp.dialoges.Dateofbirth_dialog
import com.belraren.quickdrink_driverapp.dialoges.InternetconnectDialog
import com.belraren.quickdrink_driverapp.utils.AnimationUtils
import com.belraren.quickdrink_driverapp.utils.GetResponseCallback
import com.belraren.quickdrink_driverapp.utils.GpsTracker
import com.belraren.quickdrink_driverapp.utils.MapUtils
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.Services
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper

import io.socket.client.IO
import io.socket.client.Socket

import org.json.JSONException
import org.json.JSONObject

import utils.CheckValidations

/**
 * The activity is its own listener for the map, for clicks, for location, for the dialogs, for
 * errors and for the notification count, so every callback below runs on this one instance and
 * shares its fields.
 */
class Trackorder : AppCompatActivity(), OnMapReadyCallback, View.OnClickListener, Getloc,
        Updateorderstatus, Updatedialigsettings, Errorhandling, GetNotification, IsAnyBroken {
    /**
     * These are the two ends of the segment the car marker is animated along. A null
     * previousLatLng means no fix has been drawn yet.
     */
    private var previousLatLng: LatLng? = null
    private var currentLatLng: LatLng? = null
    /**
     * This placeholder is replaced in showMovingCab. removeCallbacks in the other methods removes
     * whichever runnable is current at that moment.
     */
    private var runnable: Runnable = Runnable {}
    private var handler: Handler = Handler()
    var mReceiver: BroadcastReceiver? = null
    /**
     * These are the GpsTracker that supplies the fixes and the interfaces handed to it and to
     * CheckValidations.
     */
    lateinit var animationhandler: Handler
    lateinit var origin: MarkerOptions
    lateinit var errorhandling: Errorhandling
    lateinit var destination: MarkerOptions
    lateinit var gpsTracker: GpsTracker
    lateinit var getloc: Getloc
    var driver_oldposition: LatLng? = null
    var driver_startposition: LatLng? = null
    var driver_endposition: LatLng? = null
    var locpos: Int = 0
    /**
     * This holds the newest fix from getuser_loc. It is written about one second after each
     * callback and is read by the polling loop.
     */
    var drivercurrect_location: LatLng? = null
    private var movingCabMarker: Marker? = null
    private var mPolyline: Polyline? = null
    var markerName: Marker? = null
    var mSocket: Socket? = null
    var latitude: Double = 0.toDouble()
    var longitude: Double = 0.toDouble()
    lateinit var mBinding: ActivityTrackorderBinding
    lateinit var mMap: GoogleMap
    /**
     * The order id, the return request id and the type come from the intent. The type is 1 for a
     * delivery and 2 for a return, and it is sent with the tracking-details request.
     */
    var orderid: Int = 0
    var return_request_id: Int = 0
    var type: Int = 0
    var updatehandler = false
    var mapFragment: SupportMapFragment? = null
    var updateanimation: Boolean = true
    var dummycount = 1
    var isReturn: Boolean = false
    var cancelorder = 2
    var boyloc = ArrayList<LatLng>()
    var driverordersdetail = ArrayList<DriverOrderDetail>()
    /**
     * The Maps key read in onCreate is appended to every duration URL.
     */
    var key: String = ""
    /**
     * The value "1" means the order must pass the date-of-birth step, so the action button starts
     * with that label.
     */
    var is_broken: String = ""
    /**
     * This flag is set only by the socket's connect event. Until then the loop neither moves the
     * marker nor emits, which also keeps trackorder from touching destination before it is built.
     */
    private var connectionestablish: Boolean? = false
    private var updatelocfsttime: Boolean? = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding inflates the layout and gives typed access to the toolbar and status views
        // used throughout.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_trackorder)
        val draweble = resources.getDrawable(R.drawable.graident_toolbar)
        window.setBackgroundDrawable(draweble)
        getloc = this
        errorhandling = this

        mapFragment = (supportFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment?)
        // The map arrives later through onMapReady. Nothing that draws on mMap may run before that
        // callback.
        mapFragment!!.getMapAsync(this)

        key = resources.getString(R.string.google_maps_key)
        mBinding.toolbar.toolbartitle.text = getString(R.string.trackordertext)
        mBinding.toolbar.back.setOnClickListener(this)
        mBinding.cancelbtn.setOnClickListener(this)
        mBinding.enterdob.setOnClickListener(this)
        mBinding.toolbar.notiLayout.setOnClickListener(this)


        // Extras are read only when "lat" is present. Otherwise orderid and return_request_id stay
        // 0, and the screen runs as a delivery with no id. When "lat" is present, "is_broken" must
        // be present too, or the non-null assertion throws.
        if (intent.hasExtra("lat")) {
            latitude = intent.getDoubleExtra("lat", 0.0)
            longitude = intent.getDoubleExtra("longi", 0.0)
            orderid = intent.getIntExtra("orderid", 0)
            return_request_id = intent.getIntExtra("return_request_id", 0)
            is_broken = intent.getStringExtra("is_broken")!!
        }
        Log.e("TAG", "orderid: " + orderid + "--" + isReturn + "--" + return_request_id + "--" + is_broken)

        // Any nonzero return_request_id switches to the return flow. The button reads "picked",
        // the type becomes 2 and the labels change. Zero keeps the delivery flow.
        if (return_request_id != 0) {
            isReturn = true
            mBinding.dobbtn.text = getString(R.string.picked)
            type = 2
            mBinding.orderlabel.text = getString(R.string.driverisontheway)
            mBinding.statuslayout.orderaceptText.text=getString(R.string.returnorderaccepted)
            mBinding.statuslayout.orderpickedupText.text=resources.getString(R.string.ordpicked)
            mBinding.statuslayout.orderontheway.text=resources.getString(R.string.orderontheway)
        } else {
            isReturn = false
            // A delivery with is_broken "1" opens with the date-of-birth label. Any other value
            // opens with the delivered label. onClick chooses its dialog by reading this label.
            if (is_broken.isNotEmpty() && is_broken == "1") {
                mBinding.dobbtn.text = getString(R.string.enter_dob)
            } else {
                mBinding.dobbtn.text = getString(R.string.Delivered)
            }
            type = 1
            mBinding.orderlabel.text = resources.getString(R.string.order_is_on_the_way)
            mBinding.statuslayout.orderaceptText.text=resources.getString(R.string.order_accepted)
            mBinding.statuslayout.orderpickedupText.text=resources.getString(R.string.ordpicked)
            mBinding.statuslayout.orderontheway.text=resources.getString(R.string.orderontheway)
        }

        // The tracker gets this activity as its Getloc listener, and the fixes come back through
        // getuser_loc.
        gpsTracker = GpsTracker(this, getloc)


        // An "updatecount" broadcast refreshes the notification badge while the screen exists.
        // onDestroy unregisters the receiver.
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                Log.e("TAG", "onReceive: ")
                updateNotificationCount()
            }
        }

        val mIntentFilter = IntentFilter("updatecount")
        registerReceiver(mReceiver, mIntentFilter)

    }

    override fun onDestroy() {
        // The receiver is set to null after it is unregistered, so it is never unregistered
        // twice, which would throw IllegalArgumentException. The polling loop and the socket end
        // with the screen.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver)
        }
        mReceiver = null
        handler.removeCallbacks(runnable)
        mSocket?.off()
        mSocket?.disconnect()
        Log.e("TAG", "onDestroy: ")
        super.onDestroy()
    }


    /**
     * This requests a travel-time estimate for the given Distance Matrix URL and splits the first
     * row's first duration text at spaces. For example, "12 mins" puts "12" in time and "mins" in
     * mins. A one-word text sets time and then throws on index 1, which the catch only logs. An
     * empty rows list or a response of another type changes nothing. A null response shows the
     * network error.
     */
    fun getduration(url: String) {
        Services.getdurationsapi(this, url, object : GetResponseCallback {
            override fun onResponse(response: Any?) {
                if (response != null) {
                    if (response is Matrixapimodel) {
                        if (response.rows!!.size > 0) {
                            try {
                                val ele = response.rows!![0]!!.elements!!
                                val distimemodel = ele[0]!!.duration!!
                                val text = distimemodel.text.toString().split(" ").toTypedArray()
                                mBinding.time.text = text[0]
                                mBinding.mins.text = text[1]


                            } catch (e: Exception) {
                                Log.e("TAG", "onResponse: " + e.message)

                            }
                        }
                    }
                } else {
                    CheckValidations.showerror(findViewById(R.id.content),
                            resources.getString(R.string.networkerror), this@Trackorder)
                }
            }

        })
    }

    /**
     * This opens the socket to the configured server. The handlers are attached after connect() is
     * called, and only the connect handler changes state, by enabling the emits in the loop. A
     * failure to create the socket is logged, and mSocket may then stay null.
     */
    fun establishchatconnection() {
        try {
            Log.e("TAG", "establishchatconnection: ")
            mSocket = IO.socket(MyConstant.socket_SERVER_URL)
            mSocket!!.connect()
            mSocket!!.on(Socket.EVENT_CONNECT) {
                connectionestablish = true
            }
            mSocket!!.on(Socket.EVENT_DISCONNECT) {
                Log.e("TAG", " Tracking call: disconnected from the server")
            }

            mSocket!!.on(Socket.EVENT_CONNECT_ERROR) {
                Log.d("TAG", " Tracking call: Error from the server")
            }


        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("fail", "Failed to connect")
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // The camera starts at whatever position the tracker holds at this moment, at zoom 18.
        val driverLatLng = LatLng(gpsTracker.latitude, gpsTracker.longitude)
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(driverLatLng, 18f))
        // The polling loop starts and the details are asked for only after the map exists,
        // because updateCarLocation and the details' answer draw on mMap.
        showMovingCab()
        getorderdetails_webservices()

    }

    /**
     * The back arrow, the cancel button, the action button and the bell are all routed here by
     * view id.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.back -> onBackPressed()
            R.id.cancelbtn ->
                Cancelorder_dialog(this, this, return_request_id).showdialog(orderid)
            R.id.enterdob ->
                if (mBinding.dobbtn.text.toString() == resources.getString(R.string.enter_dob)) {
                    Dateofbirth_dialog(this, this, this, isReturn, return_request_id).showdialog(orderid)
                } else {
                    BrokenItemsDialog(this, this, return_request_id, orderid).showdialog()

                }
            R.id.noti_layout -> {

                // The notification list opens only while a network is available. Otherwise a
                // connection dialog is shown.
                if (CheckValidations.isNetworkAvailable(this@Trackorder)) {
                    startActivity(Intent(this@Trackorder, NotificationsList::class.java))
                } else {
                    InternetconnectDialog(this@Trackorder).showdialog()
                }

            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The loop is stopped here as well, because leaving this way may not destroy the activity
        // at once.
        handler.removeCallbacks(runnable)
    }


    override fun getuser_loc(location: Location) {
        // The fix is stored one second later on a fresh main-thread Handler. The loop then uses it
        // on its next 1.5-second tick.
        Handler().postDelayed({
            drivercurrect_location = LatLng(location.latitude, location.longitude)
            Log.e("TAG", "getuser_loc: " + drivercurrect_location)

        }, 1000)


    }

    private fun animateCamera(latLng: LatLng) {
        val cameraPosition = CameraPosition.Builder().target(latLng).zoom(18.5F).build()
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * The marker is flat, so the rotation set in updateCarLocation turns it on the map's plane.
     * The icon bitmap comes from MapUtils.getCarBitmap.
     */
    private fun addCarMarkerAndGet(latLng: LatLng): Marker {
        val bitmapDescriptor =
                BitmapDescriptorFactory.fromBitmap(MapUtils.getCarBitmap(this))
        return mMap.addMarker(MarkerOptions().position(latLng).flat(true).icon(bitmapDescriptor))
    }

    /**
     * The first call places the marker at the fix without animation. Each later call shifts the
     * current point into previous and animates between them. The listener reads both fields live,
     * so a new fix during a running animation moves the segment.
     */
    private fun updateCarLocation(latLng: LatLng) {
        if (movingCabMarker == null) {
            movingCabMarker = addCarMarkerAndGet(latLng)
        }
        if (previousLatLng == null) {
            currentLatLng = latLng
            previousLatLng = currentLatLng

            movingCabMarker?.position = latLng
            movingCabMarker?.setAnchor(0.5f, 0.5f)
            animateCamera(currentLatLng!!)
        } else {
            previousLatLng = currentLatLng
            currentLatLng = latLng

            val valueAnimator = AnimationUtils.carAnimator()
            valueAnimator.addUpdateListener { va ->
                if (currentLatLng != null && previousLatLng != null) {
                    Log.e("TAG", "updateCarLocation: " + getdistance(previousLatLng!!, currentLatLng!!))
                    if (getdistance(previousLatLng!!, currentLatLng!!) > 0.1) {
                        val multiplier = va.animatedFraction
                        // This is linear interpolation by the animated fraction. At 0.5 between
                        // (10.000, 20.000) and (10.002, 20.004), the marker sits at (10.001,
                        // 20.002).
                        val nextLocation = LatLng(
                                multiplier * currentLatLng!!.latitude + (1 - multiplier) * previousLatLng!!.latitude,
                                multiplier * currentLatLng!!.longitude + (1 - multiplier) * previousLatLng!!.longitude
                        )

                        movingCabMarker?.position = nextLocation
                        val rotation = MapUtils.getRotation(previousLatLng!!, nextLocation)
                        // The bearing can come out NaN, for example when the two points coincide.
                        // Such a value is skipped so the marker keeps its last heading.
                        if (!rotation.isNaN()) {
                            movingCabMarker?.rotation = rotation
                        }
                        movingCabMarker?.setAnchor(0.5f, 0.5f)
                        animateCamera(nextLocation)
                    }
                }
            }
            valueAnimator.start()
        }
    }


    /**
     * The first tick runs 5 seconds after the map is ready and each tick reposts itself every 1.5
     * seconds. The loop ends only when removeCallbacks is called in onBackPressed, onDestroy, the
     * dialog callbacks or the cancel response. A fresh Handler and Runnable replace the fields.
     */
    private fun showMovingCab() {
        handler = Handler()
        runnable = Runnable {
            Log.e("TAG", "showMovingCab: " + drivercurrect_location)
            val newPos = drivercurrect_location
            if (connectionestablish!! && newPos != null) {
                updateCarLocation(LatLng(newPos.latitude, newPos.longitude))
                trackorder(newPos)
            }
            handler.postDelayed(runnable, 1500)
        }
        handler.postDelayed(runnable, 5000)
    }

    /**
     * This renders a vector drawable at its intrinsic size into an ARGB_8888 bitmap so it can
     * serve as a marker icon. Here it draws the customer location pin.
     */
    private fun BitmapFromVector(context: Context?, vectorResId: Int): BitmapDescriptor {
        // below line is use to generate a drawable.
        val vectorDrawable = ContextCompat.getDrawable(
                context!!, vectorResId
        )

        vectorDrawable!!.setBounds(
                0, 0,
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight
        )

        // below line is use to create a bitmap for our
        // drawable which we have added.
        val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
        )

        // below line is use to add bitmap in our canvas.
        val canvas = Canvas(bitmap)

        // below line is use to draw our
        // vector drawable in canvas.
        vectorDrawable.draw(canvas)

        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }


    /*--------------
    * Called back by the order dialogs.
    * An orderid of -100 reports an error; any other value cancels the order.
    **/
    override fun updateorder(orderid: Int, resion: String, orderstatus: Int, isReturn: Boolean, return_request_id: Int, isBroken: String) {

        // The action code 2 makes manageerror clear the task and open MainActivity once the
        // message is acted on.
        if (orderid == -100) {
            CheckValidations.showerrorwithaction(window.decorView, resion, this@Trackorder,
                    errorhandling, 2)
        } else {

            // cancelorder (2) is passed but never sent: cancelapi takes no status, and the dialog's
            // orderstatus is not forwarded.
            updateorderstatus_webservice(resion, cancelorder, isReturn, return_request_id)
        }
    }

    /**
     * This sends the cancellation with the stored orderid and the session token. Any StatusModel
     * reply stops the loop. Success, or a cancellation by the customer (compared
     * case-insensitively), ends on MainActivity. Other failures show the message, and a non-null
     * session field logs out after 2 seconds.
     */
    private fun updateorderstatus_webservice(reson: String, orderstatus: Int, isReturn: Boolean, return_request_id: Int) {
        Services.cancelapi(
                this@Trackorder,
                MyConstant.bearer + SharedPreferenceHelper.get(MyConstant.token), orderid,
                reson, isReturn,
                return_request_id,
                object : GetResponseCallback {
                    override fun onResponse(response: Any?) {
                        if (response != null) {
                            if (response is StatusModel) {
                                handler.removeCallbacks(runnable)
                                if (response.status == true) {
                                    CheckValidations.showerrorwithaction(window.decorView, response.message, this@Trackorder,
                                            errorhandling, 2)
                                } else {
                                    if (response.message.equals(getString(R.string.ordercancelbycustomer), true)) {
                                        CheckValidations.showerrorwithaction(window.decorView, response.message, this@Trackorder,
                                                errorhandling, 2)
                                    } else {
                                        CheckValidations.showerror(findViewById(R.id.content), response.message, this@Trackorder)
                                    }
                                    if (response.getsession() != null) {
                                        Handler().postDelayed({ CheckValidations.logout(this@Trackorder) }, 2000)
                                    }
                                }
                            } else {
                                CheckValidations.showerror(findViewById(R.id.content),
                                        resources.getString(R.string.networkerror), this@Trackorder)
                            }
                        } else {
                            CheckValidations.showerror(findViewById(R.id.content),
                                    resources.getString(R.string.networkerror), this@Trackorder)
                        }
                    }

                })


    }

    /**
     * The dialog reports a completed delivery here. The loop stops, the on-the-way step gets a
     * tick and the delivered text, and the message then leads to MainActivity.
     */
    override fun updatedialog() {
        handler.removeCallbacks(runnable)
        mBinding.statuslayout.onthewayicon.setImageDrawable(resources.getDrawable(R.drawable.ic_tick))
        mBinding.statuslayout.orderontheway.text = resources.getString(R.string.order_delivered)
        CheckValidations.showerrorwithaction(window.decorView, getString(R.string.orderdelivered), this@Trackorder,
                errorhandling, 2)

    }

    /* ----Track the order Details---*/
    private fun getorderdetails_webservices() {
        // Only the first entry of data is used. A return shows a fixed on-the-way text, and a
        // delivery shows the server's status. A false status shows the server message and may log
        // out after 2 seconds.
        Services.getTrackingdetailsapi(
                this@Trackorder,
                MyConstant.bearer + SharedPreferenceHelper.get(MyConstant.token), orderid,
                type,
                object : GetResponseCallback {
                    override fun onResponse(response: Any?) {
                        if (response != null) {
                            if (response is TrackingdetalisModel) {
                                if (response.status == true) {
                                    Log.e("TAG", "trackingdetails " + Gson().toJson(response))
                                    if (isReturn) {
                                        mBinding.statuslayout.orderontheway.text = resources.getString(R.string.order_ontheway)
                                    } else {
                                        mBinding.statuslayout.orderontheway.text = response.data!![0]!!.orderStatus
                                    }

                                    mBinding.orderno.text = response.data!![0]!!.uniqueOrderId
                                    mBinding.statuslayout.acceptdesc.text = response.data!![0]!!.orderDateTime
                                    mBinding.statuslayout.pickdesc.text = response.data!![0]!!.pickedDateTime
                                    // An empty latitude skips the whole map setup, including the
                                    // socket. connectionestablish then stays false, so the loop
                                    // never reaches trackorder, which needs destination.
                                    if (response.data!![0]!!.latitude!!.isNotEmpty()) {
                                        destination = MarkerOptions().position(LatLng(response.data!![0]!!.latitude!!.toDouble(), response.data!![0]!!.longitude!!.toDouble()))
                                                .title(response.data!![0]!!.shippingAddress).snippet("destination")
                                        establishchatconnection()
                                        // The origin is the tracker's position at the moment the
                                        // answer arrives, not the animated marker.
                                        origin = MarkerOptions().position(LatLng(gpsTracker.latitude, gpsTracker.longitude))
                                                .title("Visions").snippet("origin")

                                        mMap.addMarker(MarkerOptions()
                                                .position(destination.position)
                                                .title("")
                                                .icon(BitmapFromVector(this@Trackorder, R.drawable.customerloc)))


                                        // The bounds span the driver and the customer, so both
                                        // stay in view.
                                        val builder = LatLngBounds.Builder()
                                        //the include method will calculate the min and max bound.
                                        builder.include(LatLng(gpsTracker.latitude, gpsTracker.longitude))
                                        builder.include(LatLng(response.data!![0]!!.latitude!!.toDouble(),
                                                response.data!![0]!!.longitude!!.toDouble()))
                                        val bounds = builder.build()
                                        val size = Point()
                                        windowManager.defaultDisplay.getSize(size)
                                        val padding = 30 // offset from edges of the map in pixels && add margin to last and first markers

                                        // The camera fits those bounds into a box that is the
                                        // screen's width by 450 px, with 30 px of padding. It
                                        // moves at once, with no animation.
                                        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, size.x, 450, padding))

                                        // The route is drawn once, from this origin. Later fixes
                                        // move the car but do not redraw the line.
                                        MapUtils.drawRoute(origin.position, destination.position, this@Trackorder, mMap)

                                        val runurl = MyConstant.GETDURATION + "origins=" + origin.position.latitude + "," + origin.position.longitude + "&destinations=" + destination.position.latitude + "," + destination.position.longitude + "&key=" + key
                                        // The first time estimate is taken from the origin. After
                                        // that, trackorder refreshes it from each new fix.
                                        getduration(runurl)
                                    }
                                } else {
                                    CheckValidations.showerror(findViewById(R.id.content), response.message, this@Trackorder)
                                    if (response.getsession() != null) {
                                        Handler().postDelayed({ CheckValidations.logout(this@Trackorder) }, 2000)
                                    }
                                }
                            } else {
                                CheckValidations.showerror(findViewById(R.id.content),
                                        resources.getString(R.string.networkerror), this@Trackorder)
                            }
                        } else {
                            CheckValidations.showerror(findViewById(R.id.content),
                                    resources.getString(R.string.networkerror), this@Trackorder)
                        }
                    }

                })


    }

    /**
     * Code 0 goes back. Code 2 opens MainActivity and finishes every activity in this task. Any
     * other code does nothing.
     */
    override fun manageerror(actionstatus: Int) {
        when (actionstatus) {
            0 -> onBackPressed()
            2 -> {
                val intent = Intent(this, MainActivity::class.java)
                startActivity(intent)
                finishAffinity()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The badge is refreshed each time the screen returns to the foreground, besides the
        // broadcast refreshes.
        updateNotificationCount()
    }

    private fun updateNotificationCount() {
        CheckValidations().getNotificationCount(this, this)
    }

    /**
     * The CheckValidations call reports its count here. Positive counts show the number, and zero
     * or less hides the badge.
     */
    override fun getCount(noti: Int) {
        Log.e("TAG", "updateNotificationCount: " + noti)
        if (noti > 0) {
            mBinding.toolbar.notiBadge.visibility = View.VISIBLE
            mBinding.toolbar.notiBadge.text = noti.toString()
        } else {
            mBinding.toolbar.notiBadge.visibility = View.GONE
        }
    }

    /**
     * This posts a status change through updateorderstatusapi. Success ends on MainActivity. A
     * failure shows the message and may log out after 2 seconds. A null or unexpected reply shows
     * the network error.
     */
    private fun returnstatus_webservice(orderid: Int, reson: String, orderstatus: Int, isReturn: Boolean, return_request_id: Int) {
        Services.updateorderstatusapi(
                this@Trackorder,
                MyConstant.bearer + SharedPreferenceHelper.get(MyConstant.token), orderid,
                reson, orderstatus, isReturn,
                return_request_id,
                object : GetResponseCallback {
                    override fun onResponse(response: Any?) {
                        if (response != null) {
                            if (response is StatusModel) {
                                Log.e("TAG", "data " + Gson().toJson(response))
                                if (response.status == true) {
                                    CheckValidations.showerrorwithaction(window.decorView, response.message, this@Trackorder,
                                            errorhandling, 2)
                                } else {
                                    CheckValidations.showerror(window.decorView, response.message, this@Trackorder)
                                    if (response.getsession() != null) {
                                        Handler().postDelayed({ CheckValidations.logout(this@Trackorder) }, 2000)
                                    }
                                }
                            } else {
                                CheckValidations.showerror(window.decorView,
                                        resources.getString(R.string.networkerror), this@Trackorder)
                            }
                        } else {
                            CheckValidations.showerror(window.decorView,
                                    resources.getString(R.string.networkerror), this@Trackorder)
                        }
                    }

                })

    }

    /**
     * The broken-items dialog reports here. The loop stops first. A return goes straight to status
     * 4 with an empty reason. A delivery switches the label and opens the date-of-birth dialog.
     * The action value is only logged.
     */
    override fun get_broken_items(action: Int, isReturn: Boolean) {
        Log.e("TAG", "get_broken_items: " + action + "--" + orderid + "--" + isReturn + "--" + return_request_id)

        handler.removeCallbacks(runnable)

        if (isReturn) {
            returnstatus_webservice(orderid, "", 4, true, return_request_id)
        } else {
            mBinding.dobbtn.text = resources.getString(R.string.enter_dob)
            Dateofbirth_dialog(this, this, this, isReturn, return_request_id).showdialog(orderid)

        }
    }

    /**
     * Code 0 makes manageerror go back once the message is acted on.
     */
    override fun returnback(action: Int, message: String) {
        CheckValidations.showerrorwithaction(window.decorView, message, this,
                errorhandling, 0)

    }

    /**
     * This emits "post-location" with a body of the form {"order_id": stored user_id value,
     * "data": {"lat": …, "long": …}}. It then requests a fresh duration from this fix. While
     * connected, that is one socket emit and one web request per 1.5-second tick.
     */
    @Throws(JSONException::class)
    fun trackorder(latLng: LatLng) {
        var data = JSONObject()
        var loc = JSONObject()
        loc.put("lat", latLng.latitude)
        loc.put("long", latLng.longitude)
        data.put("order_id", SharedPreferenceHelper.get(MyConstant.user_id))
        data.put("data", loc)
        Log.e("TAG", "establishchatconnection: " + data)
        mSocket!!.emit("post-location", data)
        val runurl = MyConstant.GETDURATION + "origins=" + latLng.latitude + "," + latLng.longitude + "&destinations=" + destination.position.latitude + "," + destination.position.longitude + "&key=" + key
        Log.e("TAG", "runurl: " + runurl)
        getduration(runurl)
    }


    /**
     * This gives the distance between two points in meters, from Location.distanceTo widened from
     * float to double. updateCarLocation compares it against its 0.1 m threshold.
     */
    fun getdistance(startposition: LatLng, newPos: LatLng): Double {
        val locationA = Location("locationA")
        locationA.latitude = startposition.latitude
        locationA.longitude = startposition.longitude

        val locationB = Location("locationA")
        locationB.latitude = newPos.latitude
        locationB.longitude = newPos.longitude

        val distance = locationA.distanceTo(locationB).toDouble() // in meters
        Log.e("TAG", "getdistance: " + distance)
        return distance // in meters
    }


}
