/*
 * Drives the red channel of the custom colour screen. Each progress change stores the value in the
 * activity's red field and redraws with the stored green and blue values.
 */
package app.activity;

import android.widget.SeekBar;

import com.galtadex.colors.activity.CustomColorActivity;

public final class RedSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CustomColorActivity activity;

    public RedSeekBarListener(CustomColorActivity customColorActivity) {
        this.activity = customColorActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        CustomColorActivity customColorActivity = this.activity;
        customColorActivity.red = progress;
        customColorActivity.updateColor(progress, customColorActivity.green, customColorActivity.blue);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Written only on drag end, so one drag saves the "red" preference once; a null seek bar
        // stores 0.
        this.activity.preferenceHelper.putValue("red", seekBar != null ? seekBar.getProgress() : 0);
    }
}
