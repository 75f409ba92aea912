/*
 * Shows the bundled privacy page from the app's assets in a WebView with JavaScript enabled, then
 * gives the view focus once the load has been requested.
 */
package com.galtadex.colors.activity

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.galtadex.colors.material.R

class WebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        val web: WebView = findViewById(R.id.web)
        val webSettings: WebSettings = web.settings
        webSettings.javaScriptEnabled = true
        web.loadUrl("file:///android_asset/privacy.html")
        web.requestFocus()
    }
}
