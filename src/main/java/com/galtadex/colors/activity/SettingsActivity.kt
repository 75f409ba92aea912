/*
 * Shows the app's settings screen and sends each tap to a matching action through one shared click
 * handler. The screen's actions include rating and sharing the app, sending feedback by email,
 * showing an about dialog, opening policy and license pages, opening the developer's store page in
 * a custom tab, and resetting tutorial flags. The dark-mode switch and the tutorial reset both
 * write to a shared SharedPrefs singleton, which is created on first use by whichever path needs
 * it. Remote config supplies the default theme and the support email address.
 */
package com.galtadex.colors.activity

import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.google.android.material.appbar.MaterialToolbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.activity.BaseThemedActivity
import app.databinding.SettingsBaseBinding
import app.executor.RemoteConfigHelper
import com.galtadex.colors.material.R
import app.colorcode.SharedPrefs
import app.extensions.showToast

class SettingsActivity : BaseThemedActivity(), android.view.View.OnClickListener {
    
    /**
     * Data binding for the settings screen views.
     */
    lateinit var bind: SettingsBaseBinding

    /**
     * Called when the activity is first created.
     * This is where you should do all of your normal static set up: create views, bind data to lists, and so on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout must be bound before any of the `bind` views below are used.
        super.onCreate(savedInstanceState)
        bind = DataBindingUtil.setContentView(this, R.layout.activity_settings)

        // `firebaseAnalytics` is a lateinit field, so it must be assigned here before any click or
        // switch handler logs an event.
        firebaseAnalytics = Firebase.analytics

        // The toolbar binding is cast to MaterialToolbar, so the layout's toolbar must actually be
        // that type or this cast throws.
        setSupportActionBar(bind.toolbar as MaterialToolbar)
        supportActionBar!!.title = "Settings"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        (bind.toolbar as MaterialToolbar).setNavigationIcon(R.drawable.ic_arrow_back)

        // Tint the back arrow with the theme's primary text color
        val array = obtainStyledAttributes(null, intArrayOf(R.attr.colorTextPrimary))
        // If the theme does not define colorTextPrimary, the fallback of 0 gives a fully
        // transparent tint; the `finally` block makes sure the typed array is recycled on both
        // paths.
        val color = try {
            array.getColor(0, 0)
        } finally {
            array.recycle()
        }
        val navigationIcon: Drawable? = (bind.toolbar as MaterialToolbar).navigationIcon
        // Mutating first keeps the color filter on this icon instance, so other views that share
        // the drawable's state are not tinted.
        navigationIcon?.mutate()
        navigationIcon?.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)

        bind.btnRate.setOnClickListener(this)
        bind.btnShare.setOnClickListener(this)
        bind.fabSend.setOnClickListener(this)
        bind.btnAbout.setOnClickListener(this)
        bind.btnMoreApps.setOnClickListener(this)
        bind.btnPolicy.setOnClickListener(this)
        bind.btnThirdPartyLicense.setOnClickListener(this)
        bind.labelResetTutorial.setOnClickListener(this)

        // This value is used only when no "theme" has been saved yet.
        val defaultTheme = RemoteConfigHelper.getInstance().remoteConfig.getString("default_theme")
        // The shared SharedPrefs is created lazily here and in the other handlers, whichever runs
        // first.
        if (SharedPrefs.instance == null) {
            SharedPrefs.instance = SharedPrefs(this)
        }
        val sharedPref = SharedPrefs.instance as SharedPrefs
        val theme = sharedPref.preferences.getString("theme", defaultTheme)!!
        // The switch is set before its listener is attached, so restoring the saved state does not
        // log an event or trigger a recreate.
        bind.switchChangeTheme.isChecked = theme == "dark"
        bind.switchChangeTheme.setOnCheckedChangeListener(object: android.widget.CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: android.widget.CompoundButton, isChecked: Boolean) {
                firebaseAnalytics.logEvent("dark_mode_", null)
                if (SharedPrefs.instance == null) {
                    SharedPrefs.instance = SharedPrefs(this@SettingsActivity)
                }
                val prefs = SharedPrefs.instance as SharedPrefs
                if (isChecked) {
                    prefs.putValue("theme", "dark")
                } else {
                    prefs.putValue("theme", "light")
                }
                // Recreating the activity runs onCreate again, which reads the newly stored
                // "theme" value.
                recreate()
            }
        })

        // If the package lookup fails, or the version name is null, the label shows "0.0.0".
        var info: PackageInfo? = null
        try {
            info = packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        val versionName = info?.versionName ?: "0.0.0"
        bind.txtAppversion.text = versionName
    }

    /**
     * Launch the policy page for web view
     */
    private fun gotoPolicyPage() {
        firebaseAnalytics.logEvent("read_policy_", null)
        
        // Opens WebActivity with no extras, so the policy content is chosen inside that activity.
        val intent = Intent(this, WebActivity::class.java)
        startActivity(intent)
    }

    /**
     * Launch intent of the third party library's licences
     */
    private fun gotoThirdPartiesLicensesPage() {
        val intent = Intent(this, LicensesActivity::class.java)
        startActivity(intent)
    }

