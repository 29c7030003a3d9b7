/*
 * Runs tasks and owns the timer behind their timeouts and retries. submit attaches the task and
 * either dispatches it to the pool or serial executor, or parks it in the waiting list while it
 * names a dependence tag. When a task finishes, it calls onTaskFinished, which drops it from the
 * running list and offers waiting tasks with a matching tag to their handleDependenceTaskNotify.
 * Both lists are guarded by the queue's monitor; task callbacks and dispatch run outside it.
 * Before start and after stop, submit refuses tasks and schedule returns null.
 */
package cn.aldevia.sdk.task;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import cn.aldevia.sdk.task.exception.DependenceTimeoutException;
import cn.aldevia.sdk.task.exector.SerialTaskExecutor;

/**
 * Runs submitted tasks on its executor (a thread pool, or one thread with a
 * {@link SerialTaskExecutor}) and keeps the timers of their timeouts and retries. Tasks that wait
 * for a dependence tag are held until a task with that tag ends.
 */
public class TaskQueue {

    private final SerialTaskExecutor mSerialExecutor;
    private final int mThreadCount;
    /**
     * When true, even stop(false) cancels pending tasks; the thread-count constructor always sets
     * it.
     */
    private final boolean mCancelTasksOnStop;
    private ExecutorService mPool;
    private ScheduledExecutorService mTimer;
    private volatile boolean mRunning;
    /**
     * Tasks handed to the executor, or already ended by a dependence timeout, that have not yet
     * finished.
     */
    private final List<Task> mRunningTasks = new ArrayList<>();
    /**
     * Tasks held until a task with their dependence tag finishes or their dependence wait times
     * out.
     */
    private final List<Task> mWaitingTasks = new ArrayList<>();

    public TaskQueue(int threadCount) {
        this(null, threadCount, true);
    }

    public TaskQueue(SerialTaskExecutor executor, boolean cancelTasksOnStop) {
        this(executor, 1, cancelTasksOnStop);
    }

    private TaskQueue(SerialTaskExecutor executor, int threadCount, boolean cancelTasksOnStop) {
        mSerialExecutor = executor;
        // At least one thread, e.g. 0 becomes 1.
        mThreadCount = Math.max(1, threadCount);
        mCancelTasksOnStop = cancelTasksOnStop;
    }

    public synchronized void start() {
        if (mRunning) {
            return;
        }
        // A pool is made only without a serial executor; the timer is always made because timeouts
        // and retries need it.
        if (mSerialExecutor == null) {
            mPool = Executors.newFixedThreadPool(mThreadCount, r -> {
                Thread t = new Thread(r, "TaskQueue");
                // Daemon threads do not keep the JVM alive.
                t.setDaemon(true);
                return t;
            });
        }
        mTimer = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "TaskQueueTimer");
            t.setDaemon(true);
            return t;
        });
        mRunning = true;
    }

    /** Stops the queue; running tasks are cancelled when cancelTasks (or the queue's own setting) says so. */
    public void stop(boolean cancelTasks) {
        // Works in phases: clear state under the lock, cancel outside it so task callbacks run
        // without the lock held, then shut the executors down.
        List<Task> toCancel = new ArrayList<>();
        synchronized (this) {
            if (!mRunning) {
                return;
            }
            // Cleared first, so tasks ended by cancel find nothing to release and dispatch refuses
            // to run anything.
            mRunning = false;
            if (cancelTasks || mCancelTasksOnStop) {
                toCancel.addAll(mRunningTasks);
                toCancel.addAll(mWaitingTasks);
            }
            mRunningTasks.clear();
            mWaitingTasks.clear();
        }
        for (Task task : toCancel) {
            task.cancel();
        }
        synchronized (this) {
            if (mPool != null) {
                // shutdownNow also interrupts threads still running a task.
                mPool.shutdownNow();
                mPool = null;
            }
            if (mSerialExecutor != null) {
                mSerialExecutor.shutdown();
            }
            if (mTimer != null) {
                // Pending timeout and retry timers are dropped without firing.
                mTimer.shutdownNow();
                mTimer = null;
            }
        }
    }

    public void stop() {
        stop(false);
    }

    public boolean isRunning() {
        return mRunning;
    }

    /** Queues the task; false when the queue is not running. */
    public boolean submit(final Task task) {
        synchronized (this) {
            // A stopped queue or a null task is refused without attaching.
            if (!mRunning || task == null) {
                return false;
            }
            task.attach(this);
            mRunningTasks.add(task);
        }
        // Called outside the lock and before the dependence check, so the hook can prepare
        // whatever the task's tag depends on.
        task.onAddedToQueue();
        String dependence = task.provideDependenceTag();
        if (dependence != null) {
            synchronized (this) {
                mRunningTasks.remove(task);
                mWaitingTasks.add(task);
            }
            // The wait for a dependence is bounded by the task's own timeout; this timer is not
            // cancelled on release, but by then the task is no longer in the waiting list and the
            // timer does nothing.
            schedule(() -> {
                boolean stillWaiting;
                synchronized (TaskQueue.this) {
                    stillWaiting = mWaitingTasks.remove(task);
                    if (stillWaiting) {
                        mRunningTasks.add(task);
                    }
                }
                if (stillWaiting) {
                    // The task ends without ever running, and the listener hears a
                    // DependenceTimeoutException.
                    task.setError(new DependenceTimeoutException());
                }
            }, task.getTimeout(), TimeUnit.MILLISECONDS);
            return true;
        }
        dispatch(task);
        return true;
    }

    private void dispatch(final Task task) {
        Runnable runnable = task::run;
        synchronized (this) {
            // Checked under the lock so nothing is handed to an executor that stop has shut down.
            if (!mRunning) {
                return;
            }
            if (mSerialExecutor != null) {
                mSerialExecutor.execute(runnable);
            } else {
                mPool.execute(runnable);
            }
        }
    }

    ScheduledFuture<?> schedule(Runnable runnable, long delay, TimeUnit unit) {
        synchronized (this) {
            // Null before start and after stop; the runnable then never runs.
            if (mTimer == null) {
                return null;
            }
            return mTimer.schedule(runnable, delay, unit);
        }
    }

    void onTaskFinished(Task task, Task.Result result) {
        String tag = task.getTaskTag();
        List<Task> released = new ArrayList<>();
        synchronized (this) {
            // A task without a tag only leaves the running list; it releases nothing.
            mRunningTasks.remove(task);
            if (tag != null) {
                Iterator<Task> it = mWaitingTasks.iterator();
                while (it.hasNext()) {
                    Task waiting = it.next();
                    // Candidates are only collected here; deciding and dispatching happen outside
                    // the lock.
                    if (tag.equals(waiting.provideDependenceTag()) || waiting.provideDependenceTag() == null) {
                        released.add(waiting);
                    }
                }
            }
        }
        for (Task waiting : released) {
            // A false answer leaves the task waiting for the next matching ending or its
            // dependence timeout.
            if (waiting.handleDependenceTaskNotify(tag, result)) {
                synchronized (this) {
                    // Rechecked because a dependence timeout or another finishing task may already
                    // have taken it out, so each waiting task is dispatched at most once.
                    if (!mWaitingTasks.remove(waiting)) {
                        continue;
                    }
                    mRunningTasks.add(waiting);
                }
                dispatch(waiting);
            }
        }
    }
}
