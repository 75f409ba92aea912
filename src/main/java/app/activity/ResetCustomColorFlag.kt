/*
 * Callback that takes a Tooltip and stores false under "custom_color_act", creating the shared
 * SharedPrefs from the host's activity if none exists yet.
 */
package app.activity

import app.colorcode.SharedPrefs
import it.sephiroth.android.library.xtooltip.Tooltip

/**
 * Clears "custom_color_act". The Tooltip argument is ignored.
 */
class ResetCustomColorFlag(private val host: RgbTooltipRunnable) : (Tooltip) -> Unit {
    override fun invoke(p1: Tooltip) {
        val context = host.activity
        if (SharedPrefs.instance == null) {
            SharedPrefs.instance = SharedPrefs(context)
        }
        (SharedPrefs.instance as SharedPrefs).putValue("custom_color_act", false)
    }
}
