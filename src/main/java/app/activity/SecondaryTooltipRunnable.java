package app.activity;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.material.card.MaterialCardView;
import com.galtadex.colors.activity.CustomGradientActivity;

/**
 * Chains two tooltips on the gradient screen: the primary one already held in tooltipRef comes
 * first, and the secondary one is built only after the primary is hidden.
 */
public final class SecondaryTooltipRunnable implements Runnable {
    public final CustomGradientActivity activity;

    public final j.w.c.s_2 tooltipRef;

    public SecondaryTooltipRunnable(CustomGradientActivity customGradientActivity, j.w.c.s_2 tooltipRef) {
        this.activity = customGradientActivity;
        this.tooltipRef = tooltipRef;
    }

    @Override
    public final void run() {
        p.a.a.a.a.g primaryToolTip = (p.a.a.a.a.g) this.tooltipRef.f;
        // If no primary tooltip was stored before this runs, neither tooltip is shown.
        if (primaryToolTip != null) {
            // Once the primary tooltip is hidden, the secondary tooltip is shown
            final class OnPrimaryTooltipHidden extends j.w.c.k implements j.w.b.l_2<p.a.a.a.a.g, j.r_2> {
                public OnPrimaryTooltipHidden() {
                    super(1);
                }

                @Override
                public Object f(Object obj) {
                    p.a.a.a.a.g it = (p.a.a.a.a.g) obj;
                    j.w.c.j_2.e(it, "it");
                    j.w.c.s_2 tooltipRef = SecondaryTooltipRunnable.this.tooltipRef;
                    // Cleared before the secondary tooltip replaces it, so the reference never
                    // keeps the hidden primary tooltip.
                    tooltipRef.f = null;
                    // The builder gets the application context here, while styling and screen
                    // width still come from the activity.
                    Context applicationContext = SecondaryTooltipRunnable.this.activity.getApplicationContext();
                    j.w.c.j_2.d(applicationContext, "applicationContext");
                    p.a.a.a.a.g.b_2 tooltipBuilder = new p.a.a.a.a.g.b_2(applicationContext);
                    MaterialCardView btnSecondaryColor = CustomGradientActivity.getBinding(SecondaryTooltipRunnable.this.activity).btnSecondaryColor;
                    j.w.c.j_2.d(btnSecondaryColor, "binding.btnSecondaryColor");
                    tooltipBuilder.a(btnSecondaryColor, 0, 0, false);
                    tooltipBuilder.f("tap here to copy Secondary code");
                    tooltipBuilder.e(com.galtadex.colors.material.R.style.ToolTipAltStyle);
                    tooltipBuilder.k = true;
                    Resources resources = SecondaryTooltipRunnable.this.activity.getResources();
                    j.w.c.j_2.d(resources, "resources");
                    tooltipBuilder.d(resources.getDisplayMetrics().widthPixels / 2);
                    tooltipBuilder.h = null;
                    tooltipBuilder.j_3 = p.a.a.a.a.g.a.d;
                    tooltipBuilder.b(p.a.a.a.a.c.c);
                    tooltipBuilder.i = false;
                    tooltipRef.f = tooltipBuilder.c();
                    p.a.a.a.a.g primaryToolTip2 = (p.a.a.a.a.g) SecondaryTooltipRunnable.this.tooltipRef.f;
                    if (primaryToolTip2 != null) {
                        // The second tooltip's hide handler is ResetCustomGradientFlag, so the
                        // chain stops after it.
                        primaryToolTip2.M = new ResetCustomGradientFlag(this);
                        MaterialCardView btnSecondaryColor2 = CustomGradientActivity.getBinding(SecondaryTooltipRunnable.this.activity).btnSecondaryColor;
                        j.w.c.j_2.d(btnSecondaryColor2, "binding.btnSecondaryColor");
                        primaryToolTip2.f(btnSecondaryColor2, p.a.a.a.a.g.c.TOP, true);
                    }
                    return j.r_2.a;
                }
            }
            // Attached before the primary tooltip is shown below, so the handover is in place
            // before it can be hidden.
            primaryToolTip.M = new OnPrimaryTooltipHidden();
            MaterialCardView btnPrimaryColor = CustomGradientActivity.getBinding(this.activity).btnPrimaryColor;
            j.w.c.j_2.d(btnPrimaryColor, "binding.btnPrimaryColor");
            primaryToolTip.f(btnPrimaryColor, p.a.a.a.a.g.c.TOP, true);
        }
    }
}
