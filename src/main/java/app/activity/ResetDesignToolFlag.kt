package app.activity

import app.colorcode.SharedPrefs
import ui.widget.g

/**
 * Clears "design_tool_act". The g argument is ignored.
 */
class ResetDesignToolFlag(private val host: ActivityHolder) : (g) -> Unit {
    override fun invoke(p1: g) {
        val context = host.activity
        if (SharedPrefs.instance == null) {
            SharedPrefs.instance = SharedPrefs(context)
        }
        (SharedPrefs.instance as SharedPrefs).putValue("design_tool_act", false)
    }
}
