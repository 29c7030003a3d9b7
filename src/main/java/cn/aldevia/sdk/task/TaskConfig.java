package cn.aldevia.sdk.task;

/**
 * Task settings: the default per-task timeout (ms) and the thread count of default queues.
 */
public class TaskConfig {

    private static final TaskConfig DEFAULT = new TaskConfig();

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

    public int getQueueThreadCount() {
        return queueThreadCount;
    }

    public TaskConfig setQueueThreadCount(int queueThreadCount) {
        this.queueThreadCount = queueThreadCount;
        return this;
    }
}
