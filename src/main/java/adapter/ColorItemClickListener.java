/*
 * Forwards a tap on a color row to the adapter's onColorClick callback, passing the item and
 * position captured when the listener was created.
 */
package adapter;

import android.view.View;

import app.model.Color2;

import kotlin.jvm.internal.Intrinsics;

public final class ColorItemClickListener implements View.OnClickListener {
    public final ColorAdapter2.ColorClickListener actions;
    public final Color2 colorItem;
    public final int position;

    public ColorItemClickListener(ColorAdapter2.ColorClickListener actions, Color2 colorItem, int position) {
        this.actions = actions;
        this.colorItem = colorItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ColorAdapter2.ColorClickListener itemActions = this.actions;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        itemActions.onColorClick(view, this.colorItem, this.position);
    }
}
