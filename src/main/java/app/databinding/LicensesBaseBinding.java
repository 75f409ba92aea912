/*
 * Holds final references to the licenses layout's toolbar and license text view, set once by the
 * subclass constructor from its mapped views and read directly by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LicensesBaseBinding extends ViewDataBinding {

  public final View toolbar;

  public final TextView txtLicenses;

  public LicensesBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View toolbar, TextView txtLicenses) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.txtLicenses = txtLicenses;
  }

}
