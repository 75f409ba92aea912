/*
 * Callback taking a Tooltip that writes false to "custom_gradient_act", first building the shared
 * SharedPrefs from the host's activity when no instance exists.
 */
package app.activity

import app.colorcode.SharedPrefs
import it.sephiroth.android.library.xtooltip.Tooltip

/**
 * Clears "custom_gradient_act". The Tooltip argument passed in is ignored.
 */
class ResetCustomGradientFlag(private val host: SecondaryTooltipRunnable) : (Tooltip) -> Unit {
    override fun invoke(p1: Tooltip) {
        val context = host.activity
        if (SharedPrefs.instance == null) {
            SharedPrefs.instance = SharedPrefs(context)
        }
        (SharedPrefs.instance as SharedPrefs).putValue("custom_gradient_act", false)
    }
}
