package app.activity

import android.content.Context
import android.view.View
import com.galtadex.colors.material.R
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

/**
 * The first tooltip of a tool screen's first visit, styled like the ones its tooltip runnable
 * chains after it: anchored to [anchor], half the screen wide, closed by any touch.
 */
fun firstVisitTooltip(context: Context, anchor: View, text: String): Tooltip =
    Tooltip.Builder(context)
        .anchor(anchor, 0, 0, false)
        .text(text)
        .styleId(R.style.ToolTipAltStyle)
        .arrow(true)
        .maxWidth(context.resources.displayMetrics.widthPixels / 2)
        .floatingAnimation(Tooltip.Animation.DEFAULT)
        .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
        .overlay(false)
        .create()
