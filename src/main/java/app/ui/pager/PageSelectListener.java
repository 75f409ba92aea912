package app.ui.pager;

import androidx.viewpager.widget.ViewPager;

import j.r_2;
import j.w.b.l_2;

/**
 * Page change listener that passes the position reported to j to a callback.
 */
public final class PageSelectListener implements ViewPager.i {

    public final l_2<Integer, r_2> listener;

    /**
     * The callback gets only the position passed to j; the e and f overrides do nothing.
     */
    public PageSelectListener(l_2<Integer, r_2> listener) {
        this.listener = listener;
    }

    @Override
    public void e(int i, float v, int i2) {
    }

    @Override
    public void f(int i) {
    }

    @Override
    public void j(int i) {
        listener.f(i);
    }
}
