/*
 * Turns Google Play in-app update install states into snackbars on the home screen's content
 * layout. The three status checks are independent, and any other status shows nothing. DOWNLOADING
 * shows a progress message once, guarded by the activity's downloadingShown flag. DOWNLOADED shows
 * an indefinite restart prompt whose action is an ActionClickListener given this listener. FAILED
 * shows a timed failure message.
 */
package app.activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.galtadex.colors.activity.HomeActivity;

import app.extensions.UiExtensions;
import kotlin.jvm.internal.Intrinsics;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final HomeActivity activity;

    /**
     * onStateUpdate never reads this. It is reachable through this listener, which is handed to
     * the ActionClickListener behind RESTART.
     */
    public final AppUpdateManager updateManager;

    public InstallStateListener(HomeActivity homeActivity, AppUpdateManager updateManager) {
        this.activity = homeActivity;
        this.updateManager = updateManager;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // The flag lives on the activity, not here, so it stays set even if a new listener is
        // created for the same activity.
        if (state.installStatus() == InstallStatus.DOWNLOADING && !this.activity.downloadingShown) {
            ConstraintLayout constraintLayout = this.activity.binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.contentLayout");
            UiExtensions.showSnackbar(constraintLayout, "Downloading update...", Snackbar.LENGTH_LONG);
            // Once set, the check above is false, so the downloading message appears once even
            // though DOWNLOADING can be reported repeatedly.
            this.activity.downloadingShown = true;
        }
        // No flag guards this branch, so each DOWNLOADED report builds and shows a fresh restart
        // snackbar.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            // LENGTH_INDEFINITE keeps the restart prompt on screen until it is dismissed or its
            // action is tapped.
            Snackbar snackbar = Snackbar.make(this.activity.binding.contentLayout, "An update has just been downloaded from Google Play", Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction("RESTART", new ActionClickListener(this));
            snackbar.show();
        }
        // LENGTH_LONG lets the failure message time out on its own, unlike the restart prompt.
        if (state.installStatus() == InstallStatus.FAILED) {
            ConstraintLayout constraintLayout2 = this.activity.binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.contentLayout");
            UiExtensions.showSnackbar(constraintLayout2, "Update downloading failed!", Snackbar.LENGTH_LONG);
        }
    }
}
