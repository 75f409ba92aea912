/*
 * Handles a tap on a color's code by playing a pop-in animation on the tapped view and then
 * opening a popup menu of code actions for that color. The menu is inflated from menu_color_code.
 * Each selected item is handled by a ColorMenuClickListener built from the item's hex code and the
 * context.
 */
package adapter;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import app.colorcode.ColorMenuClickListener;
import app.model.Color2;

import com.galtadex.colors.material.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.PopupMenu;

public final class ColorCodeClickListener implements View.OnClickListener {
    public final Context context;
    public final Color2 colorItem;

    public ColorCodeClickListener(Context context, Color2 colorItem) {
        this.context = context;
        this.colorItem = colorItem;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullExpressionValue(view, "it");
        Intrinsics.checkNotNullParameter(view, "view");
        // Scale starts at half size and alpha at fully transparent, both ending at 1; the
        // OvershootInterpolator lets the scale briefly pass 1 before it settles.
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, new float[]{0.5F, 1.0F});
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, new float[]{0.5F, 1.0F});
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, new float[]{0.0F, 1.0F});
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, new PropertyValuesHolder[]{pvhScaleX, pvhScaleY, pvhAlpha});
        Intrinsics.checkNotNullExpressionValue(animator, "ObjectAnimator.ofPropert\u2026w, scaleX, scaleY, alpha)");
        animator.setInterpolator(new OvershootInterpolator());
        animator.start();
        String hex = colorItem.colorCode;
        Context context1 = context;
        Intrinsics.checkNotNullParameter(context1, "context");
        // A null colorCode fails this check with an exception, before the popup menu is built.
        Intrinsics.checkNotNullParameter(hex, "hexCode");
        Intrinsics.checkNotNullParameter(view, "view");
        ColorMenuClickListener clickListener = new ColorMenuClickListener(hex, context1);
        // Popup menu with the color code actions, anchored at the clicked view
        PopupMenu popup = new PopupMenu(context1, view);
        popup.getMenuInflater().inflate(R.menu.menu_color_code, popup.getMenu());
        popup.setOnMenuItemClickListener(clickListener);
        popup.show();

    }
}
