package app.activity;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final InstallStateListener listener;

    public ActionClickListener(InstallStateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; every click completes the update on updateManager.
        this.listener.updateManager.completeUpdate();
    }
}
