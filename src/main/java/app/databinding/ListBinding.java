/*
 * Binds a layout with a toolbar and a RecyclerView under a ConstraintLayout root. mapBindings
 * fills three slots, and the constructor passes the list and toolbar to the base. The rest only
 * tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtadex.colors.material.R;

public class ListBinding extends ListBindingBase {
    /**
     * toolbar takes slot 1 and recycler_view slot 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit set at first; the constructor sets 1 and executeBindings() resets it to 0.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public ListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings
    private ListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 2 then 1, matching the base's list-then-toolbar order.
        super(bindingComponent, view, 0, (RecyclerView) bindings[2], (View) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        // The binding is stored on the root view under R.id.dataBinding so the library can
        // retrieve it.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions exist in this layout, so nothing is set on the views here.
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
        // Schedules a rebind that ends in executeBindings().
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never mark the binding dirty.
        return false;
    }
}
