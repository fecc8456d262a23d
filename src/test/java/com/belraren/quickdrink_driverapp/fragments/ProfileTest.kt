/*
 * Robolectric tests drive the Profile fragment inside MainActivity against the test server that
 * TestSupport calls and resets, comparing the form with what api/profile returns. GeocoderAnswer
 * shadows Geocoder so reverse lookups answer the Address a test stored in it. Each test signs a
 * driver in, storing token, user id and status in SharedPreferenceHelper, then calls openMain,
 * which sets main; profile and form read through main, so they work only after that call. Helpers
 * then fill the form, answer the screens the fragment starts for results and click Save, reading
 * the message dialog it opens.
 */
package com.belraren.quickdrink_driverapp.fragments

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.belraren.quickdrink_driverapp.Activities.AgreementActivity
import com.belraren.quickdrink_driverapp.Activities.Login
import com.belraren.quickdrink_driverapp.Activities.MainActivity
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.TestSupport
import com.belraren.quickdrink_driverapp.dialoges.BottomSheetAgreement
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper
import com.desmond.squarecamera.CameraActivity
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** The device's geocoder: answers [found] for any point. */
@Implements(Geocoder::class)
class GeocoderAnswer {
    /**
     * Coordinates and max are ignored: the answer is a one-item list holding found, or an empty
     * list while found is null, since listOfNotNull drops the null.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> = listOfNotNull(found)

    /**
     * Kept in the companion so a test can set it without reaching the shadow instance; searchPlace
     * assigns it before each place search.
     */
    companion object { var found: Address? = null }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderAnswer::class])
class ProfileTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Assigned by openMain and assigned again when a test reopens the screen; reading profile or
     * form before the first openMain throws, because the property is lateinit.
     */
    private lateinit var main: ActivityController<MainActivity>
    /**
     * Looked up on each read rather than stored, so after main is rebuilt it returns the fragment
     * of the new activity; the cast fails if anything else fills frame_container.
     */
    private val profile get() = main.get().supportFragmentManager.findFragmentById(R.id.frame_container) as Profile
    private val form get() = profile.mBinding
    /**
     * Set by openAgreement and kept as a controller so a test can recreate the agreement screen,
     * as a rotation would.
     */
    private lateinit var agreementScreen: ActivityController<AgreementActivity>

    @Before
    fun setUp() = TestSupport.resetServer()

    /** Signs a new number in through the server as Enterotp does and answers its token. */
    private fun signInNewDriver(mobile: String): String {
        // The login reply carries the OTP in data, so the test hands it straight to verifyotp; a
        // reply without data.otp throws JSONException and fails the test.
        val otp = JSONObject(TestSupport.call("POST", "api/login", mapOf("mobile" to mobile, "role" to "3"))).getJSONObject("data").getString("otp")
        val data = JSONObject(TestSupport.call("POST", "api/verifyotp", mapOf("mobile" to mobile, "otp" to otp,
            "device_id" to "d1", "role" to "3", "device_token" to "t1", "device_type" to "android"))).getJSONObject("data")
        // Initialized with the test application before the saves below, since no activity exists
        // yet at this point.
        SharedPreferenceHelper.initialize(app)
        SharedPreferenceHelper.save(MyConstant.token, data.getString("token"))
        SharedPreferenceHelper.save(MyConstant.user_id, data.getString("user_id"))
        // The status is stored as the server sent it; openMain reads it back to decide whether the
        // profile tab must be clicked.
        SharedPreferenceHelper.save(MyConstant.driverstatus, data.getString("driver_status"))
        // The token is returned so the test can read api/profile as this driver through
        // serverProfile.
        return data.getString("token")
    }

    /** Opens the main screen (Profile is its first tab unless the driver is approved) and waits for the form. */
    private fun openMain(loaded: () -> Boolean) {
        // setup() takes the activity through create, start and resume, so the bottom tabs and the
        // first fragment exist before the click below.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        // Only for the stored status "1" is pro_layout clicked to bring the profile into
        // frame_container.
        if (SharedPreferenceHelper[MyConstant.driverstatus] == "1") main.get().findViewById<View>(R.id.pro_layout)!!.performClick()
        // Idling the main looper runs the fragment transaction and posted work, so the fragment's
        // load has started before polling.
        shadowOf(Looper.getMainLooper()).idle()
        // loaded is the test's own sign that the form is filled, such as the mobile number of a
        // new driver or a non-empty name for the seeded one.
        TestSupport.waitFor("the profile", condition = loaded)
    }

    /** Clicks Save and answers the message it shows (after the server's answer, if any). */
    private fun save(): String {
        // Counting the dialogs shown so far lets the search below skip message dialogs left by
        // earlier saves; with two already shown, drop(2) looks only at newer ones.
        val before = ShadowDialog.getShownDialogs().size
        form.tvDone.performClick()
        var message: TextView? = null
        TestSupport.waitFor("a message") {
            // The first new dialog holding an errormsg view is the answer, whether it comes from
            // validation at once or after the server replies.
            message = ShadowDialog.getShownDialogs().drop(before).firstNotNullOfOrNull { it.findViewById<TextView>(R.id.errormsg) }
            message != null
        }
        // The dialog is left showing; the next save skips it by the count it takes first.
        return message!!.text.toString()
    }

    /**
     * Reads the stored profile straight from the server with the given token, bypassing the app,
     * so tests can check what a save really sent.
     */
    private fun serverProfile(token: String) = JSONObject(TestSupport.call("GET", "api/profile", token = token)).getJSONObject("data")

    /** Runs the screen the fragment started for a result and hands its answer back to MainActivity. */
    private fun <T : android.app.Activity> answer(type: Class<T>, act: (T) -> Unit) {
        // Robolectric removes the intent from the list of started-for-result intents, so each call
        // takes the next request in order.
        val started = shadowOf(main.get()).nextStartedActivityForResult
        // Failing here shows the fragment started a different screen than the test expects.
        assertEquals(type.name, started.intent.component!!.className)
        // Built from the same intent, so the screen sees the extras the fragment sent.
        val screen = Robolectric.buildActivity(type, started.intent).setup().get()
        act(screen)
        // receiveResult looks up the request code recorded for started.intent, so onActivityResult
        // gets the code the caller used, with whatever result the screen set during act.
        shadowOf(main.get()).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** Picks an image for the slot from the camera (item 0) or the gallery (item 1), then crops it; answers the cropped file. */
    private fun pickImage(slot: View, item: Int): File {
        // The slot click opens a chooser dialog whose items are clicked by index.
        slot.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item)
        // The shutter click makes the camera screen set its result before answer passes it on.
        if (item == 0) answer(CameraActivity::class.java) { it.shutter.performClick() }
        else {
            val started = shadowOf(main.get()).nextStartedActivityForResult
            // The gallery pick is an ACTION_PICK intent, not a screen the test builds, so the test
            // writes the answer itself.
            assertEquals(Intent.ACTION_PICK, started.intent.action)
            // A 300 by 200 PNG written to the cache dir is handed back as the picked image; PNG is
            // lossless, so the quality argument 100 has no effect.
            val picked = File(app.cacheDir, "gallery.png").apply { outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
            shadowOf(main.get()).receiveResult(started.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        }
        var cropped: Uri? = null
        // Both branches lead to the crop screen; its result intent holds the cropped file's Uri,
        // and the !! fails the test if the crop screen set none.
        answer(CropImageActivity::class.java) { it.crop.performClick(); cropped = CropImage.getActivityResult(shadowOf(it).resultIntent)!!.uri }
        // A File is returned so the test can compare its bytes with the copy the server stores.
        return File(cropped!!.path!!)
    }

    private fun sign(pad: View) {
        // Draws one stroke: down at (10, 10), ten moves every 20 ms stepping 9 px right and 4 px
        // down, reaching (100, 50) at move 10, then up there at 300 ms; every event shares the
        // down time t, as one gesture needs.
        val t = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        for (i in 1..10) pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, 10f + i * 9, 10f + i * 4, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100f, 50f, 0))
    }

    private fun pickDate(year: Int, month: Int, day: Int): DatePickerDialog {
        form.datepickerlayout.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months count from 0 here, so a month argument of 2 selects the third month, written 03
        // in dateText.
        picker.updateDate(year, month, day)
        // The positive button hands the date to the fragment's listener; the idle after it runs
        // any work that listener posts.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is returned so a caller can read its DatePicker, such as maxDate.
        return picker
    }

    private fun searchPlace(found: Address) {
        // Set before the search so any reverse geocoding during it answers this address.
        GeocoderAnswer.found = found
        form.address.performClick()
        answer(AutocompleteActivity::class.java) { it.query.setText(found.getAddressLine(0)); it.search.performClick() }
    }

    /**
     * Every part the form shows is set (line, sub-admin area, admin area, postal code, country),
     * so one search fills all five fields, as the place-search checks expect.
     */
    private val leeds = Address(Locale.ENGLISH).apply {
        setAddressLine(0, "1 High St, Leeds"); subAdminArea = "Leeds"; adminArea = "West Yorkshire"; countryName = "United Kingdom"; postalCode = "LS1 1AA"
    }

    /** Ticks the agreement box, which opens the agreement, and answers that screen. */
    private fun openAgreement(): AgreementActivity {
        // Clicking the box starts the agreement screen, read below as nextStartedActivity, instead
        // of ticking it.
        form.checkAggrement.performClick()
        assertFalse("the box waits for the signature", form.checkAggrement.isChecked)
        // Main is paused, as when another screen covers it; tests resume it after the agreement
        // finishes, and the box shows the agreement only after that resume.
        main.pause()
        // nextStartedActivity removes the plain startActivity intent, so a second openAgreement
        // reads the next one.
        agreementScreen = Robolectric.buildActivity(AgreementActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup().visible()
        return agreementScreen.get()
    }

    /**
     * Granted at the application, so later permission checks by the fragment and the agreement
     * screen pass; a test that wants a denial calls it only afterwards.
     */
    private fun grantMedia() = shadowOf(app as Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Covers the seeded driver: the loaded form, a city-only save that leaves every document field
     * on the server as it was, and the reload after the success dialog.
     */
    @Test
    fun loadsTheStoredProfileAndAnEditKeepsTheDocumentsOnTheServer() {
        TestSupport.signInSeedDriver()
        openMain { form.name.text.toString().isNotEmpty() }
        val shown = listOf(form.name, form.email, form.contno, form.dateText, form.address, form.city, form.state, form.pincode, form.country).map { it.text.toString() }
        assertEquals(listOf("Sam Driver", "sam.driver@example.com", "9876543210", "1990-04-12", "7 Camden Road, London", "London",
            "Greater London", "NW1 9LS", "United Kingdom"), shown)
        assertTrue("both documents on the server tick the box", form.checkAggrement.isChecked && !form.checkAggrement.isEnabled)
        assertEquals("1", SharedPreferenceHelper[MyConstant.driverstatus])
        // createdFromResId of -1 means the drawable did not come from a resource, so each view
        // holds a loaded image rather than its placeholder.
        TestSupport.waitFor("the three images") { listOf(form.proImage, form.rcimage, form.licenceimage).all { shadowOf(it.drawable).createdFromResId == -1 } }
        form.datepickerlayout.performClick()
        val picker = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker
        // DatePicker months start at 0, so 3 is the month written as 04 in dateText; the picker
        // opens on the stored date.
        assertEquals(listOf(1990, 3, 12), listOf(picker.year, picker.month, picker.dayOfMonth))

        // Read before the edit so the document fields can be compared after a save that sends none
        // of them.
        val before = serverProfile(TestSupport.DRIVER_TOKEN)
        form.city.setText("Camden")
        assertEquals("Profile updated successfully", save())
        val after = serverProfile(TestSupport.DRIVER_TOKEN)
        assertEquals("Camden", after.getString("city"))
        // Each key names its own assertion, so a failure shows which field the save changed.
        for (key in listOf("user_img", "driver_DBS", "driver_licence", "signature", "agreement_driver_name", "supplier_name", "agreement_date_time")) assertEquals(key, before.getString(key), after.getString(key))
        // Clearing the city before OK proves the form is reloaded from the server: only a reload
        // brings the saved value back.
        form.city.setText("")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okbtn)!!.performClick()
        TestSupport.waitFor("the reloaded profile") { form.city.text.toString() == "Camden" }
    }

    /**
     * Each save stops at the first part missing, so the twelve saves give the twelve messages in
     * checking order; no photo is picked for choosepic, yet the last message asks for the
     * agreement.
     */
    @Test
    fun eachMissingPartShowsItsMessageInTurnAndSendsNothing() {
        val mobile = "7700900555"
        val token = signInNewDriver(mobile)
        openMain { form.contno.text.toString() == mobile }
        val messages = mutableListOf(save())
        form.name.setText("Pat New"); messages += save()
        // An address without a domain passes the empty check but fails the format check.
        form.email.setText("pat@"); messages += save()
        form.email.setText("pat@example.com"); form.contno.setText(""); messages += save()
        form.contno.setText(mobile); messages += save()
        pickDate(1990, 0, 1); messages += save()
        searchPlace(leeds)
        for (field in listOf(form.city, form.state, form.pincode)) {
            val text = field.text.toString()
            // Each field is emptied alone and restored at once, so the next save gets past it.
            field.setText(""); messages += save(); field.setText(text)
        }
        grantMedia()
        messages += save()
        // The RC image comes from the gallery and the licence from the camera, so both pick paths
        // feed the form.
        pickImage(form.rcimage, 1); messages += save()
        pickImage(form.licenceimage, 0); messages += save()
        assertEquals(listOf(R.string.pleaseentername, R.string.pleaseenteremail, R.string.pleaseenter_correct_email, R.string.pleaseentercontno,
            R.string.pleaseenterdob, R.string.pleaseenteraddress, R.string.pleaseentercity, R.string.pleaseenterstate, R.string.pleaseenterpin,
            R.string.rcrequired, R.string.licencerequired, R.string.please_accept_agreement).map { app.getString(it) }, messages)
        val stored = serverProfile(token)
        // After twelve refusals the server still holds empty values, so no refused save reached
        // it.
        assertEquals(listOf("", "", ""), listOf(stored.getString("full_name"), stored.getString("driver_DBS"), stored.getString("driver_licence")))
    }

    /**
     * Follows a new driver from an empty form through the date limit, place search, agreement and
     * four images, then a failed and a successful save, and finally a rebuilt screen reading it
     * all back.
     */
    @Test
    fun aNewDriverCompletesTheProfileSignsTheAgreementAndSeesItOnReopening() {
        val mobile = "7700900444"
        val token = signInNewDriver(mobile)
        openMain { form.contno.text.toString() == mobile }
        assertTrue(form.name.text.toString().isEmpty() && !form.checkAggrement.isChecked && form.checkAggrement.isEnabled)
        form.name.setText("Pat New")
        form.email.setText("pat@example.com")
        // A date far in the future is not kept: the picker's maxDate and the shown text both
        // become today minus 18 years.
        val picker = pickDate(2100, 0, 1)
        val adult = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }
        // %tF formats a Calendar or a millisecond long as year-month-day, so the shown text and
        // maxDate can be compared as strings.
        val latest = String.format(Locale.ROOT, "%tF", adult)
        assertEquals("no date under 18 years back", latest, form.dateText.text.toString())
        assertEquals(latest, String.format(Locale.ROOT, "%tF", picker.datePicker.maxDate))
        pickDate(1995, 2, 7)
        assertEquals("1995-03-07", form.dateText.text.toString())
        searchPlace(leeds)
        assertEquals(listOf("1 High St, Leeds", "Leeds", "West Yorkshire", "LS1 1AA", "United Kingdom"),
            listOf(form.address, form.city, form.state, form.pincode, form.country).map { it.text.toString() })

        val agreement = openAgreement()
        // The agreement page loaded is the driver_agreement URL from the server profile.
        assertEquals(serverProfile(token).getString("driver_agreement"), shadowOf(agreement.mBinding.webview).lastLoadedUrl)
        agreement.mBinding.tvAccept.performClick()
        val asked = shadowOf(agreement).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toList())
        grantMedia()
        // Robolectric records permission requests without answering them, so the test calls the
        // callback itself with all three granted.
        agreement.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(3) { PackageManager.PERMISSION_GRANTED })
        // Idling commits the transaction that shows the bottom sheet.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = agreement.bottomSheetAgreement.mBinding
        // The sheet starts with the name already typed in the profile form.
        assertEquals("Pat New", sheet.edtName.text.toString())
        sheet.edtSupplierName.setText("QuickDrink Ltd")
        sign(sheet.signaturePad)
        sheet.tvDone.performClick()
        assertTrue(agreement.isFinishing)
        // Done stores the signature file path and signing time; signedAt is later checked against
        // agreement_date_time on the server, and the file against the signature URL.
        val signature = File(SharedPreferenceHelper[MyConstant.sign_image]!!)
        val signedAt = SharedPreferenceHelper[MyConstant.date_time]
        // Resuming main lets the fragment read the stored agreement and tick the box.
        main.resume()
        assertTrue("the signed agreement ticks the box", form.checkAggrement.isChecked && !form.checkAggrement.isEnabled)

        // Files follow the order of the keys checked below: profile photo, RC image as driver_DBS,
        // licence, signature.
        val files = listOf(pickImage(form.choosepic, 0), pickImage(form.rcimage, 1), pickImage(form.licenceimage, 0), signature)
        TestSupport.outage("editprofile") // a failed save keeps the signed agreement for the next
        // Counting toasts first makes the wait below see the one the failed save shows.
        val toasts = ShadowToast.shownToastCount()
        form.tvDone.performClick()
        TestSupport.waitFor("the failure") { ShadowToast.shownToastCount() > toasts }
        // Ends the outage on the server's test route so the next save goes through.
        TestSupport.call("DELETE", "test/outage/editprofile")
        assertEquals("Profile updated successfully", save())
        val stored = serverProfile(token)
        // Latitude and longitude are compared with what the fragment stored from the search, and
        // the agreement fields with what the sheet and SharedPreferenceHelper hold.
        assertEquals(listOf("Pat New", "pat@example.com", "1995-03-07", "1 High St, Leeds", "Leeds", "West Yorkshire", "LS1 1AA", "United Kingdom",
            profile.lat, profile.longi, "Pat New", "QuickDrink Ltd", signedAt),
            listOf("full_name", "email", "date_of_birth", "address", "city", "state", "pincode", "country", "latitude", "longitude",
                "agreement_driver_name", "supplier_name", "agreement_date_time").map { stored.getString(it) })
        // The server's files must match byte for byte the images picked and the drawn signature.
        listOf("user_img", "driver_DBS", "driver_licence", "signature").forEachIndexed { i, key ->
            assertArrayEquals(key, files[i].readBytes(), URL(stored.getString(key)).readBytes())
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okbtn)!!.performClick()
        // The OK click dismisses the success dialog; the status check below shows what the reload
        // stored.
        TestSupport.waitFor("the reloaded profile") { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals("documents sent: awaiting approval", "3", SharedPreferenceHelper[MyConstant.driverstatus])

        // Destroying and rebuilding main shows the form is filled from the server, not from the
        // old fragment.
        main.pause().stop().destroy()
        openMain { form.name.text.toString().isNotEmpty() }
        assertEquals(listOf("Pat New", "1995-03-07", "1 High St, Leeds"), listOf(form.name, form.dateText, form.address).map { it.text.toString() })
        assertTrue(form.checkAggrement.isChecked && !form.checkAggrement.isEnabled)
    }

    /**
     * Checks that a denied permission or a cancel leaves the box unticked, that the sheet survives
     * recreation, and that Done refuses a missing name, supplier or signature in that order.
     */
    @Test
    fun theAgreementCountsOnlyOnceSignedWithNameSupplierAndSignature() {
        val mobile = "7700900333"
        signInNewDriver(mobile)
        openMain { form.contno.text.toString() == mobile }
        form.name.setText("Pat New")
        var agreement = openAgreement()
        agreement.mBinding.tvAccept.performClick()
        val asked = shadowOf(agreement).lastRequestedPermission
        // With every permission denied, the screen shows the media_permission dialog and does not
        // add the sheet.
        agreement.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(3) { PackageManager.PERMISSION_DENIED })
        assertEquals(app.getString(R.string.media_permission), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        assertFalse(agreement.bottomSheetAgreement.isAdded)
        agreement.mBinding.tvCancel.performClick()
        assertTrue(agreement.isFinishing)
        main.resume()
        assertFalse("leaving unsigned leaves the box unticked", form.checkAggrement.isChecked)

        grantMedia()
        agreement = openAgreement()
        agreement.mBinding.tvAccept.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        agreement = agreementScreen.recreate().get() // turning the device rebuilds the open sheet
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if recreation left no sheet or two, so exactly one rebuilt sheet is used.
        val sheet = agreement.supportFragmentManager.fragments.filterIsInstance<BottomSheetAgreement>().single().mBinding
        // done() reads the message of the latest dialog; after a Done that succeeds there would be
        // no errormsg and the !! would fail.
        fun done(): String {
            sheet.tvDone.performClick()
            return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.errormsg)!!.text.toString()
        }
        // With the name emptied and a signature drawn, the first Done stops at the name.
        sheet.edtName.setText("")
        sign(sheet.signaturePad)
        val messages = mutableListOf(done())
        sheet.tvClear.performClick() // a signature cleared after a refused Done no longer counts
        sheet.edtName.setText("Pat New"); messages += done()
        sheet.edtSupplierName.setText("QuickDrink Ltd"); messages += done()
        // A stroke drawn and then cleared counts as no signature, giving please_sign again.
        sign(sheet.signaturePad); sheet.tvClear.performClick(); messages += done()
        assertEquals(listOf(R.string.pleaseentername, R.string.pleaseenterretailername, R.string.please_sign, R.string.please_sign).map { app.getString(it) }, messages)
        assertFalse(agreement.isFinishing)
        // Four refused Dones leave sign_image at the empty value it held.
        assertEquals("", SharedPreferenceHelper[MyConstant.sign_image])
        sign(sheet.signaturePad)
        sheet.tvDone.performClick()
        // A Done with all three parts finishes the screen and writes a non-empty signature file.
        assertTrue(agreement.isFinishing && File(SharedPreferenceHelper[MyConstant.sign_image]!!).length() > 0)
        main.resume()
        assertTrue(form.checkAggrement.isChecked)
    }

    @Test
    fun anEndedSessionShowsTheMessageAndSignsOut() {
        TestSupport.signInSeedDriver("0")
        // An unknown token makes the server refuse the profile load.
        SharedPreferenceHelper.save(MyConstant.token, "ended")
        openMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.errormsg) != null }
        assertEquals("Your session has expired, please sign in again", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.errormsg)!!.text.toString())
        // The move to Login comes after a delay; two seconds of looper time passes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(Login::class.java.name, shadowOf(main.get()).nextStartedActivity.component!!.className)
        // The stored token is removed as well.
        assertNull(SharedPreferenceHelper[MyConstant.token])
    }

    @Test
    fun aLastingOutageSendsTheProfileTwiceThenShowsTheFailure() {
        TestSupport.signInSeedDriver()
        openMain { form.name.text.toString().isNotEmpty() }
        TestSupport.outage("editprofile")
        form.tvDone.performClick()
        TestSupport.waitFor("a toast") { ShadowToast.shownToastCount() > 0 }
        // Two requests for one click: the save is sent again once before the failure toast.
        assertEquals(2, TestSupport.outageCount("editprofile"))
    }
}
