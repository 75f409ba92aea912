/*
 * Binds the recycler screen layout. mapBindings fills three slots from viewIds, and the private
 * constructor casts slot 2 to the RecyclerView, slot 1 to the toolbar and slot 0 to the
 * ConstraintLayout root. It then tags the root and requests a first rebind. No variables or
 * observed fields exist, so the dirty flag toggled by invalidateAll and executeBindings is all the
 * state it keeps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtadex.colors.material.R;

public class RecyclerScreenBinding extends RecyclerBaseBinding {

  // View ids mapped to their slot in the bindings array
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.toolbar, 1);
    viewIds.put(R.id.recycler_view, 2);
  }
  public long dirtyFlags = -1;

  public final ConstraintLayout rootLayout;

  public RecyclerScreenBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private RecyclerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        ((RecyclerView) bindings[2]),
        ((View) bindings[1])
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing the tag removes the marker mapBindings used, and the R.id.dataBinding tag lets the
    // binding be fetched back from root.
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // This replaces the -1 from the field initializer before invalidateAll() runs.
      // hasPendingBindings() then returns true until executeBindings() zeroes it.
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
    // No variables exist, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
