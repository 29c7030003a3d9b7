/*
 * Runs tasks on a TaskQueue and checks how they end: by total timeout, after a retried failure, on
 * cancel, or by a plain Task's own timeout. Each test builds a task whose attempts follow a
 * script, attaches a listener through outcome that stores the result or error and releases a
 * latch, submits the task to the queue started in setUp, and waits on the latch with a bound.
 */
package cn.aldevia.sdk.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.task.XLinkRetryUntilTimeoutTask;
import cn.aldevia.sdk.task.exception.TimeoutException;

/**
 * The task rules every SDK operation runs on: attempts that time out are retried until the total
 * timeout, a failed attempt of an SDK task is retried, a cancel ends the task at once.
 */
public class TaskQueueRulesTest {

    private TaskQueue queue;

    @Before
    public void setUp() {
        queue = new TaskQueue(2);
        queue.start();
    }

    @After
    public void tearDown() {
        // Each test gets a fresh two-argument queue from setUp, stopped here with stop(true).
        queue.stop(true);
    }

    /** Runs attempts with a script: an attempt answers per its number, or not at all (-1). */
    private static final class ScriptedTask extends XLinkRetryUntilTimeoutTask<String> {
        final AtomicInteger attempts = new AtomicInteger();
        final int[] script;

        /**
         * One script entry per attempt: 0 completes with a result, a positive value fails that
         * attempt with an XLinkCoreException of code 400203, and a negative value or a missing
         * entry gives no answer.
         */
        ScriptedTask(Builder builder, int... script) {
            super(builder);
            this.script = script;
        }

        @Override
        public void execute() {
            // getAndIncrement makes n zero-based, so the second attempt reads script[1] and, if it
            // succeeds, reports "ok after 2".
            int n = attempts.getAndIncrement();
            int action = n < script.length ? script[n] : -1;
            if (action == 0) {
                setResult("ok after " + (n + 1));
            } else if (action > 0) {
                setError(new XLinkCoreException("attempt failed", 400203));
            }
        }

        static final class Builder extends RetryUntilTimeoutTask.Builder<ScriptedTask, Builder, String> {
            @Override
            public ScriptedTask build() {
                // Never called: tests pass the builder to the ScriptedTask constructor directly,
                // casting setTimeout's return back to Builder.
                throw new UnsupportedOperationException();
            }
        }
    }

    /**
     * With a latch count of 1, only the first of onComplete or onError is awaited; the stored
     * object is either the String result or the Throwable.
     */
    private static AtomicReference<Object> outcome(Task<String> task, CountDownLatch done) {
        AtomicReference<Object> result = new AtomicReference<>();
        task.setListener(new TaskListenerAdapter<String>() {
            @Override
            public void onComplete(Task<String> t, String value) {
                result.set(value);
                done.countDown();
            }

            @Override
            public void onError(Task<String> t, Throwable error) {
                result.set(error);
                done.countDown();
            }
        });
        return result;
    }

    @Test
    public void silentAttemptsAreRetriedUntilTheTotalTimeoutEndsTheTask() throws Exception {
        // Every 100 ms attempt stays silent; up to about 12 could fit in the 1200 ms total, and at
        // least 3 must have run before the task fails with 300101.
        ScriptedTask task = new ScriptedTask((ScriptedTask.Builder) new ScriptedTask.Builder()
                .setTimeout(100).setTotalTimeout(1200));
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Object> result = outcome(task, done);
        queue.submit(task);
        assertTrue(done.await(3, TimeUnit.SECONDS));
        assertTrue(result.get() instanceof XLinkCoreException);
        assertEquals(300101, XLinkErrorCodeHelper.getErrorCodeFromException((Throwable) result.get()));
        assertTrue("attempts=" + task.attempts.get(), task.attempts.get() >= 3);
    }

    @Test
    public void failedAttemptIsRetriedAndALaterSuccessCompletesTheTask() throws Exception {
        ScriptedTask task = new ScriptedTask((ScriptedTask.Builder) new ScriptedTask.Builder()
                .setTimeout(1000).setTotalTimeout(3000), 1, 0);
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Object> result = outcome(task, done);
        queue.submit(task);
        assertTrue(done.await(3, TimeUnit.SECONDS));
        assertEquals("ok after 2", result.get());
    }

    @Test
    public void cancelEndsTheTaskWithoutRetry() throws Exception {
        ScriptedTask task = new ScriptedTask((ScriptedTask.Builder) new ScriptedTask.Builder()
                .setTimeout(1000).setTotalTimeout(3000));
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Object> result = outcome(task, done);
        queue.submit(task);
        // 100 ms lets the first attempt start, well short of its 1000 ms timeout, so the cancel
        // comes before any retry; it ends the task with 300102 and attempts stays at 1.
        Thread.sleep(100);
        task.cancel();
        assertTrue(done.await(1, TimeUnit.SECONDS));
        assertEquals(300102, XLinkErrorCodeHelper.getErrorCodeFromException((Throwable) result.get()));
        assertEquals(1, task.attempts.get());
    }

    @Test
    public void plainTaskEndsWithTimeoutWhenNothingAnswers() throws Exception {
        // build is never called; the anonymous builder only carries the 100 ms timeout into Task's
        // constructor.
        Task<String> task = new Task<String>(new Task.Builder<Task<String>, Task.Builder, String>() {
            @Override
            public Task<String> build() {
                return null;
            }
        }.setTimeout(100)) {
            @Override
            public void execute() {
            }
        };
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Object> result = outcome(task, done);
        queue.submit(task);
        assertTrue(done.await(2, TimeUnit.SECONDS));
        // With nothing answering, a plain Task ends with TimeoutException, not with the
        // XLinkCoreException the retrying task reports.
        assertTrue(result.get() instanceof TimeoutException);
    }
}
