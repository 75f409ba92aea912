/*
 * Shared, stateless Play Services failure callback that only prints the exception's stack trace.
 */
package app.activity;

import com.google.android.gms.tasks.OnFailureListener;

public final class PrintingFailureListener implements OnFailureListener {
    public static final PrintingFailureListener INSTANCE = new PrintingFailureListener();

    @Override
    public final void onFailure(Exception e) {
        e.printStackTrace();
    }
}
