/*
 * A process-wide singleton created lazily: Holder is loaded, and the executors built, only on the
 * first getInstance call, which class loading makes thread-safe without locks. diskIO runs one
 * task at a time in submission order, networkIO runs up to three at once, and mainThread queues
 * onto the main Looper.
 */
package cn.aldevia.base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The app's executors: one for disk work, a pool for network work, and the main thread. */
public class AppExecutors {
    private final ExecutorService diskIO = Executors.newSingleThreadExecutor();
    private final ExecutorService networkIO = Executors.newFixedThreadPool(3);
    private final Executor mainThread = new MainThreadExecutor();

    private AppExecutors() {
    }

    public static AppExecutors getInstance() {
        return Holder.INSTANCE;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor networkIO() {
        return networkIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        /**
         * Bound to the main looper, so posted runnables run on the UI thread even when execute is
         * called from a worker thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }

    private static class Holder {
        private static final AppExecutors INSTANCE = new AppExecutors();
    }
}
