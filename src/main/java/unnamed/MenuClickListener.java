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

/**
 * `kind` picks one of six menu entries, 0 through 5; `fragment` must be a MoreFragment, or the
 * cast in `onClick` throws ClassCastException.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;

    public MenuClickListener(int kind, Object fragment) {
       this.kind = kind;
       this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Each entry logs its analytics event first, then builds an Intent for its own activity
        // class from `n0()` of the fragment.
        switch (this.kind) {
            case 0:
                HomeActivity.getFirebaseAnalytics().a("custom_color_maker_", null);
                ((MoreFragment) this.fragment).A0(new Intent(((MoreFragment) this.fragment).n0(), CustomColorActivity.class));
                return;
            case 1:
                HomeActivity.getFirebaseAnalytics().a("custom_gradient_maker_", null);
                ((MoreFragment) this.fragment).A0(new Intent(((MoreFragment) this.fragment).n0(), CustomGradientActivity.class));
                return;
            case 2:
                HomeActivity.getFirebaseAnalytics().a("material_design_tool_", null);
                ((MoreFragment) this.fragment).A0(new Intent(((MoreFragment) this.fragment).n0(), DesignToolActivity.class));
                return;
            case 3:
                HomeActivity.getFirebaseAnalytics().a("flat_ui_colors_", null);
                ((MoreFragment) this.fragment).A0(new Intent(((MoreFragment) this.fragment).n0(), FlatUIColorsActivity.class));
                return;
            case 4:
                HomeActivity.getFirebaseAnalytics().a("social_colors_", null);
                ((MoreFragment) this.fragment).A0(new Intent(((MoreFragment) this.fragment).n0(), SocialColorsActivity.class));
                return;
            case 5:
                HomeActivity.getFirebaseAnalytics().a("metro_colors_", null);
                ((MoreFragment) this.fragment).A0(new Intent(((MoreFragment) this.fragment).n0(), MetroColorsActivity.class));
                return;
            // Any other `kind` throws a NullPointerException.
            default:
                throw null;
        }
    }
}
