/*
 * Click handler that leaves the intro screen: it starts HomeActivity from the stored intro
 * activity, then finishes that intro activity.
 */
package app.activity;

import android.content.Intent;
import android.view.View;

import com.galtadex.colors.activity.AppIntroActivity;
import com.galtadex.colors.activity.HomeActivity;

public final class AppIntroHomeClickListener implements View.OnClickListener {
    public final AppIntroActivity activity;

    public AppIntroHomeClickListener(AppIntroActivity appIntroActivity) {
        this.activity = appIntroActivity;
    }

    @Override
    public final void onClick(View v) {
        AppIntroActivity appIntroActivity = this.activity;
        appIntroActivity.startActivity(new Intent(appIntroActivity, HomeActivity.class));
        // Finishing after starting home keeps the intro off the back stack, so Back from home does
        // not reopen it.
        this.activity.finish();
    }
}
