package app.activity;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.galtadex.colors.activity.HomeActivity;

public final class HomeTipClickListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeTipClickListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View v) {
        // LENGTH_INDEFINITE keeps the tip visible until the user closes it rather than letting it
        // time out.
        Snackbar snackbar = Snackbar.make(this.activity.binding.contentLayout, "Tap on card to see different shades", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("CLOSE", NoOpClickListener.INSTANCE);
        snackbar.show();
    }
}
