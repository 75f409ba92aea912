/*
 * Holds final references to the list layout's empty-state container and its RecyclerView. The
 * subclass assigns them once from the mapped views, and callers read them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {

  public final LinearLayout layoutNoItems;

  public final RecyclerView recyclerView;

  public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noItemsLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoItems = noItemsLayout;
    this.recyclerView = recyclerView;
  }

}
