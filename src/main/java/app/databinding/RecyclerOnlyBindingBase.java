/*
 * Abstract binding base holding a single RecyclerView as a final field, set once by the subclass
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerOnlyBindingBase(Object obj, View view, int localFieldCount, RecyclerView recyclerView) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
