package app.activity;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final InstallStateListener primaryColor;

    public ActionClickListener(InstallStateListener listener) {
        this.primaryColor = listener;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; every click calls a() on updateManager.
        InstallStateListener listener = this.primaryColor;
        listener.updateManager.a();
    }
}
