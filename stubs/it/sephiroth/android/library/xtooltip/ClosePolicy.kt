// Stand-in for the outside tooltip library "xtooltip" (it.sephiroth.android.library.xtooltip),
// written for this app because no package registry reachable here serves it. Only what the app
// uses is provided: the three close policies below.
package it.sephiroth.android.library.xtooltip

/**
 * Says which touches close a [Tooltip]: a touch on the tooltip itself ([inside]), a touch anywhere
 * else ([outside]), and whether such an outside touch is consumed, so that it does not also reach
 * the views below ([consume]).
 */
class ClosePolicy(val inside: Boolean, val outside: Boolean, val consume: Boolean) {

    companion object {
        /** A touch on the tooltip or anywhere else closes it; the touch is consumed. */
        @JvmField
        val TOUCH_ANYWHERE_CONSUME = ClosePolicy(inside = true, outside = true, consume = true)

        /** Only a touch on the tooltip closes it; the touch is consumed. */
        @JvmField
        val TOUCH_INSIDE_CONSUME = ClosePolicy(inside = true, outside = false, consume = true)

        /** Only a touch outside the tooltip closes it; the touch is consumed. */
        @JvmField
        val TOUCH_OUTSIDE_CONSUME = ClosePolicy(inside = false, outside = true, consume = true)
    }
}
