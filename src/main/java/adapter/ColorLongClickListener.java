/*
 * Forwards a long press on a color row to onColorLongClick, passing the item and position captured
 * at construction.
 */
package adapter;

import android.view.View;

import app.model.Color2;

import kotlin.jvm.internal.Intrinsics;

public final class ColorLongClickListener implements View.OnLongClickListener {
    public final ColorAdapter2.ColorClickListener actions;
    public final Color2 colorItem;
    public final int position;

    /**
     * The item and position are captured at construction and passed unchanged to onColorLongClick.
     */
    public ColorLongClickListener(ColorAdapter2.ColorClickListener actions, Color2 colorItem, int position) {
        this.actions = actions;
        this.colorItem = colorItem;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        ColorAdapter2.ColorClickListener itemActions = this.actions;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        itemActions.onColorLongClick(view, this.colorItem, this.position);
        // Returning true marks the long press as consumed, so Android does not also deliver it as
        // a plain click.
        return true;
    }
}
