/*
 * Binds the custom-color screen's layout. mapBindings finds the root and twelve id-mapped views in
 * one pass, and the constructor hands them to the base class. The dirty-flag methods give the
 * data-binding library a binding with no variables, so each pass only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;
import com.galtadex.colors.material.R;

public class ActivityCustomColorBinding extends ActivityCustomColorBindingBase {
    /**
     * Maps each view id to its slot in the 13-entry array from mapBindings; slot 0 is the root
     * CoordinatorLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, every bit set; the constructor narrows it to 1 and executeBindings() clears it
     * to 0.
     */
    public long mDirtyFlags = -1;
    public final CoordinatorLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view_color, 2);
        sViewsWithIds.put(R.id.lyt_hex, 3);
        sViewsWithIds.put(R.id.tv_hex_code, 4);
        sViewsWithIds.put(R.id.lyt_rgb, 5);
        sViewsWithIds.put(R.id.tv_rgb_code, 6);
        sViewsWithIds.put(R.id.seekbar_red, 7);
        sViewsWithIds.put(R.id.tv_red, 8);
        sViewsWithIds.put(R.id.seekbar_green, 9);
        sViewsWithIds.put(R.id.tv_green, 10);
        sViewsWithIds.put(R.id.seekbar_blue, 11);
        sViewsWithIds.put(R.id.tv_blue, 12);
    }

    public ActivityCustomColorBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings
    private ActivityCustomColorBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Base argument order differs from slot order: ripple layouts 3 and 5, then seek bars blue
        // 11, green 9, red 7, then the toolbar, the text views, and the color view from slot 2
        // last.
        super(bindingComponent, view, 0, (MaterialRippleLayout) bindings[3], (MaterialRippleLayout) bindings[5], (AppCompatSeekBar) bindings[11], (AppCompatSeekBar) bindings[9], (AppCompatSeekBar) bindings[7], (View) bindings[1], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[6], (View) bindings[2]);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mboundView0 = coordinatorLayout;
        coordinatorLayout.setTag(null);
        // Registering this binding under R.id.dataBinding lets the library find it again from the
        // root view.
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
        // Schedules a rebind pass that reaches executeBindings() and clears the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
