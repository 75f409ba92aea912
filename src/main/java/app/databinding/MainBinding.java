/*
 * Binds a drawer screen. mapBindings fills an 8-slot array: slot 0 is the DrawerLayout root, slot
 * 1 an inner ConstraintLayout and slots 2 to 7 the id-mapped views. The constructor passes these
 * to DrawerBindingBase, and the remaining methods keep one dirty flag because no variables are
 * declared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.galtadex.colors.material.R;

public class MainBinding extends DrawerBindingBase {
    /**
     * Ids start at slot 2 because slot 1 holds the ConstraintLayout stored as mboundView1, which
     * has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 initially, then 1 from the constructor and 0 after executeBindings().
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.btn_primary_color, 5);
        sViewsWithIds.put(R.id.btn_secondary_color, 6);
        sViewsWithIds.put(R.id.nav_view, 7);
    }

    public MainBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings
    private MainBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (MaterialButton) bindings[5], (MaterialButton) bindings[6], (DrawerLayout) bindings[0], (FloatingActionButton) bindings[4], (NavigationView) bindings[7], (View) bindings[2], (View) bindings[3]);
        // The DrawerLayout from slot 0 is the root, so the base's drawerLayout field is used to
        // clear the root's tag.
        this.drawerLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding for later lookup.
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
        // Any nonzero flag means a rebind is still due.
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
