/*
 * Binds the settings screen, the largest layout here. A 21-entry id table lets mapBindings fill a
 * 22-slot array, and the private constructor casts those slots in SettingsBaseBinding's parameter
 * order before tagging the root and requesting a first rebind. The layout declares no variables or
 * observed fields, so the only runtime state is dirtyFlags. invalidateAll raises it,
 * executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.galtadex.colors.material.R;

public class SettingsBinding extends SettingsBaseBinding {

  // View ids mapped to their slot in the bindings array
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.toolbar, 1);
    viewIds.put(R.id.label_settings, 2);
    viewIds.put(R.id.lyt_theme, 3);
    viewIds.put(R.id.label_theme_title, 4);
    viewIds.put(R.id.label_theme_desc, 5);
    viewIds.put(R.id.switch_change_theme, 6);
    viewIds.put(R.id.label_reset_tutorial, 7);
    viewIds.put(R.id.label_support, 8);
    viewIds.put(R.id.cardView, 9);
    viewIds.put(R.id.btn_rate, 10);
    viewIds.put(R.id.btn_share, 11);
    viewIds.put(R.id.btn_feedback, 12);
    viewIds.put(R.id.et_feedback_title, 13);
    viewIds.put(R.id.et_feedback_msg, 14);
    viewIds.put(R.id.fab_send, 15);
    viewIds.put(R.id.textView2, 16);
    viewIds.put(R.id.txt_appversion, 17);
    viewIds.put(R.id.btn_policy, 18);
    viewIds.put(R.id.btn_third_party_license, 19);
    viewIds.put(R.id.btn_about, 20);
    viewIds.put(R.id.btn_more_apps, 21);
  }
  public long dirtyFlags = -1;

  public final LinearLayout rootLayout;

  public SettingsBinding(DataBindingComponent bindingComponent, View root) {
    // 22 is slot 0 for the root LinearLayout plus slots 1 to 21, so a new view needs both a
    // viewIds entry and a larger count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null,
        viewIds));
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is the slot of its id, reordered to match the base parameter list. For
    // example, btn_about is slot 20, so bindings[20] comes first and becomes btnAbout, while
    // et_feedback_msg (14) is passed before et_feedback_title (13). A cast to the wrong class
    // throws ClassCastException during construction.
    super(bindingComponent, root, 0,
        ((LinearLayout) bindings[20]),
        ((LinearLayout) bindings[12]),
        ((LinearLayout) bindings[21]),
        ((LinearLayout) bindings[18]),
        ((LinearLayout) bindings[10]),
        ((LinearLayout) bindings[11]),
        ((LinearLayout) bindings[19]),
        ((CardView) bindings[9]),
        ((TextInputEditText) bindings[14]),
        ((TextInputEditText) bindings[13]),
        ((FloatingActionButton) bindings[15]),
        ((TextView) bindings[7]),
        ((TextView) bindings[2]),
        ((TextView) bindings[8]),
        ((TextView) bindings[5]),
        ((TextView) bindings[4]),
        ((CardView) bindings[3]),
        ((SwitchMaterial) bindings[6]),
        ((TextView) bindings[16]),
        ((View) bindings[1]),
        ((TextView) bindings[17])
    );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the marker tag mapBindings read on the root, then stores this binding under
    // R.id.dataBinding so the view can return it.
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // hasPendingBindings() and executeBindings() also hold this lock when they touch dirtyFlags.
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
    // The layout has no variables, so every id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
