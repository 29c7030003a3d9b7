/*
 * Keeps one queue per name for the whole process. Starting a name replaces and cancels any earlier
 * queue under it, stopping a name removes and cancels its queue, and submitTask looks the name up
 * on every call.
 */
package cn.aldevia.sdk.task;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Named task queues of the process: start(name, queue) runs a queue under a name,
 * submitTask(name, task) hands a task to it.
 */
public class TaskQueueManager {

    private static final TaskQueueManager INSTANCE = new TaskQueueManager();

    /**
     * Concurrent map, so lookups and submits need no lock while queues are started or stopped.
     */
    private final Map<String, TaskQueue> mQueues = new ConcurrentHashMap<>();

    public static TaskQueueManager getInstance() {
        return INSTANCE;
    }

    public TaskQueue createTaskQueueWithDefaultConfig() {
        return new TaskQueue(TaskConfig.defaultConfig().getQueueThreadCount());
    }

    public void start(String name, TaskQueue queue) {
        TaskQueue old = mQueues.put(name, queue);
        // The replaced queue is stopped and its tasks cancelled; passing the same queue again only
        // calls start, which returns early if the queue is running.
        if (old != null && old != queue) {
            old.stop(true);
        }
        queue.start();
    }

    public void stop(String name) {
        TaskQueue queue = mQueues.remove(name);
        if (queue != null) {
            queue.stop(true);
        }
    }

    public void stopAll(boolean cancelTasks) {
        List<TaskQueue> queues = new ArrayList<>(mQueues.values());
        // Cleared before stopping, so a submit by name during shutdown finds no queue.
        mQueues.clear();
        for (TaskQueue queue : queues) {
            queue.stop(cancelTasks);
        }
    }

    public TaskQueue getTaskQueue(String name) {
        return mQueues.get(name);
    }

    /** False when no running queue has that name. */
    public boolean submitTask(String name, Task task) {
        TaskQueue queue = mQueues.get(name);
        // False also when the queue refuses the task because it has stopped or the task is null.
        return queue != null && queue.submit(task);
    }
}
