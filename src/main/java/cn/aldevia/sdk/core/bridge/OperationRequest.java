/*
 * Carries one operation's inputs (target device, task listener, a single object argument, a keyed
 * parameter map and an int arg) through chained setters, and keeps spare instances in a static
 * pool for reuse. obtain() pops an instance from a singly linked stack threaded through nextInPool
 * under poolLock, or constructs a new one when the stack is empty. recycle() clears the device,
 * listener, object, flags and map contents, then pushes the instance back while fewer than 50 are
 * held. Getters return stored values through unchecked casts, and toString() renders the state as
 * JSON for logging.
 */
package cn.aldevia.sdk.core.bridge;

import cn.aldevia.sdk.common.JsonBuilder;
import cn.aldevia.sdk.common.json.JSONArray;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.TaskListener;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 操作请求对象封装，支持对象池优化
 * <p>
 * 需要通过接口 obtain() 进行对象的获取。
 * 支持多线程。
 * <p>
 * 注意：由于支持对象池优化，所以对象本身的状态是不确定的。
 * <p>
 * 注意：只允许通过 recycle() 进行对象回收
 */

public class OperationRequest {
    /**
     * Guards recyclePool and poolSize together, so obtain and recycle running on different threads
     * see a consistent stack head and count.
     */
    private static final Object poolLock = new Object();
    /**
     * Cap on pooled instances: once poolSize reaches 50, recycle() leaves the object out of the
     * pool and the pool holds no reference to it.
     */
    private static final int MAX_POOL_SIZE = 50;
    /**
     * Head of the pool stack. Each pooled object links to the next through nextInPool, and null
     * means the pool is empty.
     */
    private static OperationRequest recyclePool;
    /**
     * Number of objects reachable from recyclePool. It is incremented on each push and decremented
     * on each pop.
     */
    private static int poolSize = 0;

    /**
     * 取消构建日志
     */
    public boolean cancelDebugLog;
    /**
     * 是否忽略请求不执行
     */
    public boolean isRequestNotExecute;
    /**
     * 是否回收请求对象
     */
    private boolean isRequestRecycle;
    private XLinkCoreDevice device;
    private TaskListener listener;
    private Object singleObject;
    private Map<String, Object> params;
    /**
     * Link to the next pooled object, meaningful only while this instance sits in the pool.
     * obtain() sets it back to null when popping.
     */
    private OperationRequest nextInPool;
    /**
     * 备用的参数、指令
     */
    public int arg;

    /**
     * 令牌
     */
    public final static String KEY_TICKET = "KEY_TICKET";

    /**
     * 产品配对码
     */
    public final static String KEY_PINCODE = "KEY_PINCODE";

    /**
     * 服务名字
     */
    public final static String KEY_SERVICE_NAME = "KEY_SERVICE_NAME";

    /**
     * Private so that instances come only from obtain().
     */
    private OperationRequest() {

    }

    /**
     * 构建一个 OperationRequest (可能是从对象池中获取)
     * 注意：上层调用需要在任务完成后调用 recycle() 回收请求对象，否则无法使自己的对象进池；对象不进池无法重复使用
     *
     * @return request
     */
    public static OperationRequest obtain() {
        // Pop the head inside the lock: take it, advance recyclePool to its successor, unlink it
        // and decrement the count.
        synchronized (poolLock) {
            if (recyclePool != null) {
                OperationRequest operationRequest = recyclePool;
                recyclePool = operationRequest.nextInPool;
                operationRequest.nextInPool = null;
                operationRequest.isRequestRecycle = true;
                poolSize--;
                return operationRequest;
            }
        }
        // Empty pool: construction happens outside the lock, and a new instance starts with
        // isRequestRecycle false and a null params map.
        return new OperationRequest();
    }

    /**
     * 回收操作请求对象
     * <p>
     * 回收后：请求不执行标识位 恢复默认false，请求参数 等需要重新设置
     */
    public void recycle() {
        // While the flag is true the call returns at once, so a second recycle() does not push the
        // same object again and make its nextInPool point to itself.
        if (isRequestRecycle) {
            return;
        }

        // 重设状态值
        isRequestNotExecute = false;
        device = null;
        listener = null;
        singleObject = null;
        isRequestRecycle = true;
        cancelDebugLog = false;
        // The map is emptied rather than dropped, so a reused request keeps its HashMap and
        // putParam() skips the allocation.
        if (params != null) {
            params.clear();
        }

        synchronized (poolLock) {
            // Example: with 50 objects already pooled the push is skipped. The fields are still
            // cleared, but the pool keeps no reference to this instance.
            if (poolSize < MAX_POOL_SIZE) {
                nextInPool = recyclePool;
                recyclePool = this;
                poolSize++;
            }
        }
    }

