package com.galtadex.colors.activity

import android.os.Bundle
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import com.galtadex.colors.material.R
import kotlinx.android.synthetic.main.activity_web.*

class WebActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        val webSettings: WebSettings = web.settings
        // Scripts on the loaded page only run with JavaScript enabled.
        webSettings.javaScriptEnabled = true
        // This file URL points into the app's own assets folder.
        web.loadUrl("file:///android_asset/privacy.html")
        web.requestFocus()
    }
}
