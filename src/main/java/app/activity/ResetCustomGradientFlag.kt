package app.activity

import app.colorcode.SharedPrefs
import ui.widget.g

/**
 * Clears "custom_gradient_act". The g argument passed in is ignored.
 */
class ResetCustomGradientFlag(private val host: ActivityHolder) : (g) -> Unit {
    override fun invoke(p1: g) {
        val context = host.activity
        if (SharedPrefs.instance == null) {
            SharedPrefs.instance = SharedPrefs(context)
        }
        (SharedPrefs.instance as SharedPrefs).putValue("custom_gradient_act", false)
    }
}
