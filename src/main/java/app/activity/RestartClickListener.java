package app.activity;

import android.view.View;

public final class RestartClickListener implements View.OnClickListener {
    public final UpdateListener listener;

    public RestartClickListener(UpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored listener's updateManager is used.
        this.listener.updateManager.completeUpdate();
    }
}
