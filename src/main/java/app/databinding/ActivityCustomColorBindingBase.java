/*
 * Abstract binding base that holds the custom colour screen's views as final public fields, each
 * assigned once in the constructor. CustomColorActivity restores the three seek bars and listens
 * to them, writes the codes and channel values into the text views, and paints viewColor. It uses
 * lytHex and lytRgb as the copy targets.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class ActivityCustomColorBindingBase extends ViewDataBinding {
    public final MaterialRippleLayout lytHex;
    public final MaterialRippleLayout lytRgb;
    public final AppCompatSeekBar seekbarBlue;
    public final AppCompatSeekBar seekbarGreen;
    public final AppCompatSeekBar seekbarRed;
    public final View toolbar;
    public final TextView tvBlue;
    public final TextView tvGreen;
    public final TextView tvHexCode;
    public final TextView tvRed;
    public final TextView tvRgbCode;
    public final View viewColor;

    /**
     * Views arrive in field order, not slot order; toolbar and viewColor are plain View, so any
     * class fits.
     */
    public ActivityCustomColorBindingBase(Object obj, View root, int localFieldCount, MaterialRippleLayout lytHex, MaterialRippleLayout lytRgb, AppCompatSeekBar seekbarBlue, AppCompatSeekBar seekbarGreen, AppCompatSeekBar seekbarRed, View toolbar, TextView tvBlue, TextView tvGreen, TextView tvHexCode, TextView tvRed, TextView tvRgbCode, View viewColor) {
        // ViewDataBinding takes the component object, the root and the observable-field count
        // first; the views are stored only after it returns.
        super(obj, root, localFieldCount);
        this.lytHex = lytHex;
        this.lytRgb = lytRgb;
        this.seekbarBlue = seekbarBlue;
        this.seekbarGreen = seekbarGreen;
        this.seekbarRed = seekbarRed;
        this.toolbar = toolbar;
        this.tvBlue = tvBlue;
        this.tvGreen = tvGreen;
        this.tvHexCode = tvHexCode;
        this.tvRed = tvRed;
        this.tvRgbCode = tvRgbCode;
        this.viewColor = viewColor;
    }
}
