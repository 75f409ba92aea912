// Stand-in for the outside tooltip library "xtooltip" (it.sephiroth.android.library.xtooltip),
// written for this app because no package registry reachable here serves it. Only the close
// policy the app uses is provided.
package it.sephiroth.android.library.xtooltip

/** Says which touches close a [Tooltip]: one on the tooltip ([inside]), one elsewhere ([outside]). */
class ClosePolicy(val inside: Boolean, val outside: Boolean) {
    /**
     * Unlike xtooltip's policy, this one has no consume flag.
     */
    companion object {
        /** A touch on the tooltip or anywhere else closes it. */
        @JvmField
        val TOUCH_ANYWHERE_CONSUME = ClosePolicy(inside = true, outside = true)
    }
}
