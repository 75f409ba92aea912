package app.ui.measure;

import android.view.View;

import app.ui.ColorListAdapter;

import j.r_2;
import j.w.b.l_2;
import j.w.c.j_2;
import j.w.c.k;

public final class ViewWidthAction extends k implements l_2<View, r_2> {
    public final ColorListAdapter owner;

    /**
     * The flag is never read; every call reports the view's measured width to the same owner.
     */
    public ViewWidthAction(ColorListAdapter owner, boolean flag) {
        super(1);
        this.owner = owner;
    }

    @Override
    public r_2 f(View view) {
        j_2.f(view, "$receiver");
        // Hands the measured width of the view over to the owner
        ColorListAdapter.onWidthMeasured(owner, null, view.getMeasuredWidth(), 1);
        return r_2.a;
    }
}
