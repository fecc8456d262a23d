/*
 * Shows and edits the driver's profile: it loads the server copy into the form, lets the driver
 * replace the profile, rc and licence pictures, pick an address and birth date and tick the
 * agreement, then sends the form back. Each picture goes through permissions, a camera or gallery
 * pick and a crop, and onActivityResult uses selimg to send the cropped URI to one of the three
 * images. The agreement box and the signature values in shared preferences depend on each other:
 * onCreateView clears them, ticking the box opens the agreement screen, onResume ticks and locks
 * the box once a signature and time are stored, and a successful save clears them again. After a
 * successful save, manageerror with code 1 fetches the profile again.
 */
package com.belraren.quickdrink_driverapp.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.desmond.squarecamera.CameraActivity
import com.google.android.gms.common.util.CollectionUtils
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.gson.Gson
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.belraren.quickdrink_driverapp.Activities.AgreementActivity
import com.belraren.quickdrink_driverapp.Interfaces.AlertCameraGalleryCallback
import com.belraren.quickdrink_driverapp.Interfaces.Errorhandling
import com.belraren.quickdrink_driverapp.Models.ProfileModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.FragmentProfileBinding
import com.belraren.quickdrink_driverapp.dialoges.InternetconnectDialog
import com.belraren.quickdrink_driverapp.utils.FileUtil
import com.belraren.quickdrink_driverapp.utils.GetResponseCallback
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.Services
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper
import com.theartofdev.edmodo.cropper.CropImage
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import utils.CheckValidations

/**
 * The Context passed in is kept in contxt and used for services, dialogs, Glide and resources in
 * place of the fragment's own context.
 */
