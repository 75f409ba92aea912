package app.activity;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.galtadex.colors.activity.HomeActivity;

/**
 * Shows download, restart and failure messages on the home screen as install status updates
 * arrive.
 */
public final class InstallStateListener implements b.f.b.d.a.d.b_2 {
    public final HomeActivity activity;

    public final b.f.b.d.a.a.b_2 updateManager;

    public InstallStateListener(HomeActivity homeActivity, b.f.b.d.a.a.b_2 updateManager) {
        this.activity = homeActivity;
        this.updateManager = updateManager;
    }

    @Override
    public void a(Object o) {
        InstallState state = (InstallState) o;
        // 2: downloading, 11: downloaded, 5: failed
        if (state.installStatus() == 2 && !this.activity.backPressArmed) {
            ConstraintLayout constraintLayout = HomeActivity.getBinding(this.activity).rootLayout;
            j.w.c.j_2.d(constraintLayout, "binding.rootLayout");
            b.f.b.c.a.i(constraintLayout, "Downloading update...", 0);
            // Once set, the check above is false, so the downloading message appears once even
            // though status 2 can be reported repeatedly.
            this.activity.backPressArmed = true;
        }
        if (state.installStatus() == 11) {
            // Length -2 keeps the restart prompt on screen until it is dismissed or its action is
            // tapped.
            Snackbar snackbar = Snackbar.make(HomeActivity.getBinding(this.activity).rootLayout, "An update has just been downloaded from Google Play", -2);
            snackbar.setAction("RESTART", new ActionClickListener(this));
            snackbar.show();
        }
        if (state.installStatus() == 5) {
            ConstraintLayout constraintLayout2 = HomeActivity.getBinding(this.activity).rootLayout;
            j.w.c.j_2.d(constraintLayout2, "binding.rootLayout");
            b.f.b.c.a.i(constraintLayout2, "Update downloading failed!", 0);
        }
    }
}
