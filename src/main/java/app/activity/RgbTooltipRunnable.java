/*
 * Runs a two-step tooltip walkthrough on the custom colour screen. The shared holder carries the
 * current tooltip. run shows the caller's tooltip above the hex row and attaches a hidden
 * callback. That callback clears the holder, builds an RGB copy hint above the RGB row, stores it
 * back and shows it. When that hint is hidden, a ResetCustomColorFlag built from this runnable is
 * invoked. An empty holder at run time shows nothing.
 */
package app.activity;

import it.sephiroth.android.library.xtooltip.ClosePolicy;
import it.sephiroth.android.library.xtooltip.Tooltip;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import android.content.res.Resources;

import com.balysv.materialripple.MaterialRippleLayout;
import com.galtadex.colors.activity.CustomColorActivity;

public final class RgbTooltipRunnable implements Runnable {
    public final CustomColorActivity activity;

    /**
     * Shared with the caller. It holds the hex tooltip before run, null briefly, then the RGB
     * tooltip after the hex one closes.
     */
    public final Ref.ObjectRef<Tooltip> tooltipRef;

    public RgbTooltipRunnable(CustomColorActivity customColorActivity, Ref.ObjectRef<Tooltip> tooltipRef) {
        this.activity = customColorActivity;
        this.tooltipRef = tooltipRef;
    }

    @Override
    public final void run() {
        Tooltip hexToolTip = this.tooltipRef.element;
        // Without a prepared hex tooltip, the sequence is skipped and no hidden callbacks are
        // registered.
        if (hexToolTip != null) {
            // Once the hex tooltip is hidden, the RGB tooltip is shown
            final class OnHexTooltipHidden extends Lambda<Unit> implements Function1<Tooltip, Unit> {
                public OnHexTooltipHidden() {
                    super(1);
                }

                @Override
                public Unit invoke(Tooltip it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    Ref.ObjectRef<Tooltip> tooltipRef = RgbTooltipRunnable.this.tooltipRef;
                    // The closed hex tooltip is dropped from the holder before its replacement
                    // exists.
                    tooltipRef.element = null;
                    Tooltip.Builder tooltipBuilder = new Tooltip.Builder(RgbTooltipRunnable.this.activity);
                    MaterialRippleLayout materialRippleLayout = RgbTooltipRunnable.this.activity.binding.lytRgb;
                    Intrinsics.checkNotNullExpressionValue(materialRippleLayout, "bind.lytRgb");
                    tooltipBuilder.anchor(materialRippleLayout, 0, 0, false);
                    tooltipBuilder.text("tap here to copy RGB code");
                    tooltipBuilder.styleId(com.galtadex.colors.material.R.style.ToolTipAltStyle);
                    tooltipBuilder.arrow(true);
                    Resources resources = RgbTooltipRunnable.this.activity.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "resources");
                    // Width is capped at half the screen in pixels; a 720-pixel-wide display gives
                    // 360.
                    tooltipBuilder.maxWidth(resources.getDisplayMetrics().widthPixels / 2);
                    tooltipBuilder.typeface(null);
                    tooltipBuilder.floatingAnimation(Tooltip.Animation.DEFAULT);
                    // Any touch closes and consumes the hint, which then triggers its hidden
                    // callback.
                    tooltipBuilder.closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME);
                    tooltipBuilder.overlay(false);
                    tooltipRef.element = tooltipBuilder.create();
                    Tooltip rgbToolTip = RgbTooltipRunnable.this.tooltipRef.element;
                    if (rgbToolTip != null) {
                        // The callback is registered before show, so closing the RGB hint always
                        // reaches it.
                        rgbToolTip.doOnHidden(new ResetCustomColorFlag(RgbTooltipRunnable.this));
                        MaterialRippleLayout lytRgb = RgbTooltipRunnable.this.activity.binding.lytRgb;
                        Intrinsics.checkNotNullExpressionValue(lytRgb, "bind.lytRgb");
                        rgbToolTip.show(lytRgb, Tooltip.Gravity.TOP, true);
                    }
                    return Unit.INSTANCE;
                }
            }
            // The chaining callback is in place before the hex tooltip appears, so dismissing it
            // always starts the RGB step.
            hexToolTip.doOnHidden(new OnHexTooltipHidden());
            MaterialRippleLayout lytHex = this.activity.binding.lytHex;
            Intrinsics.checkNotNullExpressionValue(lytHex, "bind.lytHex");
            hexToolTip.show(lytHex, Tooltip.Gravity.TOP, true);
        }
    }
}
