package app.activity;

import android.content.res.Resources;

import com.balysv.materialripple.MaterialRippleLayout;
import com.galtadex.colors.activity.CustomColorActivity;

/**
 * Chains two tooltips: the hex tooltip already held in tooltipRef is shown first, and the RGB
 * tooltip is built only once the hex one is hidden.
 */
public final class RgbTooltipRunnable implements Runnable {
    public final CustomColorActivity activity;

    public final j.w.c.s_2 tooltipRef;

    public RgbTooltipRunnable(CustomColorActivity customColorActivity, j.w.c.s_2 tooltipRef) {
        this.activity = customColorActivity;
        this.tooltipRef = tooltipRef;
    }

    @Override
    public final void run() {
        p.a.a.a.a.g rgbToolTip = (p.a.a.a.a.g) this.tooltipRef.f;
        // If no hex tooltip was stored before this runs, nothing is shown and the chain never
        // starts.
        if (rgbToolTip != null) {
            // Once the hex tooltip is hidden, the RGB tooltip is shown
            final class OnHexTooltipHidden extends j.w.c.k implements j.w.b.l_2<p.a.a.a.a.g, j.r_2> {
                public OnHexTooltipHidden() {
                    super(1);
                }

                @Override
                public Object f(Object obj) {
                    p.a.a.a.a.g it = (p.a.a.a.a.g) obj;
                    j.w.c.j_2.e(it, "it");
                    j.w.c.s_2 tooltipRef = RgbTooltipRunnable.this.tooltipRef;
                    // Cleared before the RGB tooltip is built, so the reference never keeps
                    // pointing at the hidden hex tooltip.
                    tooltipRef.f = null;
                    p.a.a.a.a.g.b_2 tooltipBuilder = new p.a.a.a.a.g.b_2(RgbTooltipRunnable.this.activity);
                    MaterialRippleLayout materialRippleLayout = CustomColorActivity.getBinding(RgbTooltipRunnable.this.activity).lytRgb;
                    j.w.c.j_2.d(materialRippleLayout, "bind.lytRgb");
                    tooltipBuilder.a(materialRippleLayout, 0, 0, false);
                    tooltipBuilder.f("tap here to copy RGB code");
                    tooltipBuilder.e(com.galtadex.colors.material.R.style.ToolTipAltStyle);
                    tooltipBuilder.k = true;
                    Resources resources = RgbTooltipRunnable.this.activity.getResources();
                    j.w.c.j_2.d(resources, "resources");
                    tooltipBuilder.d(resources.getDisplayMetrics().widthPixels / 2);
                    tooltipBuilder.h = null;
                    tooltipBuilder.j_3 = p.a.a.a.a.g.a.d;
                    tooltipBuilder.b(p.a.a.a.a.c.c);
                    tooltipBuilder.i = false;
                    tooltipRef.f = tooltipBuilder.c();
                    p.a.a.a.a.g rgbToolTip2 = (p.a.a.a.a.g) RgbTooltipRunnable.this.tooltipRef.f;
                    if (rgbToolTip2 != null) {
                        // The RGB tooltip's hide handler is ResetCustomColorFlag, so the chain
                        // ends after this second tooltip.
                        rgbToolTip2.M = new ResetCustomColorFlag(this);
                        MaterialRippleLayout lytRgb = CustomColorActivity.getBinding(RgbTooltipRunnable.this.activity).lytRgb;
                        j.w.c.j_2.d(lytRgb, "bind.lytRgb");
                        rgbToolTip2.f(lytRgb, p.a.a.a.a.g.c.TOP, true);
                    }
                    return j.r_2.a;
                }
            }
            // Attached before the hex tooltip is shown on the next lines, so the handover to the
            // RGB tooltip is in place before it can be hidden.
            rgbToolTip.M = new OnHexTooltipHidden();
            MaterialRippleLayout lytHex = CustomColorActivity.getBinding(this.activity).lytHex;
            j.w.c.j_2.d(lytHex, "bind.lytHex");
            rgbToolTip.f(lytHex, p.a.a.a.a.g.c.TOP, true);
        }
    }
}