    /**
     * 设置设备
     *
     * @param device
     * @return
     */
    public OperationRequest setXLinkCoreDevice(XLinkCoreDevice device) {
        this.device = device;
        return this;
    }

    /**
     * 设置泛型任务监听器
     * @param listener
     * @return
     */
    public OperationRequest setTaskListener(TaskListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置任务参数
     * @param object
     * @return
     */
    public OperationRequest setSingleObject(Object object) {
        this.singleObject = object;
        return this;
    }

    /**
     * 放置参数
     *
     * @param key   参数key
     * @param param 参数值
     * @return OperationRequest
     */
    public OperationRequest putParam(String key, Object param) {
        // The map is created lazily on the first put, so a request with no params keeps params
        // null and getParam() returns null for every key.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, param);
        return this;
    }

    /**
     * 设置是否请求不执行
     *
     * @param isRequestNotExecute 是否请求不执行
     * @return OperationRequest
     */
    public OperationRequest setRequestNotExecute(boolean isRequestNotExecute) {
        this.isRequestNotExecute = isRequestNotExecute;
        return this;
    }

    /**
     * 设置是否回收请求对象
     *
     * @param recycle 是否回收请求对象
     * @return OperationRequest
     */
    public OperationRequest setRequestRecycle(boolean recycle) {
        // recycle() checks this flag, so passing true makes a later recycle() skip both the reset
        // and the pooling.
        this.isRequestRecycle = recycle;
        return this;
    }

    /**
     * 关闭日志
     * @param cancelDebugLog
     * @return
     */
    public OperationRequest setCancelDebugLog(boolean cancelDebugLog) {
        this.cancelDebugLog = cancelDebugLog;
        return this;
    }

    /**
     * 设置备用的参数、指令
     * @param cmd
     * @return
     */
    public OperationRequest setArg(int cmd) {
        this.arg = cmd;
        return this;
    }

    /**
     * 获取请求操作的设备
     *
     * @return xlink设备
     */
    public XLinkCoreDevice getXLinkCoreDevice() {
        return device;
    }

    /**
     * 获取任务监听器 (无论是单值还是多值结果的监听器 都是一样的)
     *
     * @return TaskListener
     */
    public TaskListener getTaskListener() {
        return listener;
    }

    /**
     * 获取监听器 of 单值
     *
     * @param typeClass 结果值类型
     * @param <R>       结果值类型
     * @return
     */
    public <R> TaskListener<R> getSingleTypeTaskListener(Class<R> typeClass) {
        // Returns the same raw stored listener for any typeClass, here and in the list variant.
        // The argument only fixes the generic result type at the call site, with no runtime check.
        return listener;
    }

    /**
     * 获取监听器 of 多值
     *
     * @param typeClass 结果值类型
     * @param <LR>      结果值类型
     * @return
     */
    public <LR> TaskListener<List<LR>> getListTypeTaskListener(Class<LR> typeClass) {
        return listener;
    }


    /**
     * Unchecked cast: the caller chooses T, and a mismatch shows up as a ClassCastException where
     * the result is used, not here.
     */
    public <T> T getSingleObject() {
        return (T) singleObject;
    }

    /**
     * 获取参数
     * @param key
     * @param <V>
     * @return
     */
    public <V> V getParam(String key) {
        // Null here means nothing was ever put on this instance. After recycle() the map exists
        // but is empty, which also yields null for every key.
        if (params == null) {
            return null;
        } else {
            return (V) params.get(key);
        }
    }

    /**
     * Device and listener appear only when set: the device by its tag and the listener by its
     * class simple name.
     */
    @Override
    public String toString() {
        JsonBuilder json = new JsonBuilder();
        if (device != null) {
            json.put("device", device.getDeviceTag());
        }
        if (listener != null) {
            json.put("listener", listener.getClass().getSimpleName());
        }
        json.put("isRequestNotExecute", isRequestNotExecute)
                .put("isRequestRecycle", isRequestRecycle)
                .put("params", params);

        if (singleObject != null) {
            // Collections and arrays become a JSON array of String.valueOf of each element, so an
            // int[]{1, 2} gives ["1","2"]. Any other object is written as one string.
            if (singleObject instanceof Collection) {
                JSONArray array = new JSONArray();
                Collection<?> co = (Collection<?>) singleObject;
                for (Object o : co) {
                    array.put(String.valueOf(o));
                }
                json.put("object", array);
            } else if (singleObject.getClass().isArray()) {
                JSONArray array = new JSONArray();
                // java.lang.reflect.Array handles primitive arrays such as int[] or byte[] as well
                // as object arrays.
                int length = Array.getLength(singleObject);
                for (int i = 0; i < length; i++) {
                    Object o = Array.get(singleObject, i);
                    array.put(String.valueOf(o));
                }
                json.put("object", array);
            } else {
                json.put("object", String.valueOf(singleObject));
            }
        }
        return json.toString();
    }
}
