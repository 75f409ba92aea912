/*
 * Static helpers that restyle an Activity's chrome. They tint toolbar menu and navigation icons
 * with a color filter, set the status bar color, and switch the status bar between light and
 * default icon modes on API 23 and up.
 */
package app.colorcode;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

public final class UiUtils {

    public static Toast toast;

    /**
     * Walks every menu item by index; items without an icon are skipped.
     */
    public static final void tintMenuIcons(
        Menu menu,
        int color
    ) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        int size = menu.size();

        for(int i = 0; i < size; ++i) {
            MenuItem item = menu.getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "menu.getItem(i)");
            Drawable icon = item.getIcon();
            if(icon != null) {
                // mutate() gives this drawable its own state, so the filter does not spread to
                // other drawables loaded from the same resource.
                icon.mutate();
                // SRC_ATOP paints the color only where the icon is opaque, which keeps its shape
                // and alpha.
                icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }

    }

    public static final void tintNavigationIcon(
        Toolbar toolbar,
        int color
    ) {
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        // A toolbar without a navigation icon returns null, and then nothing is done.
        Drawable navigationIcon = toolbar.getNavigationIcon();
        if(navigationIcon != null) {
            navigationIcon.mutate();
        }
        if(navigationIcon != null) {
            navigationIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public static final void clearLightStatusBar(Activity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        // The light status bar flag exists only from API 23, so below that there is nothing to
        // clear and the call is skipped.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = act.getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "act.window");
            View decorView = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "act.window.decorView");
            // Zero clears every system UI flag on the decor view, not only the light status bar
            // flag.
            decorView.setSystemUiVisibility(0);
        }
    }

    public static final void setStatusBarColor(Activity act, int color) {
        Intrinsics.checkNotNullParameter(act, "act");
        Window window = act.getWindow();
        // The window needs FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS before setStatusBarColor has any
        // visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(0);
        Intrinsics.checkNotNullExpressionValue(window, "window");
        window.setStatusBarColor(color);
    }

    public static final void setLightStatusBar(Activity act) {
        Intrinsics.checkNotNullParameter(act, "act");
        // Guarded to API 23 because the flag has no effect before it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = act.getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "act.window");
            View decorView = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "act.window.decorView");
            // Setting the light status bar flag replaces any other visibility flags on the decor
            // view.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static enum Visibility {
        GONE(),
        INVISIBLE();

        private Visibility() {
        }
    }
}
