/*
 * Binds a FrameLayout that holds only a RecyclerView. mapBindings fills a 2-slot array, slot 0 the
 * root and slot 1 the list. The rest keeps one dirty flag, since the layout has no variables or
 * expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtadex.colors.material.R;

public class RecyclerFrameBinding extends RecyclerOnlyBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 at first; the constructor sets 1 and executeBindings() sets 0.
     */
    public long mDirtyFlags = -1;
    public final FrameLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recycler_view, 1);
    }

    public RecyclerFrameBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings
    private RecyclerFrameBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Only the list goes to the base; the root is kept here as mboundView0.
        super(bindingComponent, view, 0, (RecyclerView) bindings[1]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library fetch it from
        // that view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No expressions to evaluate, so a pass only clears the flag.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; executeBindings() resets it to 0.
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
        // Asks the library to schedule executeBindings().
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, as no variables exist.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
