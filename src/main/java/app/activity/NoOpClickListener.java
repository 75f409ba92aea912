/*
 * Stateless click handler that ignores every click; the one shared INSTANCE serves as the home tip
 * snackbar's CLOSE action.
 */
package app.activity;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
