/*
 * Abstract binding base exposing a RecyclerView and a floating action button as final fields, set
 * once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RecyclerFabBindingBase extends ViewDataBinding {
    public final FloatingActionButton top;
    public final RecyclerView recyclerView;

    /**
     * Parameters are positional: the list first, then the button, which is stored as top.
     */
    public RecyclerFabBindingBase(Object obj, View view, int localFieldCount, RecyclerView recyclerView, FloatingActionButton floatingActionButton) {
        super(obj, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.top = floatingActionButton;
    }
}
