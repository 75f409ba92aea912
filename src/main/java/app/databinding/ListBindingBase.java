package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {
    public final View toolbar;
    public final RecyclerView recyclerView;

    /**
     * The list comes before the toolbar; toolbar is a plain View, so any class fits.
     */
    public ListBindingBase(Object obj, View view, int localFieldCount, RecyclerView recyclerView, View toolbar) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
