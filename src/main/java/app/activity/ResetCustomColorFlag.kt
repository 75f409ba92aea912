package app.activity

import app.colorcode.SharedPrefs
import ui.widget.g

/**
 * Clears "custom_color_act". The g argument is ignored.
 */
class ResetCustomColorFlag(private val host: ActivityHolder) : (g) -> Unit {
    override fun invoke(p1: g) {
        val context = host.activity
        if (SharedPrefs.instance == null) {
            SharedPrefs.instance = SharedPrefs(context)
        }
        (SharedPrefs.instance as SharedPrefs).putValue("custom_color_act", false)
    }
}
