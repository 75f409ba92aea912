package app.executor;

import android.util.Log;

import b.f.b.b.n.d;
import b.f.b.b.n.i;

import kotlin.jvm.internal.Intrinsics;

public final class FetchCompleteListener<TResult> implements d<Boolean> {

    public final RemoteConfigHelper owner;

    public FetchCompleteListener(final RemoteConfigHelper owner) {
        this.owner = owner;
    }

    /**
     * Only logs the outcome under the owner's tag; the Boolean result is read only on the branch
     * where task.n() is true.
     */
    @Override
    public final void a(i<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if(task.n()) {
            Boolean result = task.j();
            Log.d(owner.TAG, "Fetch and activate succeeded: " + result);
        } else {
            Log.d(owner.TAG, "Something went wrong with fetching the data.");
        }
    }
}
