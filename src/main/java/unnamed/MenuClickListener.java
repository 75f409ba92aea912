/*
 * Click handler for MoreFragment entries that maps `kind` 0 to 5 onto CustomColorActivity,
 * CustomGradientActivity, DesignToolActivity, FlatUIColorsActivity, SocialColorsActivity and
 * MetroColorsActivity, in that order. Every case starts its activity through the fragment's own
 * startActivity. No listener state changes after construction, so one instance always opens the
 * same screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.galtadex.colors.activity.CustomColorActivity;
import com.galtadex.colors.activity.CustomGradientActivity;
import com.galtadex.colors.activity.DesignToolActivity;
import com.galtadex.colors.activity.FlatUIColorsActivity;
import com.galtadex.colors.activity.HomeActivity;
import com.galtadex.colors.activity.MetroColorsActivity;
import com.galtadex.colors.activity.SocialColorsActivity;
import com.galtadex.colors.fragment.MoreFragment;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Read on every click; values outside 0 to 5 make onClick throw NullPointerException.
     */
    public final int kind;
    /**
     * Held as Object and cast to MoreFragment in each case, so a wrong type fails with
     * ClassCastException only when clicked.
     */
    public final Object fragment;

    public MenuClickListener(int kind, Object fragment) {
       this.kind = kind;
       this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each entry logs its analytics event first, then builds an Intent for its own activity
        // class from the fragment's activity.
        switch (this.kind) {
            // requireActivity() throws IllegalStateException if the fragment is not attached when
            // clicked; by then the analytics event has already been logged.
            case 0:
                // Depends on the static HomeActivity.firebaseAnalytics being assigned before any
                // click, or this throws NullPointerException; the null second argument attaches no
                // parameter Bundle.
                HomeActivity.firebaseAnalytics.logEvent("custom_color_maker_", null);
                ((MoreFragment) this.fragment).startActivity(new Intent(((MoreFragment) this.fragment).requireActivity(), CustomColorActivity.class));
                // Each case returns right after starting its activity, so no case falls through
                // into the next.
                return;
            case 1:
                HomeActivity.firebaseAnalytics.logEvent("custom_gradient_maker_", null);
                ((MoreFragment) this.fragment).startActivity(new Intent(((MoreFragment) this.fragment).requireActivity(), CustomGradientActivity.class));
                return;
            case 2:
                HomeActivity.firebaseAnalytics.logEvent("material_design_tool_", null);
                ((MoreFragment) this.fragment).startActivity(new Intent(((MoreFragment) this.fragment).requireActivity(), DesignToolActivity.class));
                return;
            case 3:
                HomeActivity.firebaseAnalytics.logEvent("flat_ui_colors_", null);
                ((MoreFragment) this.fragment).startActivity(new Intent(((MoreFragment) this.fragment).requireActivity(), FlatUIColorsActivity.class));
                return;
            case 4:
                HomeActivity.firebaseAnalytics.logEvent("social_colors_", null);
                ((MoreFragment) this.fragment).startActivity(new Intent(((MoreFragment) this.fragment).requireActivity(), SocialColorsActivity.class));
                return;
            case 5:
                HomeActivity.firebaseAnalytics.logEvent("metro_colors_", null);
                ((MoreFragment) this.fragment).startActivity(new Intent(((MoreFragment) this.fragment).requireActivity(), MetroColorsActivity.class));
                return;
            default:
                throw null;
        }
    }
}
