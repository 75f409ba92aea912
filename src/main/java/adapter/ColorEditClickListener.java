package adapter;

import android.view.View;

import app.model.Color2;

import j.w.c.j_2;

public final class ColorEditClickListener implements View.OnClickListener {
    public final ColorItemsAdapter.ColorItemActions actions;
    public final Color2 colorItem;
    public final int position;

    /**
     * Edit clicks go to onEditClick with the item and position captured here. Nothing is looked up
     * when clicked.
     */
    public ColorEditClickListener(ColorItemsAdapter.ColorItemActions actions, Color2 colorItem, int position) {
        this.actions = actions;
        this.colorItem = colorItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ColorItemsAdapter.ColorItemActions itemActions = this.actions;
        j_2.d(view, "it");
        itemActions.onEditClick(view, this.colorItem, this.position);
    }
}
