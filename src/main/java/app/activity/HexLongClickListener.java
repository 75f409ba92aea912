/*
 * Long-press handler on the custom colour screen that offers copy options for the current colour.
 * It reads the activity's hexCode at press time and wraps it, with the activity, in a
 * ColorMenuClickListener. It then inflates menu_color_code into a PopupMenu anchored to the
 * pressed view and shows it.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.colorcode.ColorMenuClickListener;

import com.galtadex.colors.activity.CustomColorActivity;
import com.galtadex.colors.material.R;

import androidx.appcompat.widget.PopupMenu;

public final class HexLongClickListener implements View.OnLongClickListener {
    public final CustomColorActivity activity;

    public HexLongClickListener(CustomColorActivity customColorActivity) {
        this.activity = customColorActivity;
    }

    @Override
    public final boolean onLongClick(View it) {
        CustomColorActivity customColorActivity = this.activity;
        // Reading hexCode here means the menu acts on the colour shown at the moment of the press,
        // not on one picked later.
        String hexCode = customColorActivity.hexCode;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Intrinsics.checkNotNullParameter(customColorActivity, "context");
        // Each Kotlin check throws if its value is null, so a missing hex code fails here before
        // any menu is built.
        Intrinsics.checkNotNullParameter(hexCode, "hexCode");
        Intrinsics.checkNotNullParameter(it, "view");
        ColorMenuClickListener menuClickListener = new ColorMenuClickListener(hexCode, customColorActivity);
        Intrinsics.checkNotNullParameter(customColorActivity, "$this$showPopup");
        Intrinsics.checkNotNullParameter(it, "view");
        // Popup menu with the color code copy options
        PopupMenu popupMenu = new PopupMenu(customColorActivity, it);
        popupMenu.getMenuInflater().inflate(R.menu.menu_color_code, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(menuClickListener);
        popupMenu.show();
        // Returning true consumes the long press, so no ordinary click is delivered to the view
        // afterwards.
        return true;
    }
}
