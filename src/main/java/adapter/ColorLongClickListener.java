package adapter;

import android.view.View;

import app.model.Color2;

import j.w.c.j_2;

public final class ColorLongClickListener implements View.OnLongClickListener {
    public final ColorItemsAdapter.ColorItemActions actions;
    public final Color2 colorItem;
    public final int position;

    /**
     * The item and position are captured at construction and passed unchanged to onItemLongClick.
     */
    public ColorLongClickListener(ColorItemsAdapter.ColorItemActions actions, Color2 colorItem, int position) {
        this.actions = actions;
        this.colorItem = colorItem;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        ColorItemsAdapter.ColorItemActions itemActions = this.actions;
        j_2.d(view, "it");
        itemActions.onItemLongClick(view, this.colorItem, this.position);
        // Returning true consumes the long click, so no regular click follows it.
        return true;
    }
}
