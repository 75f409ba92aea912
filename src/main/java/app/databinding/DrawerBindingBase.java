/*
 * Abstract binding base for a drawer screen. It holds the drawer, its navigation view, a floating
 * action button, two color buttons and two plain views as final fields, filled once by a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public abstract class DrawerBindingBase extends ViewDataBinding {
    public final MaterialButton btnPrimaryColor;
    public final MaterialButton btnSecondaryColor;
    public final DrawerLayout drawerLayout;
    public final FloatingActionButton fab;
    public final NavigationView navView;
    public final View toolbar;
    public final View view;

    /**
     * Toolbar and view are typed as plain View, so any view class fits there; the parameters are
     * positional, and MainBinding passes slot 0 as the drawer.
     */
    public DrawerBindingBase(Object obj, View root, int localFieldCount, MaterialButton btnPrimaryColor, MaterialButton btnSecondaryColor, DrawerLayout drawerLayout, FloatingActionButton floatingActionButton, NavigationView navigationView, View toolbar, View view) {
        super(obj, root, localFieldCount);
        this.btnPrimaryColor = btnPrimaryColor;
        this.btnSecondaryColor = btnSecondaryColor;
        this.drawerLayout = drawerLayout;
        this.fab = floatingActionButton;
        this.navView = navigationView;
        this.toolbar = toolbar;
        this.view = view;
    }
}
