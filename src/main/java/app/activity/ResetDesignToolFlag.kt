/*
 * Callback taking a Tooltip that stores false under "design_tool_act", creating the shared
 * SharedPrefs from the host's activity when no instance exists yet.
 */
package app.activity

import app.colorcode.SharedPrefs
import it.sephiroth.android.library.xtooltip.Tooltip

/**
 * Clears "design_tool_act". The Tooltip argument is ignored.
 */
class ResetDesignToolFlag(private val host: DesignToolTooltipRunnable) : (Tooltip) -> Unit {
    override fun invoke(p1: Tooltip) {
        val context = host.activity
        if (SharedPrefs.instance == null) {
            SharedPrefs.instance = SharedPrefs(context)
        }
        (SharedPrefs.instance as SharedPrefs).putValue("design_tool_act", false)
    }
}
