/*
 * Abstract binding base that keeps a screen's bottom bar, content area, image view and toolbar as
 * final fields, filled once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import me.ibrahimsn.lib.SmoothBottomBar;

public abstract class BottomBarBindingBase extends ViewDataBinding {
    public final SmoothBottomBar bottomBar;
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final MaterialToolbar toolbar;

    /**
     * Parameters are positional, so a subclass must pass the LinearLayout, bottom bar, image view,
     * content layout and toolbar in exactly this order.
     */
    public BottomBarBindingBase(Object obj, View view, int localFieldCount, LinearLayout linearLayout, SmoothBottomBar smoothBottomBar, ImageView imageView, ConstraintLayout constraintLayout, MaterialToolbar materialToolbar) {
        super(obj, view, localFieldCount);
        this.bottomBar = smoothBottomBar;
        this.imageView = imageView;
        this.contentLayout = constraintLayout;
        this.toolbar = materialToolbar;
    }
}
