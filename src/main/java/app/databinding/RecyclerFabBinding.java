/*
 * Binds a FrameLayout holding a RecyclerView and a floating action button. mapBindings fills three
 * slots, and the constructor gives slots 1 and 2 to the base. The remaining methods track one
 * dirty flag because the layout declares no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galtadex.colors.material.R;

public class RecyclerFabBinding extends RecyclerFabBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 until the constructor sets 1; executeBindings() resets it to 0.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.top, 2);
    }

    public RecyclerFabBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings
    private RecyclerFabBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The button with id top lands in the base's field named top.
        super(bindingComponent, view, 0, (RecyclerView) bindings[1], (FloatingActionButton) bindings[2]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the library find it from
        // that view.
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
        // A rebind is pending while the flag is nonzero.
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
        // Triggers a scheduled pass that ends in executeBindings().
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }
}
