/*
 * Binds a paging layout with a ViewPager, a page indicator and a next button. mapBindings fills a
 * 4-slot array, and the constructor hands slots 1 to 3 to the base. The dirty-flag methods serve a
 * layout with no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galtadex.colors.material.R;
import com.rd.PageIndicatorView;

public class IntroBinding extends ViewPagerBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 before the constructor body runs, then 1 until executeBindings() sets 0.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.page_indicator, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
    }

    public IntroBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings
    private IntroBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base takes the button, indicator and pager, the reverse of their slot order 3, 2, 1.
        super(bindingComponent, view, 0, (FloatingActionButton) bindings[3], (PageIndicatorView) bindings[2], (ViewPager) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // Under R.id.dataBinding the root view keeps a reference to this binding, so the library
        // can find it from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; executeBindings() clears them all.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Requesting a rebind makes the library run executeBindings() later, which clears the
        // flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
