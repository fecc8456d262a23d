/*
 * Loads one page into a JavaScript-enabled web view and shows the Loading dialog from each page
 * start until that page finishes or a load error arrives. Back walks the view's history before
 * closing the screen, while the toolbar's arrow closes it at once.
 */
package com.belraren.quickdrink_driverapp.Activities

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.belraren.quickdrink_driverapp.R
import com.belraren.quickdrink_driverapp.databinding.WebviewlayoutBinding
import com.belraren.quickdrink_driverapp.dialoges.Loading

/**
 * Shows the page at the "weburl" extra in a web view under a toolbar titled with the "title"
 * extra; links open in the same view, and back goes back through its pages first.
 */
class Webviewpages : AppCompatActivity(), View.OnClickListener {
    lateinit var mBinding: WebviewlayoutBinding
    lateinit var loading: Loading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window background is set before the layout is inflated over it.
        window.setBackgroundDrawable(resources.getDrawable(R.drawable.graident_toolbar))
        mBinding = DataBindingUtil.setContentView(this, R.layout.webviewlayout)
        loading = Loading(this)
        mBinding.toolbar.toolbartitle.text = intent.getStringExtra("title") ?: ""
        mBinding.toolbar.notiLayout.visibility = View.GONE
        mBinding.toolbar.back.setOnClickListener(this)
        mBinding.webview.settings.javaScriptEnabled = true
        mBinding.webview.webViewClient = object : WebViewClient() {
            // Returning false lets the web view load every tapped link itself rather than hand it
            // to another app.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) = false

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) = loading.showDialog()

            override fun onPageFinished(view: WebView, url: String?) = loading.hideDialog()

            // This callback also fires for failed sub-resources such as images, so any failed
            // request hides the dialog.
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) =
                loading.hideDialog()
        }
        mBinding.webview.loadUrl(intent.getStringExtra("weburl") ?: "")
    }

    override fun onClick(v: View?) {
        // The toolbar arrow closes the screen without going back through the page history.
        if (v?.id == R.id.back) finish()
    }

    override fun onBackPressed() {
        if (mBinding.webview.canGoBack()) mBinding.webview.goBack() else super.onBackPressed()
    }
}
