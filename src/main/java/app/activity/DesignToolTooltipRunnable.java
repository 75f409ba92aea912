package app.activity;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.material.button.MaterialButton;
import com.galtadex.colors.activity.DesignToolActivity;

/**
 * Chains two tooltips on the design tool: the primary button's tooltip held in tooltipRef comes
 * first, and the secondary button's tooltip is built only after it is hidden.
 */
public final class DesignToolTooltipRunnable implements Runnable {
    public final DesignToolActivity activity;

    public final j.w.c.s_2 tooltipRef;

    public DesignToolTooltipRunnable(DesignToolActivity designToolActivity, j.w.c.s_2 tooltipRef) {
        this.activity = designToolActivity;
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
                    j.w.c.s_2 tooltipRef = DesignToolTooltipRunnable.this.tooltipRef;
                    // Cleared before the secondary tooltip replaces it, so the reference never
                    // keeps the hidden primary tooltip.
                    tooltipRef.f = null;
                    // The builder gets the application context here, while styling and screen
                    // width still come from the activity.
                    Context applicationContext = DesignToolTooltipRunnable.this.activity.getApplicationContext();
                    j.w.c.j_2.d(applicationContext, "applicationContext");
                    p.a.a.a.a.g.b_2 tooltipBuilder = new p.a.a.a.a.g.b_2(applicationContext);
                    MaterialButton btnSecondaryColor = DesignToolActivity.getBinding(DesignToolTooltipRunnable.this.activity).btnSecondaryColor;
                    j.w.c.j_2.d(btnSecondaryColor, "binding.btnSecondaryColor");
                    tooltipBuilder.a(btnSecondaryColor, 0, 0, false);
                    tooltipBuilder.f("Select Secondary material color");
                    tooltipBuilder.e(com.galtadex.colors.material.R.style.ToolTipAltStyle);
                    tooltipBuilder.k = true;
                    Resources resources = DesignToolTooltipRunnable.this.activity.getResources();
                    j.w.c.j_2.d(resources, "resources");
                    tooltipBuilder.d(resources.getDisplayMetrics().widthPixels / 2);
                    tooltipBuilder.h = null;
                    tooltipBuilder.j_3 = p.a.a.a.a.g.a.d;
                    tooltipBuilder.b(p.a.a.a.a.c.c);
                    tooltipBuilder.i = false;
                    tooltipRef.f = tooltipBuilder.c();
                    p.a.a.a.a.g primaryToolTip2 = (p.a.a.a.a.g) DesignToolTooltipRunnable.this.tooltipRef.f;
                    if (primaryToolTip2 != null) {
                        // The second tooltip's hide handler is ResetDesignToolFlag, so the chain
                        // stops after it.
                        primaryToolTip2.M = new ResetDesignToolFlag(this);
                        MaterialButton btnSecondaryColor2 = DesignToolActivity.getBinding(DesignToolTooltipRunnable.this.activity).btnSecondaryColor;
                        j.w.c.j_2.d(btnSecondaryColor2, "binding.btnSecondaryColor");
                        primaryToolTip2.f(btnSecondaryColor2, p.a.a.a.a.g.c.TOP, true);
                    }
                    return j.r_2.a;
                }
            }
            // Attached before the primary tooltip is shown below, so the handover is in place
            // before it can be hidden.
            primaryToolTip.M = new OnPrimaryTooltipHidden();
            MaterialButton btnPrimaryColor = DesignToolActivity.getBinding(this.activity).btnPrimaryColor;
            j.w.c.j_2.d(btnPrimaryColor, "binding.btnPrimaryColor");
            primaryToolTip.f(btnPrimaryColor, p.a.a.a.a.g.c.TOP, true);
        }
    }
}
