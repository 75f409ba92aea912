/*
 * Robolectric tests of the settings screen. Each reaches it through Home's settings button via
 * startFrom, so the test uses the intent the app actually sends. They cover the theme switch and
 * its preference, the remote default theme, the outgoing intents of the rate, share, more-apps,
 * policy and licences buttons, the about dialog, and the version text. They also cover the
 * feedback mail, its required-field checks, and the tutorial reset. Shared helpers resolve the
 * theme's colorTextPrimary and fetch the switch. One registers a fake app with the shadow package
 * manager, so that send intents find a receiver.
 */
package com.galtadex.colors.settings

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.util.TypedValue
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.executor.RemoteConfigHelper
import com.galtadex.colors.*
import com.galtadex.colors.activity.LicensesActivity
import com.galtadex.colors.activity.SettingsActivity
import com.galtadex.colors.activity.WebActivity
import com.galtadex.colors.material.R
import com.afollestad.materialdialogs.MaterialDialog
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    /**
     * Store page of this package; rate opens it and share must end with it.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.galtadex.colors.material"

    @Before fun host() = AppHost.startProcess()

    /** Home's settings button starts Settings; the started intent is built as the system would. */
    private fun openSettingsController() = startFrom(startHome().get(), R.id.btn_settings, SettingsActivity::class.java)

    private fun openSettings() = openSettingsController().get()

    private fun SettingsActivity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * resolveAttribute with resolveRefs true leaves the final colour int in data, so it compares
     * directly with ContextCompat.getColor.
     */
    private fun textColor(a: android.app.Activity) =
        TypedValue().also { a.theme.resolveAttribute(R.attr.colorTextPrimary, it, true) }.data

    private val SettingsActivity.switch get() = findViewById<CompoundButton>(R.id.switch_change_theme)

    private fun color(id: Int) = ContextCompat.getColor(app, id)

    /** Lets one app take [action] intents of [type], as an installed mail or share app would. */
    private fun handle(action: String, type: String) = shadowOf(app.packageManager).addResolveInfoForIntent(
        Intent(action).setType(type),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "some.app"; name = "some.app.Main" } })

    @Test
    fun themeSwitchStoresChoiceRecreatesAndEveryScreenTakesIt() {
        // Keeps the controller, because recreate replaces the activity it holds with a new
        // instance.
        val controller = openSettingsController()
        val s = controller.get()
        // Nothing stored: the remote default "light".
        assertFalse(s.switch.isChecked)
        assertEquals(color(R.color.textPrimaryLight), textColor(s))

        s.switch.performClick()
        // The choice is stored as soon as the switch is clicked, before the recreate has run.
        assertEquals("dark", prefs.getString("theme", null))
        idle() // runs the posted recreate
        val recreated = controller.get()
        assertNotSame(s, recreated)
        assertTrue(recreated.switch.isChecked)
        assertEquals(color(R.color.textPrimaryDark), textColor(recreated))
        // A separately built screen also comes up dark, so the theme follows the stored preference
        // and not only the settings screen.
        assertEquals(color(R.color.textPrimaryDark),
            textColor(Robolectric.buildActivity(LicensesActivity::class.java).setup().get()))

        recreated.switch.performClick()
        assertEquals("light", prefs.getString("theme", null))
        idle()
        assertEquals(color(R.color.textPrimaryLight), textColor(controller.get()))
    }

    @Test
    fun remoteDefaultThemeAppliesOnlyWhileNoThemeIsStored() {
        val rc = RemoteConfigHelper.getInstance().remoteConfig
        val shipped = mapOf("default_theme" to rc.getString("default_theme"), "support_email" to rc.getString("support_email"))
        // Passes the shipped support_email with the overridden theme, so that value stays set
        // while default_theme reads "dark".
        rc.setDefaultsAsync(shipped + ("default_theme" to "dark"))
        try {
            val s = openSettings()
            assertTrue(s.switch.isChecked)
            assertEquals(color(R.color.textPrimaryDark), textColor(s))

            prefs.edit().putString("theme", "light").commit()
            // With "light" stored, a fresh screen ignores the dark remote default.
            val stored = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            assertFalse(stored.switch.isChecked)
            assertEquals(color(R.color.textPrimaryLight), textColor(stored))
        } finally {
            // Restores the shipped defaults, so later tests see "light" again.
            rc.setDefaultsAsync(shipped)
        }
    }

    @Test
    fun rateShareMoreAppsPolicyAndLicensesOpenTheirPages() {
        val s = openSettings()
        val shadow = shadowOf(s)

        s.click(R.id.btn_rate)
        shadow.nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(store, it.dataString)
        }

        s.click(R.id.btn_share)
        assertNull("no app takes plain text: nothing starts", shadow.nextStartedActivity)
        // After a text/plain handler is registered, the same click does start the share intent.
        handle(Intent.ACTION_SEND, "text/plain")
        s.click(R.id.btn_share)
        shadow.nextStartedActivity.let {
            assertEquals(Intent.ACTION_SEND, it.action)
            assertEquals("text/plain", it.type)
            assertTrue(it.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("\n\n$store"))
        }

        s.click(R.id.btn_more_apps)
        shadow.nextStartedActivity.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio", it.dataString)
            // That extra is the session key a custom tab intent carries, so the developer page
            // opens as a custom tab.
            assertTrue(it.extras!!.containsKey("android.support.customtabs.extra.SESSION"))
        }

        // The policy button starts WebActivity, which loads the bundled privacy asset; the next
        // line checks that the asset exists and holds the policy.
        val web = startFrom(s, R.id.btn_policy, WebActivity::class.java).get()
        assertEquals("file:///android_asset/privacy.html", shadowOf(web.findViewById<WebView>(R.id.web)).lastLoadedUrl)
        assertTrue(app.assets.open("privacy.html").reader().readText().contains("Privacy Policy"))

        val licenses = startFrom(s, R.id.btn_third_party_license, LicensesActivity::class.java).get()
        assertEquals(app.getString(R.string.licenses_text), licenses.findViewById<TextView>(R.id.txt_licenses).text.toString())
        assertEquals("Third party licenses", licenses.supportActionBar!!.title)
    }

    @Test
    fun aboutShowsDialogAndVersionComesFromPackage() {
        // Sets the version name the package manager reports before the screen reads it.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "7.3.1"
        val s = openSettings()
        assertEquals("7.3.1", s.findViewById<TextView>(R.id.txt_appversion).text.toString())

        s.click(R.id.btn_about)
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        // The dialog's texts must include both the app name and the author name.
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf(app.getString(R.string.app_name), app.getString(R.string.author_name))))
    }

    @Test
    fun feedbackSendsEmailToSupportAddressInChooser() {
        // Registers a mail handler for message/rfc822, as an installed mail app would, before
        // sending.
        handle(Intent.ACTION_SEND, "message/rfc822")
        val s = openSettings()
        s.findViewById<TextView>(R.id.et_feedback_title).text = "Crash"
        s.findViewById<TextView>(R.id.et_feedback_msg).text = "On start"
        s.click(R.id.fab_send)

        val chooser = shadowOf(s).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("message/rfc822", mail.type)
        assertArrayEquals(arrayOf("support@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // Subject is "Feedback: MaterialColor - " plus the title, and the body is "Title: <title>"
        // and "Feedback: <message>" on two lines.
        assertEquals("Feedback: MaterialColor - Crash", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Title: Crash\nFeedback: On start", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Submitting...", toast())
    }

    @Test
    fun feedbackFlagsEachEmptyFieldAndSendsNothing() {
        handle(Intent.ACTION_SEND, "message/rfc822")
        val s = openSettings()
        val title = s.findViewById<TextView>(R.id.et_feedback_title)
        val msg = s.findViewById<TextView>(R.id.et_feedback_msg)
        // The cases are both fields empty, only the message empty, and only the title empty; each
        // field is checked on its own, so both errors can show at once.
        for ((t, m) in listOf("" to "", "Crash" to "", "" to "On start")) {
            // Errors are cleared before every click, so a stale error from the previous round
            // cannot satisfy the check.
            title.setText(t); msg.setText(m); title.error = null; msg.error = null
            s.click(R.id.fab_send)
            assertEquals(if (t.isEmpty()) "Required field" else null, title.error?.toString())
            assertEquals(if (m.isEmpty()) "Required field" else null, msg.error?.toString())
        }
        // None of the three rounds started a mail or showed the Submitting toast.
        assertNull(shadowOf(s).nextStartedActivity)
        assertNull(toast())
    }

    @Test
    fun resetTutorialSetsAllNineFirstRunFlagsBack() {
        val flags = listOf("is_first_run", "home_frag", "gradient_frag", "color_picker_frag", "setting_frag",
            "color_act", "custom_color_act", "custom_gradient_act", "design_tool_act")
        val s = openSettings()
        // Flags are cleared only after the screen is open, so only the reset click can make them
        // true again.
        prefs.edit().apply { flags.forEach { putBoolean(it, false) } }.commit()
        s.click(R.id.label_reset_tutorial)
        // Reading with default false means a flag passes only if the reset stored true.
        assertEquals(flags.map { true }, flags.map { prefs.getBoolean(it, false) })
        assertEquals("Tutorial reset successful :)", toast())
    }
}
