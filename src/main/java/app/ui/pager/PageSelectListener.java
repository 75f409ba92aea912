package app.ui.pager;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Page change listener that passes the position reported to onPageSelected to a callback.
 */
public final class PageSelectListener implements ViewPager.OnPageChangeListener {

    public final Function1<Integer, Unit> listener;

    /**
     * The callback gets only the position passed to onPageSelected; the other overrides do nothing.
     */
    public PageSelectListener(Function1<Integer, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
        listener.invoke(i);
    }
}
