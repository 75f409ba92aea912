/*
 * Abstract binding base exposing a ViewPager, its page indicator and a next button as final
 * fields, set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rd.PageIndicatorView;

public abstract class ViewPagerBindingBase extends ViewDataBinding {
    public final FloatingActionButton btnNext;
    public final PageIndicatorView pageIndicator;
    public final ViewPager viewPager;

    /**
     * Parameters are positional: IntroBinding passes the button, indicator and pager in that
     * order.
     */
    public ViewPagerBindingBase(Object obj, View view, int localFieldCount, FloatingActionButton floatingActionButton, PageIndicatorView pageIndicatorView, ViewPager viewPager) {
        super(obj, view, localFieldCount);
        this.btnNext = floatingActionButton;
        this.pageIndicator = pageIndicatorView;
        this.viewPager = viewPager;
    }
}
