package app.activity;

import android.view.View;

import app.colorcode.ColorMenuClickListener;

import com.galtadex.colors.activity.CustomColorActivity;
import com.galtadex.colors.material.R;

import n.b.i.l0;

/**
 * Long press shows a popup of copy options for the hex code that is current at the moment of the
 * press.
 */
public final class HexLongClickListener implements View.OnLongClickListener {
    public final CustomColorActivity activity;

    public HexLongClickListener(CustomColorActivity customColorActivity) {
        this.activity = customColorActivity;
    }

    @Override
    public final boolean onLongClick(View it) {
        CustomColorActivity customColorActivity = this.activity;
        String hexCode = customColorActivity.hexCode;
        j.w.c.j_2.d(it, "it");
        j.w.c.j_2.e(customColorActivity, "context");
        j.w.c.j_2.e(hexCode, "hexCode");
        j.w.c.j_2.e(it, "view");
        ColorMenuClickListener menuClickListener = new ColorMenuClickListener(hexCode, customColorActivity);
        j.w.c.j_2.e(customColorActivity, "$this$showPopup");
        j.w.c.j_2.e(it, "view");
        // Popup menu with the color code copy options
        l0 popupMenu = new l0(customColorActivity, it);
        new n.b.h.f(popupMenu.a).inflate(R.menu.menu_color_code, popupMenu.b);
        popupMenu.e = menuClickListener;
        // A false result ends in the exception below, whose message ties it to a missing anchor.
        if (popupMenu.d.f()) {
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }
        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
    }
}
