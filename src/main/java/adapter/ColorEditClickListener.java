package adapter;

import android.view.View;

import app.model.Color2;

import kotlin.jvm.internal.Intrinsics;

public final class ColorEditClickListener implements View.OnClickListener {
    public final ColorAdapter2.ColorClickListener actions;
    public final Color2 colorItem;
    public final int position;

    /**
     * Edit clicks go to onBookmarkClick with the item and position captured here. Nothing is looked up
     * when clicked.
     */
    public ColorEditClickListener(ColorAdapter2.ColorClickListener actions, Color2 colorItem, int position) {
        this.actions = actions;
        this.colorItem = colorItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ColorAdapter2.ColorClickListener itemActions = this.actions;
        Intrinsics.checkNotNullExpressionValue(view, "it");
        itemActions.onBookmarkClick(view, this.colorItem, this.position);
    }
}
