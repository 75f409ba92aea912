/*
 * Abstract binding base that holds the gradient screen's views as final public fields, each
 * assigned once in the constructor. Each of the two colours has three seek bars and three value
 * labels, one per RGB channel, plus a hex label and a card. CustomGradientActivity restores the
 * seek bars from preferences and copies codes from the cards. It also replaces
 * viewGradientDrawable's background with the blended gradient.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ActivityCustomGradientBindingBase extends ViewDataBinding {
    /**
     * Tapping copies the primary hex code and a long press is handled too; the first-visit tooltip
     * anchors here.
     */
    public final MaterialCardView btnPrimaryColor;
    public final MaterialCardView btnSecondaryColor;
    public final AppCompatSeekBar seekbarBluePrimary;
    public final AppCompatSeekBar seekbarBlueSecondary;
    public final AppCompatSeekBar seekbarGreenPrimary;
    public final AppCompatSeekBar seekbarGreenSecondary;
    public final AppCompatSeekBar seekbarRedPrimary;
    public final AppCompatSeekBar seekbarRedSecondary;
    public final View toolbar;
    public final TextView tvBluePrimary;
    public final TextView tvBlueSecondary;
    public final TextView tvGreenPrimary;
    public final TextView tvGreenSecondary;
    /**
     * Shows the primary colour's hex code; tvSecondaryColor does the same for the secondary
     * colour.
     */
    public final TextView tvPrimaryColor;
    public final TextView tvRedPrimary;
    public final TextView tvRedSecondary;
    public final TextView tvSecondaryColor;
    /**
     * Declared as ConstraintLayout, though the screen only uses its background, which
     * applyGradient replaces with a new GradientDrawable.
     */
    public final ConstraintLayout viewGradientDrawable;

    /**
     * Views arrive in field order, not slot order; toolbar is a plain View, so any class fits.
     */
    public ActivityCustomGradientBindingBase(Object obj, View root, int localFieldCount, MaterialCardView btnPrimaryColor, MaterialCardView btnSecondaryColor, AppCompatSeekBar seekbarBluePrimary, AppCompatSeekBar seekbarBlueSecondary, AppCompatSeekBar seekbarGreenPrimary, AppCompatSeekBar seekbarGreenSecondary, AppCompatSeekBar seekbarRedPrimary, AppCompatSeekBar seekbarRedSecondary, View toolbar, TextView tvBluePrimary, TextView tvBlueSecondary, TextView tvGreenPrimary, TextView tvGreenSecondary, TextView tvPrimaryColor, TextView tvRedPrimary, TextView tvRedSecondary, TextView tvSecondaryColor, ConstraintLayout viewGradientDrawable) {
        // The super call must come first in Java; each view argument then lands in the field of
        // the same name.
        super(obj, root, localFieldCount);
        this.btnPrimaryColor = btnPrimaryColor;
        this.btnSecondaryColor = btnSecondaryColor;
        this.seekbarBluePrimary = seekbarBluePrimary;
        this.seekbarBlueSecondary = seekbarBlueSecondary;
        this.seekbarGreenPrimary = seekbarGreenPrimary;
        this.seekbarGreenSecondary = seekbarGreenSecondary;
        this.seekbarRedPrimary = seekbarRedPrimary;
        this.seekbarRedSecondary = seekbarRedSecondary;
        this.toolbar = toolbar;
        this.tvBluePrimary = tvBluePrimary;
        this.tvBlueSecondary = tvBlueSecondary;
        this.tvGreenPrimary = tvGreenPrimary;
        this.tvGreenSecondary = tvGreenSecondary;
        this.tvPrimaryColor = tvPrimaryColor;
        this.tvRedPrimary = tvRedPrimary;
        this.tvRedSecondary = tvRedSecondary;
        this.tvSecondaryColor = tvSecondaryColor;
        this.viewGradientDrawable = viewGradientDrawable;
    }
}
