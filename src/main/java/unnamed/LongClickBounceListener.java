package unnamed;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import app.colorcode.ColorCodeKt;

import com.galtadex.colors.activity.CustomGradientActivity;

/**
 * `view` holds the CustomGradientActivity; the View parameter of `onLongClick` is the pressed view
 * and hides that field inside the method.
 */
public final class LongClickBounceListener implements View.OnLongClickListener {
    public final int kind;
    public final Object view;

    public LongClickBounceListener(int i, Object obj) {
        this.kind = i;
        this.view = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Bounce the pressed view, then show the hex code of the matching gradient color.
        switch (this.kind) {
            // Kind 0 shows the gradient's start color; kind 1 shows its end color.
            case 0:
                // Grows from half size and fades in from transparent; the overshoot briefly passes
                // full scale before settling at 1.0.
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f)});
                animator.setInterpolator(new OvershootInterpolator());
                animator.start();
                CustomGradientActivity customGradientActivity = (CustomGradientActivity) this.view;
                ColorCodeKt.showPopup(customGradientActivity, ColorCodeKt.toHexString(CustomGradientActivity.getGradientColors(customGradientActivity).startColor.red, CustomGradientActivity.getGradientColors((CustomGradientActivity) this.view).startColor.green, CustomGradientActivity.getGradientColors((CustomGradientActivity) this.view).startColor.blue), view);
                // Returning true reports the long click as handled.
                return true;
            case 1:
                ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f)});
                animator2.setInterpolator(new OvershootInterpolator());
                animator2.start();
                CustomGradientActivity customGradientActivity2 = (CustomGradientActivity) this.view;
                ColorCodeKt.showPopup(customGradientActivity2, ColorCodeKt.toHexString(CustomGradientActivity.getGradientColors(customGradientActivity2).endColor.red, CustomGradientActivity.getGradientColors((CustomGradientActivity) this.view).endColor.green, CustomGradientActivity.getGradientColors((CustomGradientActivity) this.view).endColor.blue), view);
                return true;
            // Any other `kind` throws a NullPointerException.
            default:
                throw null;
        }
    }
}