    /**
     * Call when user will click on more button
     */
    private fun callOnMoreButtonClick() {
        // Opens the developer page in a custom tab
        val developerUrl = "https://play.google.com/store/apps/developer?id=Example+Studio"
        val intent = Intent(Intent.ACTION_VIEW)
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true)
        // Setting the top alpha byte forces the toolbar color to be fully opaque; for example,
        // 0x803F51B5 becomes 0xFF3F51B5.
        val toolbarColor = ContextCompat.getColor(this, R.color.colorPrimary) or 0xff000000.toInt()
        intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
        intent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true)
        intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true)
        // The same enter and exit animations are used when the tab opens, through this bundle, and
        // when it closes, through the exit-animation extra below.
        val startAnimationBundle = ActivityOptions.makeCustomAnimation(
            this,
            R.anim.anim_fragment_enter,
            R.anim.anim_fragment_exit
        ).toBundle()
        intent.putExtra(
            "android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
            ActivityOptions.makeCustomAnimation(this, R.anim.anim_fragment_enter, R.anim.anim_fragment_exit)
                .toBundle()
        )
        intent.putExtra(
            "android.support.customtabs.extra.CLOSE_BUTTON_ICON",
            BitmapFactory.decodeResource(resources, R.drawable.ic_arrow_back)
        )
        // Custom-tab browsers recognise the intent by the presence of the session key, so the key
        // is added even with a null binder.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val sessionBundle = Bundle()
            sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null)
            intent.putExtras(sessionBundle)
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        val colorBundle = Bundle()
        colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
        intent.putExtras(colorBundle)
        // Without a browser that supports these extras, the intent still opens the URL as a plain
        // view intent.
        intent.data = Uri.parse(developerUrl)

        startActivity(intent, startAnimationBundle)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Handles only the toolbar's up arrow; every item, including home, is still passed on
            // to super.
            android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Method to share the app using system activity
     */
    private fun shareApp(storeUrl: String) {
        // The store URL is appended after a blank line so it shows as a separate link in the
        // shared text.
        val intent = ShareCompat.IntentBuilder.from(this)
            .setText(
                "MaterialColor is an amazing color tool app, you should try it.\nDownload it from Play Store using below link.\n\n"
                        + storeUrl
            )
            .setType("text/plain")
            .intent
        // If no app can take plain-text shares, the tap does nothing.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Reset the tutorial variables
     */
    private fun resetTutorial() {
        // Every key is set back to true, so each listed screen treats its next visit as a first
        // run.
        if (SharedPrefs.instance == null) {
            SharedPrefs.instance = SharedPrefs(this)
        }
        val sharedPref = SharedPrefs.instance as SharedPrefs
        sharedPref.putValue("is_first_run", true)
        sharedPref.putValue("home_frag", true)
        sharedPref.putValue("gradient_frag", true)
        sharedPref.putValue("color_picker_frag", true)
        sharedPref.putValue("setting_frag", true)
        sharedPref.putValue("color_act", true)
        sharedPref.putValue("custom_color_act", true)
        sharedPref.putValue("custom_gradient_act", true)
        sharedPref.putValue("design_tool_act", true)
    }

    /**
     * Handle Click events at all click points
     *
     * @param v Android View
     */
    override fun onClick(v: View?) {
        // Both the rate and share actions use this URL, built from the running package name.
        val storeUrl = "https://play.google.com/store/apps/details?id=" + packageName
        when (v?.id) {
            // This is a bare view intent with no activity check, so rating depends on some app
            // being able to open the URL.
            R.id.btn_rate -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)))
            
            R.id.btn_share -> shareApp(storeUrl)
            
            R.id.fab_send -> {
                val title = bind.etFeedbackTitle.text.toString()
                val feedback = bind.etFeedbackMsg.text.toString()
                
                // When both fields are empty, both get an error; otherwise only the first empty
                // field does. For example, a title of "Bug" with an empty message marks only the
                // message field.
                if (title.isEmpty() && feedback.isEmpty()) {
                    bind.etFeedbackTitle.error = "Required field"
                    bind.etFeedbackMsg.error = "Required field"
                    return
                }
                if (title.isEmpty()) {
                    bind.etFeedbackTitle.error = "Required field"
                    return
                }
                if (feedback.isEmpty()) {
                    bind.etFeedbackMsg.error = "Required field"
                    return
                }
                
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // The "message/rfc822" type limits the choice to apps that handle email.
                intent.type = "message/rfc822"
                intent.putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf(RemoteConfigHelper.getInstance().remoteConfig.getString("support_email"))
                )
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: MaterialColor - $title")
                intent.putExtra(Intent.EXTRA_TEXT, "Title: $title\nFeedback: $feedback")
                // When no email app resolves, nothing happens and no toast is shown.
                if (intent.resolveActivity(packageManager) != null) {
                    try {
                        startActivity(Intent.createChooser(intent, "Send Feedback"))
                        showToast("Submitting...")
                    } catch (e: ActivityNotFoundException) {
                        showToast("There is no email client installed.")
                    }
                }
            }
            
            R.id.btn_about -> {
                // The about view is inflated with no parent, so the dialog's custom-view container
                // decides its layout.
                val content = View.inflate(this, R.layout.dialog_about, null)
                val dialog = MaterialDialog(this)
                dialog.cornerRadius(16f)
                dialog.customView(view = content)
                dialog.show()
            }
            
            R.id.btn_more_apps -> {
                callOnMoreButtonClick()
            }
            
            R.id.btn_policy -> {
                gotoPolicyPage()
            }
            
            R.id.btn_third_party_license -> {
                gotoThirdPartiesLicensesPage()
            }
            
            R.id.label_reset_tutorial -> {
                resetTutorial()
                // The toast is shown without checking the writes, since resetTutorial returns
                // nothing.
                showToast("Tutorial reset successful :)")
            }
        }
    }

    /**
     * This is assigned in onCreate and read by the policy and dark-mode handlers.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
}
