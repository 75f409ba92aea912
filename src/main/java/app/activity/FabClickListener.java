/*
 * Click handler for the design tool's floating action button. It only shows a "Fab clicked" toast
 * on the activity it holds.
 */
package app.activity;

import android.view.View;

import app.extensions.UiExtensions;

import com.galtadex.colors.activity.DesignToolActivity;

public final class FabClickListener implements View.OnClickListener {
    public final DesignToolActivity activity;

    public FabClickListener(DesignToolActivity designToolActivity) {
        this.activity = designToolActivity;
    }

    @Override
    public final void onClick(View v) {
        UiExtensions.showToast(this.activity, "Fab clicked");
    }
}
