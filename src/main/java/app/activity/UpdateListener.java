package app.activity;

import android.content.IntentSender;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.galtadex.colors.activity.HomeActivity;

import app.extensions.UiExtensions;

/**
 * The two checks in onSuccess() are independent, so one result can both start the update flow and show the
 * restart snackbar.
 */
public final class UpdateListener implements OnSuccessListener<AppUpdateInfo> {
    public final HomeActivity updateManager;
    public final AppUpdateManager updateManager1;

    public UpdateListener(HomeActivity activity, AppUpdateManager appUpdateManager) {
        this.updateManager = activity;
        this.updateManager1 = appUpdateManager;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // An update is offered: tell the user and start the update flow
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (info.updatePriority() >= this.updateManager.tabCount && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                UiExtensions.showToast(this.updateManager, "Update available");
                try {
                    this.updateManager1.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this.updateManager, this.updateManager.requestCode);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
        // The update is downloaded: offer a restart until the user acts
        if (info.installStatus() == 11) {
            // -2 is Snackbar.LENGTH_INDEFINITE.
            Snackbar snackbar = Snackbar.make(this.updateManager.binding.contentLayout, "An update has been downloaded from Google Play", -2);
            snackbar.setAction("RESTART", new RestartClickListener(this));
            snackbar.show();
        }
    }
}
