/*
 * Binds the licenses screen. mapBindings fills a three-slot array using the viewIds table, and the
 * private constructor passes slots 1 and 2 to the base fields and keeps slot 0 as the root
 * LinearLayout. With no variables or observed fields, dirtyFlags is the only state; invalidateAll
 * sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtadex.colors.material.R;

public class LicensesBinding extends LicensesBaseBinding {

  // View ids mapped to their slot in the bindings array
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.toolbar, 1);
    viewIds.put(R.id.txt_licenses, 2);
  }
  public long dirtyFlags = -1;

  public final LinearLayout rootLayout;

  public LicensesBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private LicensesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        ((View) bindings[1]),
        ((TextView) bindings[2])
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag mapBindings read from the root, then attaches this binding under
    // R.id.dataBinding so it can be looked up from the view.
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
    // No variable ids are accepted, so every call reports the variable as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