class Profile(context: Context) : Fragment(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener, Errorhandling {
    lateinit var errorhandling: Errorhandling
    /**
     * Set only when a new rc picture is cropped; while false, editprofile_webservice sends an
     * empty URI for the rc image, even though rcimagepath holds the server URL.
     */
    var updatercimage = false
    /**
     * Works like updatercimage for the licence picture: set after a crop, cleared after a
     * successful save, and an empty URI is sent while it is false.
     */
    var updatelicenceimage = false
    var imagepath: Uri? = null
    var rcimagepath: Uri? = null
    var licenceimagepath: Uri? = null
    /**
     * Which image the next crop result goes to: 0 is the profile picture, 1 the rc image and 2 the
     * licence image. It must be set before pickProfileImage, because onActivityResult reads it
     * only when the crop returns.
     */
    var selimg = 0
    val REQUEST_CODE_AUTOCOMPLETE = 10
    /**
     * Holds the string form of the last cropped URI, whatever its target was.
     */
    var final_image_path = ""
    /**
     * address, city, country, pincode and state are filled only from the geocoder in
     * onActivityResult, not from the loaded profile. A part the geocoder leaves null keeps its
     * value from an earlier pick, or the empty string.
     */
    var address: String = ""
    var city: String = ""
    var country: String = ""
    var pincode: String = ""
    var state: String = ""
    /**
     * Coordinates as strings. They come from the loaded profile or from a picked place, and
     * editprofile_webservice sends them as they are.
     */
    var lat: String = ""
    var longi: String = ""
    var contxt: Context = context
    /**
     * Request code for the camera screen. Its result and the gallery result (REQUEST_CODE_CHOOSE)
     * are handled the same way: both go to the cropper.
     */
    var REQUEST_CAMERA = 0
    val REQUEST_CODE_CHOOSE = 100
    var agreement: String = ""
    lateinit var mBinding: FragmentProfileBinding
    var mPhotoFile: File? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false)
        // Places must be set up before getaddress builds the autocomplete intent. The check keeps
        // the setup to once per process.
        if (!Places.isInitialized()) {
            Places.initialize(contxt, getString(R.string.google_maps_key))
        }
        // Clears any signature and time left from an earlier visit, so onResume, which runs after
        // this, does not tick the agreement box with stale values.
        SharedPreferenceHelper.save(MyConstant.sign_image, "")
        SharedPreferenceHelper.save(MyConstant.date_time, "")

        mBinding.tvDone.setOnClickListener(this)
        mBinding.datepickerlayout.setOnClickListener(this)
        mBinding.choosepic.setOnClickListener(this)
        mBinding.address.setOnClickListener(this)
        mBinding.rcimage.setOnClickListener(this)
        mBinding.licenceimage.setOnClickListener(this)
        mBinding.checkAggrement.setOnClickListener(this)
        // Passed to showerrorwithaction after a successful save, so the follow-up action reaches
        // manageerror in this fragment.
        errorhandling = this

        Log.e("TAG", "onCreateView: " + SharedPreferenceHelper.get(MyConstant.driverstatus))
        // Loads the profile only when a network is available; otherwise a dialog is shown and the
        // form stays empty.
        if (CheckValidations.isNetworkAvailable(contxt)) {
            getprofile_webservice()
        } else {
            InternetconnectDialog(contxt).showdialog()
        }

        return mBinding.getRoot()

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvDone ->
                if (CheckValidations.isNetworkAvailable(contxt)) {
                    // The image arguments are the string forms of the rc and licence URIs. After a
                    // load these are the server URLs, after a crop the local URIs, and "null" if
                    // neither was set. The agreement box state is validated too.
                    if (CheckValidations.validationeditprofile(
                            v,
                            contxt,
                            mBinding.name.text.toString().trim(),
                            mBinding.email.text.toString().trim(),
                            mBinding.contno.text.toString().trim(),
                            mBinding.dateText.text.toString().trim(),
                            mBinding.address.text.toString().trim(),
                            mBinding.city.text.toString().trim(),
                            mBinding.state.text.toString().trim(),
                            mBinding.pincode.text.toString().trim(),
                            mBinding.country.text.toString().trim(),
                            rcimagepath.toString().trim(),
                            licenceimagepath.toString().trim(),
                            mBinding.checkAggrement.isChecked
                        )
                    ) {
                        editprofile_webservice(v)
                    }
                } else {
                    InternetconnectDialog(contxt).showdialog()
                }

            R.id.choosepic -> {
                // Profile picture target. The same picker flow is used for all three images, and
                // only selimg differs.
                selimg = 0
                pickProfileImage()
            }

            R.id.datepickerlayout -> datepicker(v)

            R.id.address -> {
              if (CheckValidations.isNetworkAvailable(contxt)){
                  getaddress()
              }else{
                  InternetconnectDialog(contxt).showdialog()
              }
            }

            R.id.rcimage -> {
                selimg = 1
                pickProfileImage()
            }
            R.id.licenceimage -> {
                selimg = 2
                pickProfileImage()
            }

            // A checkbox toggles before its click listener runs, so isChecked here means the user
            // has just ticked it. The tick is undone and all stored signature values are cleared;
            // the box is ticked again only by onResume once a signature and time are stored.
            R.id.checkAggrement -> {
                if (mBinding.checkAggrement.isChecked) {
                    mBinding.checkAggrement.isChecked = false
                    mBinding.checkAggrement.buttonTintList = ColorStateList.valueOf(
                        resources
                            .getColor(R.color.text_color)
                    )
                    SharedPreferenceHelper.save(MyConstant.sign_image, "")
                    SharedPreferenceHelper.save(MyConstant.date_time, "")
                    SharedPreferenceHelper.save(MyConstant.agreement_name, "")
                    SharedPreferenceHelper.save(MyConstant.supplier_name, "")
                    // Sends the name as shown in the form and the agreement text saved by
                    // getprofile_webservice.
                    startActivity(
                        Intent(contxt, AgreementActivity::class.java)
                            .putExtra(
                                MyConstant.driver_name,
                                mBinding.name.text.toString()
                            ).putExtra(MyConstant.agreement, agreement)
                    )
                }


            }
        }
    }

    /**
     * Asks for camera and both storage permissions together. Only when all are granted is the
     * camera/gallery chooser shown. The result comes back to onActivityResult under REQUEST_CAMERA
     * or REQUEST_CODE_CHOOSE.
     */
    private fun pickProfileImage() {
        val permissionlistener: PermissionListener = object : PermissionListener {
            override fun onPermissionGranted() {
                FileUtil.alertMediaPicker(
                    requireActivity(),
                    object : AlertCameraGalleryCallback {
                        override fun onCameraSelected() {
                            val startCustomCameraIntent =
                                Intent(contxt, CameraActivity::class.java)
                            // Started from the fragment, so the result comes back to this
                            // fragment's onActivityResult.
                            startActivityForResult(startCustomCameraIntent, REQUEST_CAMERA)
                        }

                        override fun onGallerySelected() {
                            val galleryIntent =
                                Intent(
                                    Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                )
                            startActivityForResult(galleryIntent, REQUEST_CODE_CHOOSE)
                        }
                    })
            }

            override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
            }
        }

        TedPermission.with(contxt)
            .setPermissionListener(permissionlistener)
            .setDeniedTitle(resources.getString(R.string.permission_denied))
            .setDeniedMessage(resources.getString(R.string.permission_deniedmsg))
            .setPermissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            .check()
    }

    /**
     * Opens full-screen place autocomplete asking for ID, name, position and address. Only the
     * position is used later, to fetch a full address from the geocoder in onActivityResult. A
     * failure while building the intent is printed and nothing opens.
     */
    fun getaddress() {

        try {
            val fields = listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.LAT_LNG,
                Place.Field.ADDRESS
            )
            val intent = Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields
            )
                .build(contxt)
            startActivityForResult(intent, REQUEST_CODE_AUTOCOMPLETE)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a spinner date picker whose latest selectable day is today minus 18 years. The
     * starting date is that same day if the field is empty, or otherwise the date in the field.
     */
    private fun datepicker(rootview: View) {
        val c = Calendar.getInstance()

        // Moves the calendar back 18 years. It is used both as the default date and as the maxDate
        // bound, so a birth date less than 18 years ago cannot be chosen.
        c.add(Calendar.YEAR, -18)
        var mYear: Int
        var mMonth: Int
        var mDay: Int
        if (mBinding.dateText.text.length == 0) {
            mYear = c.get(Calendar.YEAR)
            mMonth = c.get(Calendar.MONTH)
            mDay = c.get(Calendar.DAY_OF_MONTH)
        } else {
            var date = mBinding.dateText.text
            // Expects the field in year-month-day order, as onDateSet and the loaded profile fill
            // it. For example, a month part of "07" is read as 7 and then passed to the picker as
            // 6.
            var dates = date.split("-")
            mYear = dates[0].toInt()
            // stored month is 1-based, the picker expects 0-based
            mMonth = dates[1].toInt() - 1
            mDay = dates[2].toInt()

        }
        val dialog = SpinnerDatePickerDialogBuilder().context(contxt)
            .callback(this)
            .showTitle(true)
            .showDaySpinner(true)
            .defaultDate(mYear, mMonth, mDay)
            .maxDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH))
            .build()
        dialog.show()


    }


    /**
     * Only successful results are handled; a cancelled pick, crop or autocomplete leaves every
     * field unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == REQUEST_CAMERA) {
                // Hands the picked image URI to the cropper, started against this fragment, so the
                // crop result returns here with CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                CropImage.activity(data!!.data)
                    .start(contxt, this)
            } else if (requestCode == REQUEST_CODE_CHOOSE) {
                CropImage.activity(data!!.data)
                    .start(contxt, this)

            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // Reads the cropped image result; the branch below does nothing further if it is
                // null.
                val result = CropImage.getActivityResult(data)
                if (result != null) {
                    final_image_path = result.getUri().toString()
                    mPhotoFile = File(final_image_path)
                    // Uses selimg to pick the target. Each branch shows the cropped image and
                    // stores its URI, and the rc and licence branches also set their update flags
                    // so the new files get sent.
                    if (selimg == 0) {
                        Glide
                            .with(this)
                            .load(result.getUri().toString())
                            .into(mBinding.proImage)
                        imagepath = result.uri
                    } else if (selimg == 1) {
                        updatercimage = true
                        Glide
                            .with(this)
                            .load(result.getUri().toString())
                            .into(mBinding.rcimage)
                        rcimagepath = result.uri

                    } else if (selimg == 2) {
                        updatelicenceimage = true
                        Glide
                            .with(this)
                            .load(result.getUri().toString())
                            .into(mBinding.licenceimage)
                        licenceimagepath = result.uri
                    }

                }
            } else if (requestCode == REQUEST_CODE_AUTOCOMPLETE) {
                // The coordinates are stored before geocoding. If the geocoder then throws, lat
                // and longi are already updated, but the text fields keep their old values.
                val place = Autocomplete.getPlaceFromIntent(data!!)
                try {
                    // Asks for at most one result, in English, for the picked position. Only the
                    // first address is used.
                    val geocoder = Geocoder(contxt, Locale.ENGLISH)
                    lat = place.latLng!!.latitude.toString()
                    longi = place.latLng!!.longitude.toString()
                    val addresses: List<Address> = geocoder.getFromLocation(
                        place.latLng!!.latitude,
                        place.latLng!!.longitude,
                        1
                    )!!
                    if (!CollectionUtils.isEmpty(addresses)) {
                        val fetchedAddress: Address = addresses[0]
                        // A maxAddressLineIndex of -1 means the result has no address lines, in
                        // which case none of the fields are touched.
                        if (fetchedAddress.maxAddressLineIndex > -1) {
                            address = fetchedAddress.getAddressLine(0)
                            if (fetchedAddress.subAdminArea != null) {

                                city = fetchedAddress.subAdminArea
                            }
                            if (fetchedAddress.countryName != null) {

                                country = fetchedAddress.countryName
                            }
                            if (fetchedAddress.postalCode != null) {

                                pincode = fetchedAddress.postalCode
                            }
                            if (fetchedAddress.adminArea != null) {

                                state = fetchedAddress.adminArea
                            }
                            // All five fields are overwritten from the member variables, so a part
                            // missing from this result shows the value of an earlier pick, or
                            // blank, and replaces what the server loaded.
                            mBinding.address.setText(address)
                            mBinding.city.setText(city)
                            mBinding.state.setText(state)
                            mBinding.country.setText(country)
                            mBinding.pincode.setText(pincode)

                        }
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


    }

    /**
     * Builds the stored year-month-day text. The picker's month is zero-based, and months and days
     * are padded to two digits. For example, year Y with monthOfYear 2 and dayOfMonth 5 becomes
     * "Y-03-05".
     */
    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        var selmonth: String = (monthOfYear + 1).toString()
        var selday: String = dayOfMonth.toString()
        if (monthOfYear + 1 < 10) {
            selmonth = "0" + (monthOfYear + 1)

        }
        if (dayOfMonth < 10) {
            selday = "0" + (dayOfMonth).toString()
        }
        mBinding.dateText.setText("" + year + "-" + selmonth + "-" + selday)
    }

    /**
     * Fetches the profile with the raw stored token and, on success, saves the driver status and
     * agreement text, fills the form, loads the three images and sets the agreement box. A failure
     * status shows the server message and, when session_expire is set, logs out 2000 ms later. A
     * null response is ignored.
     */
    private fun getprofile_webservice() {
        Services.getprofile(
            contxt,
            SharedPreferenceHelper.get(MyConstant.token),
            object : GetResponseCallback {
                override fun onResponse(response: Any?) {
                    // An answer that comes after the screen was left has nowhere to show.
                    if (!isAdded) return
                    if (response != null) {
                        if (response is ProfileModel) {
                            val profileModel: ProfileModel = response
                            if (profileModel.status == true) {
                                Log.e("TAG", "onResponse: "+ Gson().toJson(profileModel) )
                                // A status of "0" is stored as "3" once both the rcimage and
                                // licence URLs are present and non-empty. Any other case stores
                                // the server status unchanged.
                                if (profileModel.data!!.getdriver_status() == "0" && !profileModel.data!!.getdriverDBS().isNullOrEmpty() && !profileModel.data!!.getdriver_licence().isNullOrEmpty()){
                                    SharedPreferenceHelper.save(MyConstant.driverstatus,"3")
                                }else{
                                    SharedPreferenceHelper.save(MyConstant.driverstatus, profileModel.data!!.getdriver_status())

                                }
                                // Kept for the agreement screen, which receives it as an extra
                                // when the box is ticked.
                                agreement = profileModel.data!!.getdriver_agreement()!!
                                mBinding.name.setText(profileModel.data!!.fullName)
                                mBinding.email.setText(profileModel.data!!.email)
                                mBinding.contno.setText(profileModel.data!!.phone)
                                mBinding.dateText.setText(profileModel.data!!.dateOfBirth)
                                mBinding.address.setText(profileModel.data!!.address)
                                mBinding.city.setText(profileModel.data!!.city)
                                mBinding.state.setText(profileModel.data!!.state)
                                mBinding.pincode.setText(profileModel.data!!.pincode)
                                mBinding.country.setText(profileModel.data!!.country)
                                // The coordinates are set here, but the address fields are filled
                                // straight into the views. The address member variables stay as
                                // they were.
                                lat = profileModel.data!!.latitude.toString()
                                longi = profileModel.data!!.longitude.toString()
                                // The server URLs are stored so validation sees both documents as
                                // present. Because the update flags stay false,
                                // editprofile_webservice still sends empty URIs for them.
                                rcimagepath = Uri.parse(profileModel.data!!.getdriverDBS().toString())
                                licenceimagepath =
                                    Uri.parse(profileModel.data!!.getdriver_licence().toString())
                                // The same placeholder drawable is shown while loading and on
                                // failure, including when the URL is null or empty.
                                Glide
                                    .with(contxt)
                                    .load(profileModel.data!!.userImg)
                                    .apply(
                                        RequestOptions().placeholder(
                                            contxt.resources.getDrawable(
                                                R.drawable.ic_userplacehoder
                                            )
                                        ).error(
                                            contxt.resources.getDrawable(
                                                R.drawable.ic_userplacehoder
                                            )
                                        )
                                    )
                                    .into(mBinding.proImage)
                                Glide
                                    .with(contxt)
                                    .load(profileModel.data!!.getdriverDBS())
                                    .apply(
                                        RequestOptions().placeholder(
                                            contxt.resources.getDrawable(R.drawable.uploadicon)
                                        ).error(contxt.resources.getDrawable(R.drawable.uploadicon))
                                    )
                                    .into(mBinding.rcimage)
                                Glide
                                    .with(contxt)
                                    .load(profileModel.data!!.getdriver_licence())
                                    .apply(
                                        RequestOptions().placeholder(
                                            contxt.resources.getDrawable(R.drawable.uploadicon)
                                        ).error(contxt.resources.getDrawable(R.drawable.uploadicon))
                                    )
                                    .into(mBinding.licenceimage)

                                // Once both document URLs are on the server, the box is shown
                                // ticked in red and disabled. Otherwise it is unticked and
                                // enabled, so the driver can sign through the agreement screen.
                                if(!profileModel.data!!.getdriverDBS().isNullOrEmpty() && !profileModel.data!!.getdriver_licence().isNullOrEmpty()){
                                    mBinding.checkAggrement.isChecked = true
                                    mBinding.checkAggrement.buttonTintList = ColorStateList.valueOf(
                                        contxt.resources.getColor(R.color.red100)
                                    )
                                    mBinding.checkAggrement.isEnabled = false
                                }else{
                                    mBinding.checkAggrement.isChecked = false
                                    mBinding.checkAggrement.buttonTintList = ColorStateList.valueOf(
                                        contxt.resources.getColor(R.color.text_color)
                                    )
                                    mBinding.checkAggrement.isEnabled = true
                                }

                            } else {
                                CheckValidations.showerror(
                                    view,
                                    profileModel.message,
                                    contxt
                                )
                                if (profileModel.session_expire != null) {
                                    // Waits 2000 ms before logging out, so the error message can
                                    // be seen first.
                                    Handler().postDelayed(
                                        object : Runnable {
                                            override fun run() {
                                                CheckValidations.logout(contxt)
                                            }
                                        }, 2000
                                    )
                                }
                            }
                        } else {
                            CheckValidations.showerror(
                                view,
                                resources.getString(R.string.networkerror),
                                contxt
                            )
                        }
                    }
                }
            })
    }

    /**
     * Sends the form with a bearer token. Pictures that were not replaced in this session are sent
     * as empty URIs: the profile picture if none was cropped, and the rc or licence picture unless
     * its update flag is set.
     */
    private fun editprofile_webservice(view: View) {
        if (imagepath == null) {
            imagepath = Uri.parse("")
        }
        if (!updatercimage || rcimagepath == null) {
            rcimagepath = Uri.parse("")
        }
        if (!updatelicenceimage || licenceimagepath == null) {
            licenceimagepath = Uri.parse("")
        }
        // The signature, time, agreement name and supplier name are read from preferences at call
        // time. This fragment only ever clears them, so the values sent are whatever was stored
        // after the agreement screen was opened.
        Services.completePROFILE(
            contxt,
            MyConstant.bearer + SharedPreferenceHelper.get(MyConstant.token),
            mBinding.contno.text.toString(),
            mBinding.name.text.toString(),
            mBinding.email.text.toString(),
            mBinding.dateText.text.toString().trim(),
            mBinding.address.text.toString(),
            mBinding.city.text.toString().trim(),
            mBinding.state.text.toString().trim(),
            mBinding.country.text.toString().trim(),
            mBinding.pincode.text.toString().trim(),
            MyConstant.driverrole,
            lat,
            longi,
            imagepath!!,
            rcimagepath!!,
            licenceimagepath!!,
            SharedPreferenceHelper.get(MyConstant.sign_image).toString(),
            SharedPreferenceHelper.get(MyConstant.date_time).toString(),
            SharedPreferenceHelper.get(MyConstant.agreement_name).orEmpty(),
            SharedPreferenceHelper.get(MyConstant.supplier_name).orEmpty(),

            object : GetResponseCallback {
                override fun onResponse(response: Any?) {
                    if (response != null) {
                        if (response is ProfileModel) {
                            val profileModel: ProfileModel = response
                            if (profileModel.status == true) {
                                // Resets the flags so that a second save without new crops sends
                                // empty URIs again.
                                updatercimage = false
                                updatelicenceimage = false
                                // The signed agreement is sent, so a later edit starts without it;
                                // after a failure it stays for the next try.
                                SharedPreferenceHelper.save(MyConstant.sign_image, "")
                                SharedPreferenceHelper.save(MyConstant.date_time, "")
                                SharedPreferenceHelper.save(MyConstant.agreement_name, "")
                                SharedPreferenceHelper.save(MyConstant.supplier_name, "")
                                // Shows the server message with action code 1, which comes back to
                                // manageerror and reloads the profile.
                                CheckValidations.showerrorwithaction(
                                    view,
                                    profileModel.message,
                                    contxt,
                                    errorhandling,
                                    1
                                )

                            } else {
                                CheckValidations.showerror(
                                    view,
                                    profileModel.message,
                                    contxt
                                )
                            }
                        } else {
                            CheckValidations.showerror(
                                view,
                                resources.getString(R.string.networkerror),
                                contxt
                            )
                        }
                    } else {
                        // A null response is reported as a network error here, unlike in
                        // getprofile_webservice, which ignores it.
                        CheckValidations.showerror(
                            view,
                            resources.getString(R.string.networkerror),
                            contxt
                        )
                    }
                }
            })

    }

    /**
     * Only action code 1 is handled: the profile is fetched again so the form and agreement box
     * match what was saved. Other codes do nothing.
     */
    override fun manageerror(actionstatus: Int) {

        if (actionstatus == 1) {
            getprofile_webservice()
        }

    }

    /**
     * Runs after onCreateView and on each return from another screen, such as the agreement
     * screen.
     */
    override fun onResume() {
        super.onResume()
        Log.e("TAG", "onResume: "+SharedPreferenceHelper.get(MyConstant.sign_image)+"--"+SharedPreferenceHelper.get(MyConstant.agreement_name)+"--"+SharedPreferenceHelper.get(MyConstant.supplier_name) )
        // The box is ticked and locked only when both the signature and its time are non-empty.
        // With either one missing, the box keeps its current state.
        if (!SharedPreferenceHelper.get(MyConstant.sign_image).isNullOrEmpty() && !SharedPreferenceHelper.get(
                MyConstant.date_time
            ).isNullOrEmpty()
        ) {
            mBinding.checkAggrement.isChecked = true
            mBinding.checkAggrement.buttonTintList = ColorStateList.valueOf(
                resources.getColor(R.color.red100)
            )
            mBinding.checkAggrement.isEnabled = false
        }


    }
}
