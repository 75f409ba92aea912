package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBindingBase extends ViewDataBinding {
    public final View contentView;
    public final RecyclerView recyclerView;

    /**
     * contentView is a plain View, so any view type fits; only the RecyclerView's type is
     * enforced.
     */
    public RecyclerViewBindingBase(Object obj, View view, int localFieldCount, RecyclerView recyclerView, View contentView) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.contentView = contentView;
    }
}
