package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBindingBase extends ViewDataBinding {
    public final View toolbar;
    public final RecyclerView recyclerView;

    /**
     * toolbar is a plain View, so any view type fits; only the RecyclerView's type is
     * enforced.
     */
    public RecyclerViewBindingBase(Object obj, View view, int localFieldCount, RecyclerView recyclerView, View toolbar) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
