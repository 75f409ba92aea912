/*
 * Picks the light or dark style from the stored "theme" preference, with the remote-config
 * "default_theme" as the fallback, and applies it before the base activity is created. It then
 * styles the recents-screen entry and the status bar from attributes of that theme. The shared
 * SharedPrefs instance is created on demand here, so no earlier screen has to set it up.
 */
package app.activity

import android.app.ActivityManager
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.colorcode.SharedPrefs
import app.executor.RemoteConfigHelper
import com.galtadex.colors.activity.HomeActivity
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.galtadex.colors.material.R

abstract class BaseThemedActivity : AppCompatActivity()
{

    override fun onCreate(savedInstanceState: Bundle?)
    {
        // Used only when the "theme" key has never been stored.
        val currentDefaultTheme = RemoteConfigHelper.getInstance()
                .remoteConfig.getString("default_theme")

        if (SharedPrefs.instance == null)
        {
            SharedPrefs.instance = SharedPrefs(this)
        }
        val theme = (SharedPrefs.instance as SharedPrefs)
                .preferences.getString("theme", currentDefaultTheme)!!
        // Any other value, including an empty fallback, keeps the theme given in the manifest.
        when (theme)
        {
            "light" -> setTheme(R.style.MaterialColor_Base_Light)
            "dark" -> setTheme(R.style.MaterialColor_Base_Dark)
        }
        // setTheme has to run before super.onCreate so the window and views inflated afterwards
        // use the chosen style.
        super.onCreate(savedInstanceState)
        // Every screen sets the shared analytics handle, so one that the process is restored
        // straight into can log before any HomeActivity exists.
        HomeActivity.firebaseAnalytics = Firebase.analytics

        val activityBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_app_icon)
        val labelActivity = getString(R.string.app_name)

        // Resolved against the theme just set; a missing attribute yields 0, a fully transparent
        // color.
        val typedArray = obtainStyledAttributes(null, intArrayOf(R.attr.colorPrimary))
        var activityColor = 0
        try
        {
            activityColor = typedArray.getColor(0, 0)
        } finally
        {
            // The finally block recycles the TypedArray even if getColor throws.
            typedArray.recycle()
        }

        setTaskDescription(ActivityManager.TaskDescription(labelActivity, activityBitmap, activityColor))
        activityBitmap?.recycle()

        val currentApiVersion = android.os.Build.VERSION.SDK_INT
        val newThemeValue = RemoteConfigHelper.getInstance().remoteConfig.getString("default_theme")
        if (SharedPrefs.instance == null)
        {
            SharedPrefs.instance = SharedPrefs(this)
        }
        val themeValue = (SharedPrefs.instance as SharedPrefs)
                .preferences.getString("theme", newThemeValue)!!
        // Light theme gets dark status bar icons, dark theme the default ones
        when (themeValue)
        {
            "light" ->
            {
                // The light status bar flag exists only from API 23. Assigning systemUiVisibility
                // replaces every other UI visibility flag.
                if (currentApiVersion >= Build.VERSION_CODES.M)
                {
                    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
            "dark" ->
            {
                if (currentApiVersion >= Build.VERSION_CODES.M)
                {
                    window.decorView.systemUiVisibility = 0
                }
            }
        }
        var statusBarColor = 0
        // The status bar color comes from the active theme, so a theme without this attribute gets
        // 0.
        val array = obtainStyledAttributes(null, intArrayOf(R.attr.statusBarColor))
        try
        {
            statusBarColor = array.getColor(0, 0)
        } finally
        {
            array.recycle()
        }
        val window = this.window
        // statusBarColor is drawn only while the window draws its own system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(0)
        window.statusBarColor = statusBarColor
    }
}
