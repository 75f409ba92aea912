// Stand-in for the outside tooltip library "xtooltip" (it.sephiroth.android.library.xtooltip),
// written for this app because no package registry reachable here serves it. Only what the app
// calls is provided: the Builder and its setters, show / dismiss / doOnHidden, and the nested
// Gravity and Animation types. The tooltip is a plain PopupWindow holding a TextView.
package it.sephiroth.android.library.xtooltip

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A text bubble shown in a [PopupWindow] beside an anchor view. Made with [Builder], shown with
 * [show], hidden with [dismiss] or by a touch that its [ClosePolicy] says closes it; the callback
 * given to [doOnHidden] then runs.
 */
class Tooltip private constructor(private val builder: Builder) {

    /** Where the tooltip goes relative to its anchor. */
    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    /** A floating movement: the bubble moves by [radius] dp and back, [duration] ms each way. */
    class Animation(val radius: Int, val duration: Long) {
        companion object {
            @JvmField
            val DEFAULT = Animation(8, 400L)
        }
    }

    private var popup: PopupWindow? = null
    private var hiddenCallback: ((Tooltip) -> Unit)? = null

    fun doOnHidden(func: ((Tooltip) -> Unit)?): Tooltip {
        hiddenCallback = func
        return this
    }

    /**
     * Shows the tooltip on the [gravity] side of the builder's anchor (or of [parent]); with
     * [fitToScreen] it is kept within the screen width.
     */
    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean) {
        if (popup != null) return
        val context = builder.context
        val anchor = builder.anchor ?: parent
        // The styleId is used only as the TextView's default style, so only TextView attributes in
        // it apply; the library's own tooltip attributes, such as bubble colours, are not read.
        val text = if (builder.styleId != null) TextView(context, null, 0, builder.styleId!!) else TextView(context)
        text.text = builder.text
        builder.typeface?.let { text.typeface = it }
        if (builder.maxWidth > 0) text.maxWidth = builder.maxWidth
        // The arrow is a small square turned 45 degrees, on the side facing the anchor.
        val arrow = View(context).apply {
            background = text.background?.constantState?.newDrawable() ?: ColorDrawable(Color.DKGRAY)
            rotation = 45f
            visibility = if (builder.showArrow && gravity != Gravity.CENTER) View.VISIBLE else View.GONE
        }
        val size = (8 * context.resources.displayMetrics.density).toInt()
        val content = LinearLayout(context)
        content.orientation = if (gravity == Gravity.LEFT || gravity == Gravity.RIGHT) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        content.gravity = android.view.Gravity.CENTER
        val arrowFirst = gravity == Gravity.BOTTOM || gravity == Gravity.RIGHT
        if (arrowFirst) content.addView(arrow, size, size)
        content.addView(text)
        if (!arrowFirst) content.addView(arrow, size, size)
        content.isClickable = true
        content.setOnClickListener { if (builder.closePolicy.inside) dismiss() }
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val window = PopupWindow(content, content.measuredWidth, content.measuredHeight, false)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isOutsideTouchable = builder.closePolicy.outside
        window.setOnDismissListener {
            popup = null
            hiddenCallback?.invoke(this)
        }
        val at = IntArray(2).also { anchor.getLocationOnScreen(it) }
        val w = content.measuredWidth
        val h = content.measuredHeight
        var x = at[0] + builder.xOffset + when (gravity) {
            Gravity.LEFT -> -w
            Gravity.RIGHT -> anchor.width
            else -> (anchor.width - w) / 2
        }
        val y = at[1] + builder.yOffset + when (gravity) {
            Gravity.TOP -> -h
            Gravity.BOTTOM -> anchor.height
            else -> (anchor.height - h) / 2
        }
        // With fitToScreen, this stub only clamps x to the screen width and never moves y; the
        // library instead looks for another gravity when the bubble does not fit.
        if (fitToScreen) x = x.coerceIn(0, maxOf(0, context.resources.displayMetrics.widthPixels - w))
        popup = window
        window.showAtLocation(parent, android.view.Gravity.NO_GRAVITY, x, y)
        builder.animation?.let {
            val property = if (content.orientation == LinearLayout.VERTICAL) View.TRANSLATION_Y else View.TRANSLATION_X
            ObjectAnimator.ofFloat(content, property, 0f, it.radius * context.resources.displayMetrics.density).apply {
                duration = it.duration
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
    }

    /** Hides the tooltip; the hidden callback runs. */
    fun dismiss() {
        popup?.dismiss()
    }

    class Builder(internal val context: Context) {
        internal var anchor: View? = null
        internal var xOffset = 0
        internal var yOffset = 0
        internal var text: CharSequence = ""
        internal var styleId: Int? = null
        internal var showArrow = true
        internal var maxWidth = 0
        internal var typeface: Typeface? = null
        internal var animation: Animation? = null
        internal var closePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME

        /** [follow] (moving with a moving anchor) is not supported by this stand-in. */
        fun anchor(view: View, xoff: Int, yoff: Int, follow: Boolean) = apply { anchor = view; xOffset = xoff; yOffset = yoff }
        fun text(text: CharSequence) = apply { this.text = text }
        fun styleId(styleId: Int?) = apply { this.styleId = styleId }
        fun arrow(show: Boolean) = apply { showArrow = show }
        fun maxWidth(w: Int) = apply { maxWidth = w }
        fun typeface(typeface: Typeface?) = apply { this.typeface = typeface }
        fun floatingAnimation(animation: Animation?) = apply { this.animation = animation }
        fun closePolicy(policy: ClosePolicy) = apply { closePolicy = policy }

        /** The app asks for no overlay, which is all this stand-in draws. */
        fun overlay(value: Boolean) = this
        fun create() = Tooltip(this)
    }
}
