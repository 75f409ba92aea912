package app.activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.galtadex.colors.activity.HomeActivity;

import app.extensions.UiExtensions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows download, restart and failure messages on the home screen as install status updates
 * arrive.
 */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final HomeActivity activity;

    public final AppUpdateManager updateManager;

    public InstallStateListener(HomeActivity homeActivity, AppUpdateManager updateManager) {
        this.activity = homeActivity;
        this.updateManager = updateManager;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // 2: downloading, 11: downloaded, 5: failed
        if (state.installStatus() == 2 && !this.activity.backPressArmed) {
            ConstraintLayout constraintLayout = this.activity.binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.contentLayout");
            UiExtensions.showSnackbar(constraintLayout, "Downloading update...", 0);
            // Once set, the check above is false, so the downloading message appears once even
            // though status 2 can be reported repeatedly.
            this.activity.backPressArmed = true;
        }
        if (state.installStatus() == 11) {
            // Length -2 keeps the restart prompt on screen until it is dismissed or its action is
            // tapped.
            Snackbar snackbar = Snackbar.make(this.activity.binding.contentLayout, "An update has just been downloaded from Google Play", -2);
            snackbar.setAction("RESTART", new ActionClickListener(this));
            snackbar.show();
        }
        if (state.installStatus() == 5) {
            ConstraintLayout constraintLayout2 = this.activity.binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.contentLayout");
            UiExtensions.showSnackbar(constraintLayout2, "Update downloading failed!", 0);
        }
    }
}
