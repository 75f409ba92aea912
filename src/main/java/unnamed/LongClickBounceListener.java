/*
 * Long-click handler for a gradient editor; `kind` picks which color of the activity's
 * `gradientCustom` is shown, 0 for primaryColor and 1 for secondaryColor. Both branches run the
 * same scale-and-fade animation on the pressed view. They then read that color's red, green and
 * blue channels, build a hex string with ColorCodeKt.getHexStringColor, and pass it to
 * ColorCodeKt.showPopup anchored at the view.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import app.colorcode.ColorCodeKt;

import com.galtadex.colors.activity.CustomGradientActivity;

/**
 * `activity` holds the CustomGradientActivity; the View parameter of `onLongClick` is the pressed
 * view.
 */
public final class LongClickBounceListener implements View.OnLongClickListener {
    /**
     * Only 0 and 1 are handled; any other value makes onLongClick throw NullPointerException
     * through `throw null`.
     */
    public final int kind;
    /**
     * Typed as Object and cast on each long click, so anything other than a CustomGradientActivity
     * fails with ClassCastException only when the view is pressed, not at construction.
     */
    public final Object activity;

    public LongClickBounceListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Bounce the pressed view, then show the hex code of the matching gradient color.
        switch (this.kind) {
            case 0:
                // The view snaps to half its width and height and full transparency, then grows
                // back to 1.0 scale while fading in.
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f)});
                // OvershootInterpolator carries the scale briefly past 1.0 before it settles,
                // which gives the bounce.
                animator.setInterpolator(new OvershootInterpolator());
                animator.start();
                CustomGradientActivity customGradientActivity = (CustomGradientActivity) this.activity;
                ColorCodeKt.showPopup(customGradientActivity, ColorCodeKt.getHexStringColor(customGradientActivity.gradientCustom.primaryColor.red, customGradientActivity.gradientCustom.primaryColor.green, customGradientActivity.gradientCustom.primaryColor.blue), view);
                // Returning true marks the long click as consumed, so Android does not also
                // deliver a normal click for it.
                return true;
            case 1:
                ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f)});
                animator2.setInterpolator(new OvershootInterpolator());
                animator2.start();
                // Same steps as case 0, but the hex string comes from secondaryColor.
                CustomGradientActivity customGradientActivity2 = (CustomGradientActivity) this.activity;
                ColorCodeKt.showPopup(customGradientActivity2, ColorCodeKt.getHexStringColor(customGradientActivity2.gradientCustom.secondaryColor.red, customGradientActivity2.gradientCustom.secondaryColor.green, customGradientActivity2.gradientCustom.secondaryColor.blue), view);
                return true;
            default:
                throw null;
        }
    }
}
