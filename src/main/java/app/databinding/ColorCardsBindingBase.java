/*
 * Abstract binding base for the color-tool card layout. It receives twenty-one views positionally
 * from a subclass and exposes the six cards and the root layout as final fields for the screen's
 * code.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ColorCardsBindingBase extends ViewDataBinding {
    public final CardView btnCustomColorMaker;
    public final CardView btnFlatUiColors;
    public final CardView btnGradientMaker;
    public final CardView btnMaterialDesignTool;
    public final CardView btnMetroColors;
    public final CardView btnSocialColors;
    public final LinearLayout rootLayout;

    /**
     * Parameter order groups views by type, not by slot: the airplane image, six cards, four
     * images, three layouts, six texts, then the train image. Swapping two views of the same type
     * would still compile but would bind the wrong one.
     */
    public ColorCardsBindingBase(Object obj, View view, int localFieldCount, ImageView airplane, CardView btnCustomColorMaker, CardView btnFlatUiColors, CardView btnGradientMaker, CardView btnMaterialDesignTool, CardView btnMetroColors, CardView btnSocialColors, ImageView bus, ImageView bus1, ImageView cycle, ImageView imageView3, LinearLayout rootLayout, LinearLayout linearLayout1, LinearLayout linearLayout2, TextView textView3, TextView textView4, TextView textView6, TextView textView7, TextView textView8, TextView textView9, ImageView train) {
        super(obj, view, localFieldCount);
        this.btnCustomColorMaker = btnCustomColorMaker;
        this.btnFlatUiColors = btnFlatUiColors;
        this.btnGradientMaker = btnGradientMaker;
        this.btnMaterialDesignTool = btnMaterialDesignTool;
        this.btnMetroColors = btnMetroColors;
        this.btnSocialColors = btnSocialColors;
        // ColorCardsBinding passes slot 0 as rootLayout; the view with id linearLayout1 is not
        // kept.
        this.rootLayout = rootLayout;
    }
}
