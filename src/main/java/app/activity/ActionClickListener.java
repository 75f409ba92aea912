package app.activity;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final InstallStateListener primaryColor;

    public ActionClickListener(InstallStateListener listener) {
        this.primaryColor = listener;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; every click completes the update on updateManager.
        InstallStateListener listener = this.primaryColor;
        listener.updateManager.completeUpdate();
    }
}
