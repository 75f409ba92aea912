/*
 * Shows a toolbar with an up arrow and a single text view filled from the licenses_text string.
 */
package com.galtadex.colors.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import app.activity.BaseThemedActivity
import app.databinding.LicensesBinding
import com.galtadex.colors.material.R
import com.google.android.material.appbar.MaterialToolbar

/**
 * Shows the licences of the third-party libraries the app uses.
 */
class LicensesActivity : BaseThemedActivity() {

    lateinit var binding: LicensesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_licenses)
        setSupportActionBar(binding.toolbar as MaterialToolbar)
        supportActionBar!!.title = "Third party licenses"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Set in code from one string resource, so changing that resource alone changes the shown
        // text.
        binding.txtLicenses.text = getString(R.string.licenses_text)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up goes back through the dispatcher; every item is consumed.
        if (item.itemId == android.R.id.home) onBackPressedDispatcher.onBackPressed()
        return true
    }
}
