/*
 * Binds the image picker layout. The static viewIds table lets ViewDataBinding.mapBindings collect
 * six views plus the root into an array, and the private constructor casts each slot into the base
 * class fields and the FrameLayout root. The root is tagged with this binding. There are no
 * variables or observed fields, so the dirty flag is the only state: invalidateAll raises it and
 * requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.galtadex.colors.material.R;

public class ImagePickerScreenBinding extends ImagePickerBaseBinding {

  // View ids mapped to their slot in the bindings array
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.imgDummy, 1);
    viewIds.put(R.id.cardView2, 2);
    viewIds.put(R.id.imgPhoto, 3);
    viewIds.put(R.id.btnImgChooser, 4);
    viewIds.put(R.id.lytColorPalette, 5);
    viewIds.put(R.id.recyclerView, 6);
  }
  public long dirtyFlags = -1;

  public final FrameLayout rootLayout;

  public ImagePickerScreenBinding(DataBindingComponent bindingComponent,
      View root) {
    // Size 7 is slot 0 for the root plus slots 1 to 6, so adding a view means raising it to the
    // highest slot plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null,
        viewIds));
  }

  private ImagePickerScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base parameter order, not slot order. R.id.lytColorPalette maps to 5,
    // so bindings[5] becomes lytColorPalette.
    super(bindingComponent, root, 0,
        ((MaterialButton) bindings[4]),
        ((CardView) bindings[2]),
        ((ImageView) bindings[1]),
        ((ImageView) bindings[3]),
        ((CardView) bindings[5]),
        ((RecyclerView) bindings[6])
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
    return false;
  }

}
