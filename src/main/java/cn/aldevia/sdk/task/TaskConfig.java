/*
 * Keeps process-wide task defaults in one shared instance, read by Task at construction and by
 * TaskQueueManager when it creates queues, plus a rolling counter of message ids.
 */
package cn.aldevia.sdk.task;

/**
 * Task settings: the default per-task timeout (ms) and the thread count of default queues.
 */
public class TaskConfig {

    /**
     * Shared by every caller of defaultConfig, so setters change defaults for all tasks built
     * afterwards.
     */
    private static final TaskConfig DEFAULT = new TaskConfig();

    private final java.util.concurrent.atomic.AtomicInteger messageId = new java.util.concurrent.atomic.AtomicInteger(1);
    private int taskTimeout = 30 * 1000;
    private int queueThreadCount = 4;

    public static TaskConfig defaultConfig() {
        return DEFAULT;
    }

    public int getTaskTimeout() {
        return taskTimeout;
    }

    public TaskConfig setTaskTimeout(int taskTimeout) {
        this.taskTimeout = taskTimeout;
        return this;
    }

    /** A new message id for a request, 1..65535 then around again. */
    public int getMessageId() {
        // getAndUpdate returns the old value, giving 1, 2, …, 65535, then 1 again; 0 never
        // appears, and concurrent callers get distinct values within one cycle.
        return messageId.getAndUpdate(id -> id >= 0xffff ? 1 : id + 1);
    }

    public int getQueueThreadCount() {
        return queueThreadCount;
    }

    public TaskConfig setQueueThreadCount(int queueThreadCount) {
        this.queueThreadCount = queueThreadCount;
        return this;
    }
}
