/*
 * Binds a ConstraintLayout root with a toolbar and a RecyclerView. mapBindings fills three slots,
 * and the constructor passes the list and toolbar to RecyclerViewBindingBase. The remaining
 * methods keep one dirty flag for a layout with no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtadex.colors.material.R;

public class RecyclerToolbarBinding extends RecyclerViewBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 at first, 1 after construction, 0 after executeBindings().
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is the toolbar and slot 2 the list; slot 0 is reserved for the root.
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public RecyclerToolbarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings
    private RecyclerToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base takes the list first, then the toolbar, hence slots 2 then 1.
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (View) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // The root view keeps this binding under R.id.dataBinding, so the library can look it up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Same lock as executeBindings() and hasPendingBindings(), keeping the long's reads and
        // writes whole.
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
        // Nonzero means a rebind is still due; executeBindings() resets it.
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
        // Schedules a pass that ends in executeBindings().
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables in this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
