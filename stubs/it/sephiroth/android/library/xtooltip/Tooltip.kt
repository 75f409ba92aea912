// Stand-in for the outside tooltip library "xtooltip" (it.sephiroth.android.library.xtooltip),
// written for this app because no package registry reachable here serves it. Only what the app
// calls is provided: the Builder and its setters, show / dismiss / doOnHidden / isShowing, and the
// nested Gravity and Animation types. The tooltip is a plain PopupWindow holding a TextView.
package it.sephiroth.android.library.xtooltip

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * A text bubble shown in a [PopupWindow] next to an anchor view. Made with [Builder]; shown with
 * [show]; hidden with [dismiss] or by a touch that its [ClosePolicy] says closes it, after which
 * the callback given to [doOnHidden] runs once.
 */
class Tooltip private constructor(
    private val context: Context,
    private val anchorView: View?,
    private val xOffset: Int,
    private val yOffset: Int,
    private val followAnchor: Boolean,
    private val text: CharSequence,
    private val styleId: Int?,
    private val showArrow: Boolean,
    private val maxWidth: Int,
    private val typeface: Typeface?,
    private val animation: Animation?,
    private val closePolicy: ClosePolicy,
    private val showOverlay: Boolean
) {

    /** Where the tooltip goes relative to its anchor. */
    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    /**
     * A floating movement of the bubble: it moves back and forth by [radius] dp around its place,
     * taking [duration] ms each way. [direction] is 0 to move along the side the tooltip is on
     * (up and down for TOP, BOTTOM and CENTER, sideways for LEFT and RIGHT), 1 to move sideways
     * and 2 to move up and down.
     */
    class Animation(val radius: Int, val direction: Int, val duration: Long) {
        companion object {
            /** Moves by 8 dp along the tooltip's side, 400 ms each way. */
            @JvmField
            val DEFAULT = Animation(8, 0, 400L)
        }
    }

    private var popup: PopupWindow? = null
    private var overlayPopup: PopupWindow? = null
    private var animator: ValueAnimator? = null
    private var followListener: ViewTreeObserver.OnPreDrawListener? = null
    private var followedView: View? = null
    private var hiddenCallback: ((Tooltip) -> Unit)? = null

    /** True from [show] until the tooltip is hidden. */
    var isShowing: Boolean = false
        private set

    /** Sets the callback run once each time the shown tooltip is hidden; null removes it. */
    fun doOnHidden(func: ((Tooltip) -> Unit)?): Tooltip {
        hiddenCallback = func
        return this
    }

    /**
     * Shows the tooltip in [parent]'s window, on the [gravity] side of the anchor given to the
     * builder (or of [parent] if none was given). With [fitToScreen] the bubble is moved sideways
     * as needed to stay within the screen width. Does nothing if already showing, or if [parent]
     * is not attached to a window.
     */
    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean) {
        if (isShowing) return
        if (parent.windowToken == null) {
            Log.w(TAG, "show: the parent view is not attached to a window; tooltip not shown")
            return
        }
        val anchor = anchorView ?: parent
        val metrics = context.resources.displayMetrics
        val screenWidth = metrics.widthPixels
        val screenHeight = metrics.heightPixels

        val textView = createTextView()
        val bubble = createBubble(textView, gravity)
        val floatRadius = if (animation != null) dp(animation.radius.toFloat()) else 0
        val floatVertical = animation != null && floatsVertically(animation, gravity)

        // The bubble sits in a frame with room for the floating movement; the frame is the
        // popup's content view and takes the touches that close the tooltip.
        val content = FrameLayout(context)
        if (floatRadius > 0) {
            if (floatVertical) {
                content.setPadding(0, floatRadius, 0, floatRadius)
            } else {
                content.setPadding(floatRadius, 0, floatRadius, 0)
            }
        }
        content.addView(
            bubble,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        content.isClickable = true
        content.setOnClickListener {
            if (closePolicy.inside) dismiss()
        }
        content.measure(
            View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST)
        )
        val width = content.measuredWidth
        val height = content.measuredHeight

        val window = PopupWindow(content, width, height, false)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isTouchable = true
        // An outside touch dismisses an outside-touchable popup; a focusable one is touch-modal,
        // so that touch is consumed instead of reaching the views below.
        window.isOutsideTouchable = closePolicy.outside
        window.isFocusable = closePolicy.outside && closePolicy.consume
        window.setOnDismissListener { onPopupDismissed() }

        if (showOverlay) {
            overlayPopup = showOverlayRing(parent, anchor, arrowColor(textView))
        }

        val position = computePosition(anchor, gravity, width, height, fitToScreen, screenWidth)
        popup = window
        isShowing = true
        window.showAtLocation(parent, android.view.Gravity.NO_GRAVITY, position[0], position[1])

        if (followAnchor) {
            startFollowing(anchor, gravity, width, height, fitToScreen, screenWidth)
        }
        if (animation != null && floatRadius > 0 && animation.duration > 0) {
            val property = if (floatVertical) View.TRANSLATION_Y else View.TRANSLATION_X
            val floating = ObjectAnimator.ofFloat(
                bubble, property, -floatRadius.toFloat(), floatRadius.toFloat()
            )
            floating.setDuration(animation.duration)
            floating.repeatMode = ValueAnimator.REVERSE
            floating.repeatCount = ValueAnimator.INFINITE
            floating.interpolator = AccelerateDecelerateInterpolator()
            floating.start()
            animator = floating
        }
    }

    /** Hides the tooltip if it is showing; the [doOnHidden] callback then runs. */
    fun dismiss() {
        val window = popup
        if (window != null && window.isShowing) {
            // The dismiss listener does the clean-up and runs the callback.
            window.dismiss()
        } else if (isShowing) {
            onPopupDismissed()
        }
    }

    private fun onPopupDismissed() {
        if (!isShowing) return
        isShowing = false
        animator?.cancel()
        animator = null
        val listener = followListener
        val followed = followedView
        if (listener != null && followed != null) {
            val observer = followed.viewTreeObserver
            if (observer.isAlive) {
                observer.removeOnPreDrawListener(listener)
            }
        }
        followListener = null
        followedView = null
        overlayPopup?.dismiss()
        overlayPopup = null
        popup = null
        hiddenCallback?.invoke(this)
    }

    private fun createTextView(): TextView {
        val style = styleId
        val textView: TextView
        if (style != null && style != 0) {
            textView = TextView(context, null, 0, style)
        } else {
            textView = TextView(context)
            val padding = dp(8f)
            textView.setPadding(padding, padding, padding, padding)
            textView.setTextColor(Color.WHITE)
        }
        if (textView.background == null) {
            val background = GradientDrawable()
            background.setColor(DEFAULT_BACKGROUND)
            background.setCornerRadius(dp(4f).toFloat())
            textView.background = background
        }
        if (typeface != null) {
            textView.typeface = typeface
        }
        if (maxWidth > 0) {
            textView.maxWidth = maxWidth
        }
        textView.text = text
        return textView
    }

    /** The text, with an arrow on the side facing the anchor when arrows are on. */
    private fun createBubble(textView: TextView, gravity: Gravity): View {
        if (!showArrow || gravity == Gravity.CENTER) return textView
        val vertical = gravity == Gravity.TOP || gravity == Gravity.BOTTOM
        val arrow = ArrowView(context, gravity, arrowColor(textView))
        val long = dp(12f)
        val short = dp(6f)
        val arrowParams = if (vertical) {
            LinearLayout.LayoutParams(long, short)
        } else {
            LinearLayout.LayoutParams(short, long)
        }
        arrowParams.gravity = android.view.Gravity.CENTER
        val textParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textParams.gravity = android.view.Gravity.CENTER
        val bubble = LinearLayout(context)
        bubble.orientation = if (vertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
        bubble.gravity = android.view.Gravity.CENTER
        // The arrow goes between the text and the anchor.
        if (gravity == Gravity.TOP || gravity == Gravity.LEFT) {
            bubble.addView(textView, textParams)
            bubble.addView(arrow, arrowParams)
        } else {
            bubble.addView(arrow, arrowParams)
            bubble.addView(textView, textParams)
        }
        return bubble
    }

    private fun arrowColor(textView: TextView): Int {
        val background = textView.background
        if (background is ColorDrawable) return background.color
        if (background is GradientDrawable) {
            val color = background.color
            if (color != null) return color.defaultColor
        }
        return DEFAULT_BACKGROUND
    }

    private fun computePosition(
        anchor: View,
        gravity: Gravity,
        width: Int,
        height: Int,
        fitToScreen: Boolean,
        screenWidth: Int
    ): IntArray {
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val ax = location[0] + xOffset
        val ay = location[1] + yOffset
        val aw = anchor.width
        val ah = anchor.height
        var x = when (gravity) {
            Gravity.LEFT -> ax - width
            Gravity.RIGHT -> ax + aw
            Gravity.TOP, Gravity.BOTTOM, Gravity.CENTER -> ax + (aw - width) / 2
        }
        val y = when (gravity) {
            Gravity.TOP -> ay - height
            Gravity.BOTTOM -> ay + ah
            Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER -> ay + (ah - height) / 2
        }
        if (fitToScreen) {
            x = x.coerceIn(0, maxOf(0, screenWidth - width))
        }
        return intArrayOf(x, y)
    }

    /** Moves the popup along with the anchor while it is shown. */
    private fun startFollowing(
        anchor: View,
        gravity: Gravity,
        width: Int,
        height: Int,
        fitToScreen: Boolean,
        screenWidth: Int
    ) {
        var last = computePosition(anchor, gravity, width, height, fitToScreen, screenWidth)
        val listener = ViewTreeObserver.OnPreDrawListener {
            val window = popup
            if (window != null && window.isShowing) {
                val now = computePosition(anchor, gravity, width, height, fitToScreen, screenWidth)
                if (now[0] != last[0] || now[1] != last[1]) {
                    last = now
                    window.update(now[0], now[1], -1, -1)
                }
            }
            true
        }
        anchor.viewTreeObserver.addOnPreDrawListener(listener)
        followListener = listener
        followedView = anchor
    }

    /** A see-through, untouchable ring over the anchor, shown below the tooltip. */
    private fun showOverlayRing(parent: View, anchor: View, color: Int): PopupWindow {
        val size = maxOf(anchor.width, anchor.height, 1)
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        val window = PopupWindow(OverlayView(context, color), size, size, false)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.isTouchable = false
        window.showAtLocation(
            parent,
            android.view.Gravity.NO_GRAVITY,
            location[0] + (anchor.width - size) / 2,
            location[1] + (anchor.height - size) / 2
        )
        return window
    }

    private fun floatsVertically(animation: Animation, gravity: Gravity): Boolean =
        when (animation.direction) {
            1 -> false
            2 -> true
            else -> gravity != Gravity.LEFT && gravity != Gravity.RIGHT
        }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics
        ).toInt()

    /** A filled triangle pointing from the bubble towards the anchor. */
    private class ArrowView(context: Context, private val gravity: Gravity, color: Int) :
        View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val path = Path()

        init {
            paint.color = color
            paint.style = Paint.Style.FILL
        }

        override fun onDraw(canvas: Canvas) {
            val w = width.toFloat()
            val h = height.toFloat()
            path.reset()
            when (gravity) {
                // Bubble above the anchor: point down.
                Gravity.TOP -> {
                    path.moveTo(0f, 0f); path.lineTo(w, 0f); path.lineTo(w / 2f, h)
                }
                // Bubble below the anchor: point up.
                Gravity.BOTTOM -> {
                    path.moveTo(0f, h); path.lineTo(w, h); path.lineTo(w / 2f, 0f)
                }
                // Bubble left of the anchor: point right.
                Gravity.LEFT -> {
                    path.moveTo(0f, 0f); path.lineTo(0f, h); path.lineTo(w, h / 2f)
                }
                // Bubble right of the anchor: point left.
                Gravity.RIGHT -> {
                    path.moveTo(w, 0f); path.lineTo(w, h); path.lineTo(0f, h / 2f)
                }
                Gravity.CENTER -> return
            }
            path.close()
            canvas.drawPath(path, paint)
        }
    }

    /** A translucent ring in the given colour, filling the view. */
    private class OverlayView(context: Context, color: Int) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        init {
            paint.color = (color and 0x00FFFFFF) or 0x66000000
            paint.style = Paint.Style.STROKE
        }

        override fun onDraw(canvas: Canvas) {
            val stroke = minOf(width, height) / 8f
            paint.strokeWidth = stroke
            val radius = minOf(width, height) / 2f - stroke / 2f
            if (radius > 0f) {
                canvas.drawCircle(width / 2f, height / 2f, radius, paint)
            }
        }
    }

    /**
     * Collects the tooltip's settings; each setter returns this builder. [create] makes the
     * [Tooltip].
     */
    class Builder(private val context: Context) {
        private var anchorView: View? = null
        private var xOffset = 0
        private var yOffset = 0
        private var followAnchor = false
        private var text: CharSequence = ""
        private var styleId: Int? = null
        private var showArrow = true
        private var maxWidth = 0
        private var typeface: Typeface? = null
        private var animation: Animation? = null
        private var closePolicy: ClosePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME
        private var showOverlay = false

        /**
         * The view the tooltip points at, moved by [xoff] and [yoff] pixels; with [follow] the
         * tooltip moves along when the view moves.
         */
        @JvmOverloads
        fun anchor(view: View, xoff: Int = 0, yoff: Int = 0, follow: Boolean = false): Builder {
            anchorView = view
            xOffset = xoff
            yOffset = yoff
            followAnchor = follow
            return this
        }

        fun text(text: CharSequence): Builder {
            this.text = text
            return this
        }

        /** The style the text view is made with; null for the plain default look. */
        fun styleId(styleId: Int?): Builder {
            this.styleId = styleId
            return this
        }

        fun arrow(show: Boolean): Builder {
            showArrow = show
            return this
        }

        /** The text view's maximum width in pixels; 0 or less for no limit. */
        fun maxWidth(w: Int): Builder {
            maxWidth = w
            return this
        }

        fun typeface(typeface: Typeface?): Builder {
            this.typeface = typeface
            return this
        }

        fun floatingAnimation(animation: Animation?): Builder {
            this.animation = animation
            return this
        }

        fun closePolicy(policy: ClosePolicy): Builder {
            closePolicy = policy
            return this
        }

        fun overlay(value: Boolean): Builder {
            showOverlay = value
            return this
        }

        fun create(): Tooltip = Tooltip(
            context, anchorView, xOffset, yOffset, followAnchor, text, styleId, showArrow,
            maxWidth, typeface, animation, closePolicy, showOverlay
        )
    }

    private companion object {
        const val TAG = "Tooltip"
        /** Dark grey, 90% opaque. */
        val DEFAULT_BACKGROUND: Int = 0xE6333333.toInt()
    }
}
