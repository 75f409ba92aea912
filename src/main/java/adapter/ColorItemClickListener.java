package adapter;

import android.view.View;

import app.model.Color2;

import j.w.c.j_2;

public final class ColorItemClickListener implements View.OnClickListener {
    public final ColorItemsAdapter.ColorItemActions actions;
    public final Color2 colorItem;
    public final int position;

    /**
     * The position is fixed at construction. A click reports this stored value, not one read at
     * click time.
     */
    public ColorItemClickListener(ColorItemsAdapter.ColorItemActions actions, Color2 colorItem, int position) {
        this.actions = actions;
        this.colorItem = colorItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ColorItemsAdapter.ColorItemActions itemActions = this.actions;
        j_2.d(view, "it");
        itemActions.onItemClick(view, this.colorItem, this.position);
    }
}
