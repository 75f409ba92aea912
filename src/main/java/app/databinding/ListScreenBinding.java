/*
 * Binds the list screen layout by mapping R.id.layout_no_items to slot 1 and R.id.recycler_view to
 * slot 2. It casts those into the base fields and casts slot 0 into the FrameLayout root. The
 * binding carries no variables, so its update cycle only toggles dirtyFlags: invalidateAll marks
 * it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtadex.colors.material.R;

public class ListScreenBinding extends ListBaseBinding {

  // View ids mapped to their slot in the bindings array
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.layout_no_items, 1);
    viewIds.put(R.id.recycler_view, 2);
  }
  public long dirtyFlags = -1;

  public final FrameLayout rootLayout;

  public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
    // Count 3 is the root slot plus the two mapped ids; it must stay at the highest viewIds slot
    // plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        ((LinearLayout) bindings[1]),
        ((RecyclerView) bindings[2])
    );
    this.rootLayout = (FrameLayout) bindings[0];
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
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding observes no fields (local field count 0), so no change notification ever
    // triggers a rebind.
    return false;
  }

}
