/*
 * Holds final references to a RecyclerView and its toolbar view for the alternate recycler layout.
 * The subclass constructor assigns each once from the mapped view array.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerAltBaseBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final View toolbar;

  public RecyclerAltBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

}
