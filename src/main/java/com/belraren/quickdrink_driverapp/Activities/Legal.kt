/*
 * Shows a legal screen with a back button and three links, each opening Webviewpages with a URL
 * and a title. onCreate wires the click listeners and then asks Services.getAgreement, with the
 * saved bearer token, for the agreement PDF. The callback stores a viewer URL in agreement_url and
 * shows or hides the agreement button. onClick later reads agreement_url, so the agreement link
 * carries whatever the last successful response set, or the field's initial value if none has
 * arrived.
 */
package com.belraren.quickdrink_driverapp.Activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.belraren.quickdrink_driverapp.Models.AgreementModel
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.ActivityLegalBinding
import com.belraren.quickdrink_driverapp.dialoges.InternetconnectDialog
import com.belraren.quickdrink_driverapp.utils.GetResponseCallback
import com.belraren.quickdrink_driverapp.utils.MyConstant
import com.belraren.quickdrink_driverapp.utils.Services
import com.belraren.quickdrink_driverapp.utils.SharedPreferenceHelper

import utils.CheckValidations

class Legal : AppCompatActivity(), View.OnClickListener {
    lateinit var mBinding: ActivityLegalBinding
    /**
     * Filled only by a successful getAgreement response and passed as the weburl extra when the
     * agreement link is tapped.
     */
    var agreement_url = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The gradient toolbar drawable is also used as the window background, and it is set
        // before the content view is inflated.
        val background = resources.getDrawable(R.drawable.graident_toolbar)
        window.setBackgroundDrawable(background)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_legal)
        mBinding.toolbar.back.setOnClickListener(this)
        mBinding.toolbar.toolbartitle.text = getString(R.string.legal)
        mBinding.toolbar.notiLayout.visibility = View.GONE
        mBinding.termscond.setOnClickListener(this)
        mBinding.privacypolicy.setOnClickListener(this)
        mBinding.agreement.setOnClickListener(this)
        // Called last so that mBinding is already bound when the asynchronous callback touches
        // mBinding.agreement.
        getAgreement_webservices()
    }

    /**
     * A null response or one that is not an AgreementModel is reported as a network error, and a
     * status of false shows the server's own message. Only a true status updates the URL and the
     * button.
     */
    fun getAgreement_webservices() {
        Services.getAgreement(
            this@Legal,
            MyConstant.bearer + SharedPreferenceHelper.get(MyConstant.token),
            object : GetResponseCallback {
                override fun onResponse(response: Any?) {
                    if (response != null) {
                        if (response is AgreementModel) {
                            if (response.status!!) {
                                Log.e("TAG", "agreementModel: ${Gson().toJson(response)}")
                                if (response.data != null) {
                                    // A missing data object or pdf_url becomes an empty string,
                                    // which hides the agreement button below.
                                    val url = response.data?.pdf_url.orEmpty()
                                    // The PDF is shown through the Google Docs viewer inside the web view
                                    agreement_url = "https://docs.google.com/gview?embedded=true&url=$url"
                                    if (url.isEmpty()) {
                                        mBinding.agreement.visibility = View.GONE
                                    } else {
                                        mBinding.agreement.visibility = View.VISIBLE
                                    }
                                }
                            } else {
                                CheckValidations.showerror(window.decorView, response.message, this@Legal)
                            }
                        } else {
                            CheckValidations.showerror(window.decorView, resources.getString(R.string.networkerror), this@Legal)
                        }
                    } else {
                        CheckValidations.showerror(window.decorView, resources.getString(R.string.networkerror), this@Legal)
                    }

                }
            })
    }

    override fun onClick(v: View?) {
        // Each link first checks connectivity. Without a connection an InternetconnectDialog is
        // shown instead of opening the page.
        when (v!!.id) {
            R.id.agreement -> {
                if (CheckValidations.isNetworkAvailable(this)) {
                    // Assigning intent calls the activity's setIntent, replacing its own intent
                    // before the extras are added and it is started.
                    intent = Intent(this, Webviewpages::class.java)
                    intent.putExtra("weburl", agreement_url)
                    intent.putExtra("title", resources.getString(R.string.agreement))
                    startActivity(intent)
                } else
                    InternetconnectDialog(this).showdialog()
            }
            R.id.back -> onBackPressed()
            R.id.privacypolicy -> {
                if (CheckValidations.isNetworkAvailable(this)) {
                    intent = Intent(this, Webviewpages::class.java)
                    intent.putExtra("weburl", MyConstant.returnpolicy)
                    intent.putExtra("title", resources.getString(R.string.privacy_policy))
                    startActivity(intent)
                } else
                    InternetconnectDialog(this).showdialog()
            }
            R.id.termscond -> {
                if (CheckValidations.isNetworkAvailable(this)) {
                    intent = Intent(this, Webviewpages::class.java)
                    intent.putExtra("weburl", MyConstant.termsandconditions)
                    intent.putExtra("title", resources.getString(R.string.terms_conditions))
                    startActivity(intent)
                } else
                    InternetconnectDialog(this).showdialog()
            }
        }

    }
}
