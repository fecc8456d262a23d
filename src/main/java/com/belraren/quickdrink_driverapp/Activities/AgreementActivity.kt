/*
 * Shows a driver agreement page in a WebView and, when the driver accepts, makes sure camera and
 * storage permissions are granted before opening the agreement bottom sheet. The launching intent
 * supplies the page address and the driver name. A loading dialog covers the page until it
 * finishes loading. Tapping accept either shows the sheet at once or requests permissions; the
 * result callback then shows the sheet once all three are granted, or shows one of two explanation
 * dialogs. Flags keep those dialogs from repeating until updatedialog clears them.
 */
package com.belraren.quickdrink_driverapp.Activities

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.belraren.quickdrink_driverapp.Interfaces.Errorhandling
import com.belraren.quickdrink_driverapp.Interfaces.Updatedialigsettings
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.ActivityAgreementBinding
import com.belraren.quickdrink_driverapp.dialoges.BottomSheetAgreement
import com.belraren.quickdrink_driverapp.dialoges.Loading
import com.belraren.quickdrink_driverapp.dialoges.Permissions_msgdialog
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper

class AgreementActivity : AppCompatActivity(), View.OnClickListener,
    Errorhandling, Updatedialigsettings {
    /**
     * Request code that onRequestPermissionsResult matches to recognise this screen's own
     * permission request.
     */
    private val REQUEST_PERMISSION = 9012
    lateinit var loading: Loading
    lateinit var bottomSheetAgreement: BottomSheetAgreement
    var permissions_msgdialog: Permissions_msgdialog? = null
    /**
     * Set once the callback finds all permissions granted and shows the sheet, so later grant
     * results in the same loop do not show it again; this class never clears it.
     */
    var permissionsgrated = false
    /**
     * With settings_permissiondialoge below, keeps each explanation dialog from being shown more
     * than once until updatedialog resets both flags.
     */
    var permissiondialoge = false
    var settings_permissiondialoge = false
    var agreement = ""
    var driver_name = ""

    lateinit var mBinding: ActivityAgreementBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        // The system rebuilds a sheet left open (after rotation or process death) through this
        // factory, with the same arguments the screen gives it.
        supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == BottomSheetAgreement::class.java.name) BottomSheetAgreement(this@AgreementActivity, intent.getStringExtra(MyConstant.driver_name) ?: "")
                else super.instantiate(classLoader, className)
        }
        // The factory must be set before super.onCreate, because the fragment manager restores
        // saved fragments during that call; set later, a restored sheet would fall back to default
        // no-argument construction.
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_agreement)
        val background = resources.getDrawable(R.drawable.graident_toolbar)
        window.setBackgroundDrawable(background)
        permissions_msgdialog = Permissions_msgdialog(
            this,
            this
        )

        loading = Loading(this)
        // Both extras must be present; if either is missing, driver_name and agreement both keep
        // their initial values.
        if (intent.hasExtra(MyConstant.agreement) && intent.hasExtra(MyConstant.driver_name)) {
            driver_name = intent.getStringExtra("driver_name")!!
            agreement = intent.getStringExtra("agreement")!!
        }

        bottomSheetAgreement = BottomSheetAgreement(this, driver_name)
        // The client's init shows the loading dialog at once, so the dialog is already visible
        // when loadUrl starts below.
        mBinding.webview.webViewClient = AppWebViewClients(loading)
        mBinding.webview.settings.loadsImagesAutomatically = true
        mBinding.webview.settings.javaScriptEnabled = true
        mBinding.webview.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        mBinding.webview.isVerticalScrollBarEnabled = false

        mBinding.webview.loadUrl(agreement)

        mBinding.toolbar.toolbartitle.text =
            resources.getString(R.string.delivery_driver_supplier_agreement)
        mBinding.toolbar.notiLayout.visibility = View.GONE
        mBinding.toolbar.back.setOnClickListener(this)
        mBinding.tvCancel.setOnClickListener(this)
        mBinding.tvAccept.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The toolbar back arrow and the cancel button both behave like the system back
            // action.
            R.id.back, R.id.tvCancel -> {
                onBackPressed()
            }
            R.id.tvAccept -> {
                // CheckPermission returns false when it has just started a permission request; the
                // sheet is then shown from onRequestPermissionsResult instead.
                if (CheckPermission()) {

                    // Overwrites the sign_image and date_time preferences with empty strings
                    // before each new showing of the sheet.
                    SharedPreferenceHelper.save(MyConstant.sign_image, "")
                    SharedPreferenceHelper.save(MyConstant.date_time, "")
                    bottomSheetAgreement.show(supportFragmentManager, bottomSheetAgreement.tag)
                }
            }
        }

    }

    /**
     * Only action status 2 closes the screen; any other status is ignored.
     */
    override fun manageerror(actionstatus: Int) {
        if (actionstatus == 2) {
            finish()
        }
    }

    class AppWebViewClients(private val loading: Loading) : WebViewClient() {
        init {
            loading.showDialog()

        }

        // Keep navigation inside the WebView
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true tells the WebView that the app handled the navigation itself, so the
            // page opens only through this explicit loadUrl.
            view.loadUrl(url)
            return true
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // The dialog is shown only once, in init, so later pages load without it, and each
            // finished page calls hideDialog again.
            loading.hideDialog()
        }
    }

    fun CheckPermission(): Boolean {
        val perms = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Below API 23 permissions are granted at install time, so the method returns true without
        // asking.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkAllGrantedOrNot(perms)) {
                true
            } else {
                requestPermissions(perms, REQUEST_PERMISSION)
                false
            }
        } else {
            true
        }
    }

    private fun checkAllGrantedOrNot(perms: Array<String>): Boolean {
        // Checks every permission without stopping early and returns true only if all are granted;
        // an empty array gives true.
        var ret_val = true
        for (permi in perms) {
            if (!hasPermission(this, permi)) {
                ret_val = false
            }
        }
        return ret_val
    }

    fun hasPermission(context: Context, permission: String?): Boolean {
        // The !! throws if a null permission is passed.
        val res = context.checkCallingOrSelfPermission(permission!!)
        return res == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_PERMISSION -> {
                // Handles each result in turn. Each granted result rechecks all three permissions,
                // and denied results pick a dialog. Example: [GRANTED, DENIED, DENIED] gives no
                // sheet at the first result, because not all permissions are granted. The second
                // result shows a dialog, and the third is blocked by that dialog's flag. An empty
                // result array does nothing.
                for (result in grantResults) {
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        val perms = arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        if (!permissionsgrated) {
                            if (checkAllGrantedOrNot(perms)) {
                                permissionsgrated = true
                                bottomSheetAgreement.show(
                                    supportFragmentManager,
                                    bottomSheetAgreement.tag
                                )
                            }
                        }
                    } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.CAMERA
                        ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        // This branch runs when no rationale should be shown for any of the three
                        // permissions, as after a permanent denial, so the message points to
                        // system settings.
                        if (!settings_permissiondialoge) {
                            settings_permissiondialoge = true
                            permissions_msgdialog!!.showerror(
                                resources.getString(R.string.media_permission),
                                resources.getString(R.string.settings_permission),
                                resources.getString(R.string.gotosettings)
                            )
                        }
                    } else {
                        // Otherwise a rationale is still expected, so the screen shows the
                        // permission description text instead.
                        if (!permissiondialoge) {
                            permissiondialoge = true
                            permissions_msgdialog!!.showerror(
                                resources.getString(R.string.media_permission),
                                resources.getString(R.string.media_permissiondesc),
                                resources.getString(R.string.gotosettings)
                            )
                        }
                    }
                }

            }
        }

    }

    /**
     * Clears both flags so that the next denial can show an explanation dialog again.
     */
    override fun updatedialog() {
        permissiondialoge = false
        settings_permissiondialoge = false
    }
}
