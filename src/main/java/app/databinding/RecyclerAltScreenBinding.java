/*
 * Binds the alternate recycler screen. viewIds sends the toolbar to slot 1 and the recycler view
 * to slot 2; the constructor hands those to the base class and keeps slot 0 as the
 * ConstraintLayout root. dirtyFlags, guarded by this object's lock, is the only state. It starts
 * raised, so hasPendingBindings reports true until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtadex.colors.material.R;

public class RecyclerAltScreenBinding extends RecyclerAltBaseBinding {

  // View ids mapped to their slot in the bindings array
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.toolbar, 1);
    viewIds.put(R.id.recycler_view, 2);
  }
  public long dirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public RecyclerAltScreenBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private RecyclerAltScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes the list before the toolbar, so slot 2 is passed ahead of slot 1.
    super(bindingComponent, root, 0,
        ((RecyclerView) bindings[2]),
        ((View) bindings[1])
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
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
    // requestRebind schedules a later pass that calls executeBindings, which here only clears the
    // flag.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
