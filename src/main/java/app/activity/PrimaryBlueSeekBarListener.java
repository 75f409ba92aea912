/*
 * Keeps the primary colour's blue channel on the custom gradient screen in step with its seek bar.
 * Each change writes progress to the activity's primaryBlue field and to gradientCustom's primary
 * colour, then reapplies that gradient. The position is saved under "primary_gradient_blue" only
 * when a drag ends.
 */
package app.activity;

import android.widget.SeekBar;

import com.galtadex.colors.activity.CustomGradientActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PrimaryBlueSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CustomGradientActivity activity;

    public PrimaryBlueSeekBarListener(CustomGradientActivity customGradientActivity) {
        this.activity = customGradientActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        CustomGradientActivity customGradientActivity = this.activity;
        customGradientActivity.primaryBlue = progress;
        GradientCustom gradientCustom = customGradientActivity.gradientCustom;
        // gradientCustom must be set before the bar reports any change. While it is null, the
        // listener throws UninitializedPropertyAccessException naming the property.
        if (gradientCustom != null) {
            gradientCustom.primaryColor.blue = progress;
            if (gradientCustom != null) {
                customGradientActivity.applyGradient(gradientCustom);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("gradientCustom");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("gradientCustom");
            throw null;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // A null seek bar stores 0. Changes made with setProgress update the gradient but are not
        // saved here.
        this.activity.preferenceHelper.putValue("primary_gradient_blue", seekBar != null ? seekBar.getProgress() : 0);
    }
}
