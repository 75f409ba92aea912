package app.activity;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.galtadex.colors.activity.HomeActivity;

import app.extensions.UiExtensions;

/**
 * The two checks in onSuccess() are independent, so one result can both start the update flow and show the
 * restart snackbar.
 */
public final class UpdateListener implements OnSuccessListener<AppUpdateInfo> {
    public final HomeActivity activity;
    public final AppUpdateManager updateManager;

    public UpdateListener(HomeActivity activity, AppUpdateManager appUpdateManager) {
        this.activity = activity;
        this.updateManager = appUpdateManager;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // An update is offered: tell the user and start the update flow
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (info.updatePriority() >= this.activity.minUpdatePriority && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                UiExtensions.showToast(this.activity, "Update available");
                try {
                    this.updateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this.activity, this.activity.requestCode);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
        // The update is downloaded: offer a restart until the user acts
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            Snackbar snackbar = Snackbar.make(this.activity.binding.contentLayout, "An update has been downloaded from Google Play", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("RESTART", new RestartClickListener(this));
            snackbar.show();
        }
    }
}
