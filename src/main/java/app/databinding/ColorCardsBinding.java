/*
 * Binds a layout of six color-tool cards. mapBindings locates the root and twenty id-mapped views
 * in a 21-slot array, and the constructor passes them on in the base class's parameter order. The
 * other methods keep a single dirty flag for a layout that has no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtadex.colors.material.R;

public class ColorCardsBinding extends ColorCardsBindingBase {
    /**
     * In slot order each card id is followed by a text view and an image view, for example
     * btn_gradient_maker at 5, textView4 at 6 and imageView3 at 7; linearLayout1 and linearLayout2
     * take slots 1 and 8.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 until the constructor sets 1; executeBindings() brings it to 0.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.linearLayout1, 1);
        sViewsWithIds.put(R.id.btn_custom_color_maker, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.bus, 4);
        sViewsWithIds.put(R.id.btn_gradient_maker, 5);
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.imageView3, 7);
        sViewsWithIds.put(R.id.linearLayout2, 8);
        sViewsWithIds.put(R.id.btn_material_design_tool, 9);
        sViewsWithIds.put(R.id.textView6, 10);
        sViewsWithIds.put(R.id.bus1, 11);
        sViewsWithIds.put(R.id.btn_flat_ui_colors, 12);
        sViewsWithIds.put(R.id.textView7, 13);
        sViewsWithIds.put(R.id.train, 14);
        sViewsWithIds.put(R.id.btn_social_colors, 15);
        sViewsWithIds.put(R.id.textView8, 16);
        sViewsWithIds.put(R.id.cycle, 17);
        sViewsWithIds.put(R.id.btn_metro_colors, 18);
        sViewsWithIds.put(R.id.textView9, 19);
        sViewsWithIds.put(R.id.airplane, 20);
    }

    public ColorCardsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings
    private ColorCardsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base takes the airplane image from slot 20 first and the train image from slot 14
        // last, with cards, images, layouts and texts grouped by type between them.
        super(bindingComponent, view, 0, (ImageView) bindings[20], (CardView) bindings[2], (CardView) bindings[12], (CardView) bindings[5], (CardView) bindings[9], (CardView) bindings[18], (CardView) bindings[15], (ImageView) bindings[4], (ImageView) bindings[11], (ImageView) bindings[17], (ImageView) bindings[7], (LinearLayout) bindings[0], (LinearLayout) bindings[1], (LinearLayout) bindings[8], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[19], (ImageView) bindings[14]);
        // rootLayout holds slot 0, so this clears the root's tag; the view with id
        // linearLayout1 is in slot 1 and is not kept.
        this.rootLayout.setTag(null);
        // Attaching the binding to the root view under R.id.dataBinding lets the library return
        // this same binding for that view later.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, a pass consists only of clearing the flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; executeBindings() clears them all.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks the library for a rebind pass, which ends in executeBindings().
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
