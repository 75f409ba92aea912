/*
 * Click handler on the home screen that opens SettingsActivity with an explicit intent. Home is
 * not finished, so Back returns to it.
 */
package app.activity;

import android.content.Intent;
import android.view.View;

import com.galtadex.colors.activity.HomeActivity;
import com.galtadex.colors.activity.SettingsActivity;

public final class HomeSettingsClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeSettingsClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View v) {
        HomeActivity homeActivity = this.activity;
        homeActivity.startActivity(new Intent(homeActivity, SettingsActivity.class));
    }
}
