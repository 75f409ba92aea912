/*
 * Runs a two-step tooltip walkthrough on the design tool screen. The shared holder carries
 * whichever tooltip is current. run shows the tooltip the caller already put there above the
 * primary colour button, and attaches a hidden callback. That callback clears the holder, builds a
 * second tooltip above the secondary colour button, stores it back in the same holder and shows
 * it. When the second tooltip is hidden, a ResetDesignToolFlag built from this runnable is
 * invoked. If the holder is empty when run executes, nothing is shown.
 */
package app.activity;

import it.sephiroth.android.library.xtooltip.ClosePolicy;
import it.sephiroth.android.library.xtooltip.Tooltip;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.material.button.MaterialButton;
import com.galtadex.colors.activity.DesignToolActivity;

public final class DesignToolTooltipRunnable implements Runnable {
    public final DesignToolActivity activity;

    /**
     * Shared with the caller. Its element is the first tooltip before run, and the second tooltip
     * once the first has been hidden; it reads null in between.
     */
    public final Ref.ObjectRef<Tooltip> tooltipRef;

    public DesignToolTooltipRunnable(DesignToolActivity designToolActivity, Ref.ObjectRef<Tooltip> tooltipRef) {
        this.activity = designToolActivity;
        this.tooltipRef = tooltipRef;
    }

    @Override
    public final void run() {
        Tooltip primaryToolTip = this.tooltipRef.element;
        // An empty holder means no first tooltip was prepared, so the whole walkthrough is skipped
        // and no callbacks are attached.
        if (primaryToolTip != null) {
            // Once the primary tooltip is hidden, the secondary tooltip is shown
            final class OnPrimaryTooltipHidden extends Lambda<Unit> implements Function1<Tooltip, Unit> {
                public OnPrimaryTooltipHidden() {
                    super(1);
                }

                @Override
                public Unit invoke(Tooltip it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Ref.ObjectRef<Tooltip> tooltipRef = DesignToolTooltipRunnable.this.tooltipRef;
                    // The hidden first tooltip is dropped from the holder at once, so nothing
                    // reads it as current while its replacement is built.
                    tooltipRef.element = null;
                    Context applicationContext = DesignToolTooltipRunnable.this.activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    Tooltip.Builder tooltipBuilder = new Tooltip.Builder(applicationContext);
                    MaterialButton btnSecondaryColor = DesignToolTooltipRunnable.this.activity.binding.btnSecondaryColor;
                    Intrinsics.checkNotNullExpressionValue(btnSecondaryColor, "binding.btnSecondaryColor");
                    tooltipBuilder.anchor(btnSecondaryColor, 0, 0, false);
                    tooltipBuilder.text("Select Secondary material color");
                    tooltipBuilder.styleId(com.galtadex.colors.material.R.style.ToolTipAltStyle);
                    tooltipBuilder.arrow(true);
                    Resources resources = DesignToolTooltipRunnable.this.activity.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "resources");
                    // Caps the tooltip width at half the screen width in pixels; on a
                    // 1080-pixel-wide display, text wraps at 540 pixels.
                    tooltipBuilder.maxWidth(resources.getDisplayMetrics().widthPixels / 2);
                    tooltipBuilder.typeface(null);
                    tooltipBuilder.floatingAnimation(Tooltip.Animation.DEFAULT);
                    // The second tooltip closes on a touch anywhere and consumes that touch, which
                    // in turn fires its hidden callback.
                    tooltipBuilder.closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME);
                    tooltipBuilder.overlay(false);
                    // Storing the new tooltip in the shared holder lets the caller reach the
                    // second tooltip, for example to dismiss it.
                    tooltipRef.element = tooltipBuilder.create();
                    Tooltip secondaryToolTip = DesignToolTooltipRunnable.this.tooltipRef.element;
                    if (secondaryToolTip != null) {
                        // The callback is attached before show, so it is already in place whenever
                        // this last tooltip closes.
                        secondaryToolTip.doOnHidden(new ResetDesignToolFlag(DesignToolTooltipRunnable.this));
                        MaterialButton btnSecondaryColor2 = DesignToolTooltipRunnable.this.activity.binding.btnSecondaryColor;
                        Intrinsics.checkNotNullExpressionValue(btnSecondaryColor2, "binding.btnSecondaryColor");
                        secondaryToolTip.show(btnSecondaryColor2, Tooltip.Gravity.TOP, true);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The chaining callback is attached before the first tooltip is shown, so closing it
            // always leads to the second step.
            primaryToolTip.doOnHidden(new OnPrimaryTooltipHidden());
            MaterialButton btnPrimaryColor = this.activity.binding.btnPrimaryColor;
            Intrinsics.checkNotNullExpressionValue(btnPrimaryColor, "binding.btnPrimaryColor");
            primaryToolTip.show(btnPrimaryColor, Tooltip.Gravity.TOP, true);
        }
    }
}
