package app.executor;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class FetchCompleteListener implements OnCompleteListener<Boolean> {

    public final RemoteConfigHelper owner;

    public FetchCompleteListener(final RemoteConfigHelper owner) {
        this.owner = owner;
    }

    /**
     * Only logs the outcome under the owner's tag; the Boolean result is read only on the branch
     * where the task succeeded.
     */
    @Override
    public final void onComplete(Task<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if(task.isSuccessful()) {
            Boolean result = task.getResult();
            Log.d(owner.TAG, "Fetch and activate succeeded: " + result);
        } else {
            Log.d(owner.TAG, "Something went wrong with fetching the data.");
        }
    }
}
