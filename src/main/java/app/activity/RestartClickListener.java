package app.activity;

import android.view.View;

public final class RestartClickListener implements View.OnClickListener {
    public final UpdateListener primaryColor;

    public RestartClickListener(UpdateListener listener) {
        this.primaryColor = listener;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored listener's updateManager1 is used.
        UpdateListener listener = this.primaryColor;
        listener.updateManager1.completeUpdate();
    }
}
