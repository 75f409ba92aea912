package app.activity;

import com.google.android.material.snackbar.Snackbar;
import com.galtadex.colors.activity.HomeActivity;

/**
 * The two checks in a() are independent, so one result can both start the update flow and show the
 * restart snackbar.
 */
public final class UpdateListener<ResultT> implements b.f.b.d.a.h.b_2 {
    public final HomeActivity updateManager;
    public final b.f.b.d.a.a.b_2 updateManager1;

    public UpdateListener(HomeActivity activity, b.f.b.d.a.a.b_2 appUpdateManager) {
        this.updateManager = activity;
        this.updateManager1 = appUpdateManager;
    }

    @Override
    public void a(Object obj) {
        // Any result of another type throws ClassCastException here.
        b.f.b.d.a.a.a info = (b.f.b.d.a.a.a) obj;
        // An update is offered: tell the user and start the update flow
        if (info.o() == 2) {
            if (info.p() >= this.updateManager.tabCount && info.j(b.f.b.d.a.a.c.c(0)) != null) {
                b.f.b.c.a.j(this.updateManager, "Update available", 0, 2);
                this.updateManager1.d(info, 0, this.updateManager, this.updateManager.requestCode);
            }
        }
        // The update is downloaded: offer a restart until the user acts
        if (info.l() == 11) {
            // -2 is Snackbar.LENGTH_INDEFINITE.
            Snackbar snackbar = Snackbar.make(HomeActivity.getBinding(this.updateManager).contentLayout, "An update has been downloaded from Google Play", -2);
            snackbar.setAction("RESTART", new RestartClickListener(this));
            snackbar.show();
        }
    }
}
