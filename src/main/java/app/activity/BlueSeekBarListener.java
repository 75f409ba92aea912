/*
 * Drives the blue channel of the custom colour screen. Each progress change stores the value in
 * the activity's blue field and redraws using the stored red and green values.
 */
package app.activity;

import android.widget.SeekBar;

import com.galtadex.colors.activity.CustomColorActivity;

public final class BlueSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CustomColorActivity activity;

    public BlueSeekBarListener(CustomColorActivity customColorActivity) {
        this.activity = customColorActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        CustomColorActivity customColorActivity = this.activity;
        customColorActivity.blue = progress;
        customColorActivity.updateColor(customColorActivity.red, customColorActivity.green, progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The value is written only when a drag ends, so one drag saves "blue" once; a null seek
        // bar stores 0.
        this.activity.preferenceHelper.putValue("blue", seekBar != null ? seekBar.getProgress() : 0);
    }
}
