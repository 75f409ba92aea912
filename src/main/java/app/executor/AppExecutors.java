/*
 * Provides one process-wide set of three executors: a single background thread for disk work, a
 * 30-thread pool for parallel work, and one that posts to the Android main thread. getInstance
 * builds the set lazily with double-checked locking on the Companion object, and later calls
 * return the same instance.
 */
package app.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AppExecutors {

    public final Executor diskIOExecutor;
    public final Executor multiThreadExecutor;
    public final Executor mainThreadExecutor;

    public AppExecutors(
        Executor diskIO,
        Executor multiThreadIO,
        Executor mainThread
    ) {
        this.diskIOExecutor = diskIO;
        this.multiThreadExecutor = multiThreadIO;
        this.mainThreadExecutor = mainThread;
    }

    /*
       Singleton
     */
    public static volatile AppExecutors instance;

    public static final Companion Companion = new Companion();

    public static AppExecutors getInstance() {
        return Companion.getInstance();
    }

    public final static class Companion {

        public static final class MainThreadExecutor implements Executor {

            /**
             * Bound to the main Looper, so posted commands run on the UI thread in order, after
             * the message being handled.
             */
            public final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        }

        public final AppExecutors getInstance() {
            // Fast path: once the instance is built, this volatile read returns it without taking
            // the lock.
            if(AppExecutors.instance == null) {
                synchronized (this) {
                    // Checked again under the lock, so a thread that waited here gets the
                    // instance that the first thread built.
                    if(AppExecutors.instance != null) return AppExecutors.instance;

                    // Creates a single threaded executor, no multi-threading support (diskIO)
                    Executor diskIO = Executors.newSingleThreadExecutor();

                    // Creates a fixed multi-threaded executor (multiThreadIO)
                    Executor multiThreadIO = Executors.newFixedThreadPool(30);

                    // Creates a mainThreadExecutor
                    Executor mainThread = new MainThreadExecutor();

                    // Assigned only after all three executors exist; the volatile write makes the
                    // fully built object visible to threads at the unlocked check.
                    instance = new AppExecutors(diskIO, multiThreadIO, mainThread);
                }
            }
            return instance;
        }
    }
}
