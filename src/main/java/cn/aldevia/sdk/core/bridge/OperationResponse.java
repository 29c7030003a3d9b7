/*
 * Holds an operation's result as a task plus an optional exception, where success means no
 * exception. Instances are reused through the same pattern as requests: a lock-guarded singly
 * linked stack capped at 50, popped by obtain() and pushed by recycle().
 */
package cn.aldevia.sdk.core.bridge;

import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.task.Task;

/**
 * 操作响应结果封装
 * <p>
 * 使用示例：
 * OperationResponse.obtain(task, exception)
 */

public class OperationResponse {
    private static final int MAX_POOL_SIZE = 50;
    private static final Object poolLock = new Object();
    private static OperationResponse recyclePool;
    private static int poolSize = 0;
    public XLinkCoreException exception;
    public Task task;
    private boolean isRecycled;
    private OperationResponse nextInPool;

    public static OperationResponse obtain() {
        return obtain(null, null);
    }

    /**
     * A popped instance has its task and exception overwritten with the given values, so neither
     * carries over from its previous use.
     */
    public static OperationResponse obtain(Task task, XLinkCoreException exception) {
        synchronized (poolLock) {
            if (recyclePool != null) {
                OperationResponse result = recyclePool;
                recyclePool = recyclePool.nextInPool;
                result.nextInPool = null;
                result.isRecycled = true;
                result.task = task;
                result.exception = exception;
                poolSize--;
                return result;
            }
        }
        return new OperationResponse(task, exception);
    }

    private OperationResponse(Task task, XLinkCoreException exception) {
        this.task = task;
        this.exception = exception;
    }

    /**
     * 回收对象
     */
    public void recycle() {
        // The isRecycled guard stops a second recycle() from pushing the object again. Task and
        // exception are nulled before the push.
        if (!isRecycled) {
            isRecycled = true;
            // 重设对象状态值
            task = null;
            exception = null;
            synchronized (poolLock) {
                if (poolSize < MAX_POOL_SIZE) {
                    nextInPool = recyclePool;
                    recyclePool = this;
                    poolSize++;
                }
            }
        }
    }

    /**
     * 根据异常判定操作是否成功
     *
     * @return
     */
    public boolean hasException() {
        // A null exception is taken as success, whatever the task holds.
        return exception != null;
    }
}
