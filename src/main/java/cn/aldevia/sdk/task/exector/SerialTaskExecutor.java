/*
 * Keeps at most one single-thread executor, created on the first execute and again after shutdown,
 * so submitted runnables run one at a time, in submission order, on one daemon thread.
 */
package cn.aldevia.sdk.task.exector;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a queue's tasks one after the other on one thread.
 */
public class SerialTaskExecutor {

    private ExecutorService mExecutor;

    public synchronized void execute(Runnable runnable) {
        // A shut-down executor rejects new work, so a fresh one replaces it; this makes execute
        // usable again after shutdown.
        if (mExecutor == null || mExecutor.isShutdown()) {
            mExecutor = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "SerialTaskExecutor");
                // Daemon, so a pending task never keeps the JVM alive.
                t.setDaemon(true);
                return t;
            });
        }
        mExecutor.execute(runnable);
    }

    public synchronized void shutdown() {
        if (mExecutor != null) {
            // Interrupts the running task; the queued runnables that shutdownNow returns are
            // discarded.
            mExecutor.shutdownNow();
            mExecutor = null;
        }
    }
}
