/*
 * Binds the custom-gradient screen, which has separate red, green and blue seek bars and labels
 * for a primary and a secondary color. mapBindings fills a 19-slot array and the constructor
 * passes the views on to the base class. The remaining methods only track one dirty flag because
 * the layout declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.galtadex.colors.material.R;

public class ActivityCustomGradientBinding extends ActivityCustomGradientBindingBase {
    /**
     * Id-to-slot table; slots 3 to 6 hold the two color buttons and their labels, and slots 7 to
     * 18 alternate seek bar and label, primary colors first.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at first; set to 1 in the constructor and cleared by executeBindings().
     */
    public long mDirtyFlags = -1;
    public final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view_gradient_drawable, 2);
        sViewsWithIds.put(R.id.btn_primary_color, 3);
        sViewsWithIds.put(R.id.tv_primary_color, 4);
        sViewsWithIds.put(R.id.btn_secondary_color, 5);
        sViewsWithIds.put(R.id.tv_secondary_color, 6);
        sViewsWithIds.put(R.id.seekbar_red_primary, 7);
        sViewsWithIds.put(R.id.tv_red_primary, 8);
        sViewsWithIds.put(R.id.seekbar_green_primary, 9);
        sViewsWithIds.put(R.id.tv_green_primary, 10);
        sViewsWithIds.put(R.id.seekbar_blue_primary, 11);
        sViewsWithIds.put(R.id.tv_blue_primary, 12);
        sViewsWithIds.put(R.id.seekbar_red_secondary, 13);
        sViewsWithIds.put(R.id.tv_red_secondary, 14);
        sViewsWithIds.put(R.id.seekbar_green_secondary, 15);
        sViewsWithIds.put(R.id.tv_green_secondary, 16);
        sViewsWithIds.put(R.id.seekbar_blue_secondary, 17);
        sViewsWithIds.put(R.id.tv_blue_secondary, 18);
    }

    public ActivityCustomGradientBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings
    private ActivityCustomGradientBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base's parameter order, not slot order: seek bars go blue, then
        // green, then red, primary before secondary in each pair (11, 17, 9, 15, 7, 13); the
        // gradient ConstraintLayout from slot 2 comes last.
        super(bindingComponent, view, 0, (MaterialCardView) bindings[3], (MaterialCardView) bindings[5], (AppCompatSeekBar) bindings[11], (AppCompatSeekBar) bindings[17], (AppCompatSeekBar) bindings[9], (AppCompatSeekBar) bindings[15], (AppCompatSeekBar) bindings[7], (AppCompatSeekBar) bindings[13], (View) bindings[1], (TextView) bindings[12], (TextView) bindings[18], (TextView) bindings[10], (TextView) bindings[16], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[6], (ConstraintLayout) bindings[2]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // Stores the binding on the root view under R.id.dataBinding so the library can look it up
        // from that view.
        view.setTag(R.id.dataBinding, this);
        // Same lock as executeBindings() and hasPendingBindings(), so no thread sees half of the
        // 64-bit value.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The layout has no binding expressions, so a pass has nothing to set and only resets
            // the flag.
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
        // requestRebind() lets the library schedule a later executeBindings() call.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever marks the binding dirty.
        return false;
    }
}
