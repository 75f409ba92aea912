/*
 * Binds the main screen. A four-entry id table drives mapBindings over a five-slot array, and the
 * private constructor casts the toolbar, settings button, bottom bar, banner container and slot 0
 * into BottomBarBindingBase. The root is then tagged with this binding and the dirty flag is
 * raised, so one rebind is requested at construction. The layout has no variables, so
 * executeBindings only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.galtadex.colors.material.R;

import me.ibrahimsn.lib.SmoothBottomBar;

public class MainScreenBinding extends BottomBarBindingBase {

    // View ids mapped to their slot in the bindings array
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.btn_settings, 2);
        viewIds.put(R.id.bottomBar, 3);
        viewIds.put(R.id.banner_container, 4);
    }
    public long dirtyFlags = -1L;

    public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private MainScreenBinding(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // Arguments follow BottomBarBindingBase's parameter order, not slot order: bindings[4]
        // (banner_container) goes first and slot 0 fourth. Each cast must match the view's class
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , ((LinearLayout) bindings[4])
            , ((SmoothBottomBar) bindings[3])
            , ((ImageView) bindings[2])
            , ((ConstraintLayout) bindings[0])
            , ((MaterialToolbar) bindings[1])
            );

        this.contentLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // This replaces the -1 field initializer before invalidateAll() runs.
            // hasPendingBindings() then returns true until executeBindings() zeroes the flags.
            this.dirtyFlags = 0x1L;
        }
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) { return true; }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this ) {
            dirtyFlags = 0x0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
