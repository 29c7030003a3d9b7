/*
 * Merges repeated requests by an int request code. putCallbackCache queues a callback and tells
 * the caller whether it is the first one pending, so only that caller needs to send the request.
 * returnCallbackSuccess or returnCallbackFail later notifies every queued callback for that code
 * and empties its list. The public methods shown here lock callbackMap before touching it. Error
 * paths pass the code and message through parseErrorMsg before delivering them, either to one
 * callback or to everything queued under a request code.
 */
package cn.aldevia.base.model;

import android.util.SparseArray;

import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.xmaf.framework.core.error.XFErrorHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 基础Model, 处理一些公共请求回调
 */
@Deprecated
public abstract class BaseModel {

    /**
     * Resolved once, when the class is loaded.
     */
    public static final String UNKNOWN_ERROR = XLinkErrorCodeHelper.getErrorCodeDescStr(400101);

    public static final int REQUEST_USER_INFO = 50;

    /**
     * Maps each request code to the callbacks waiting for its result; 64 is only the initial
     * capacity.
     */
    private final SparseArray<List<OnResponseCallback>> callbackMap = new SparseArray<>(64);

    public <T> void onCommonError(int code, String message, OnResponseCallback<T> cb) {
        showErrorDesc(code, message, cb);
    }

    public void onCommonError(int requestCode, int code, String message) {
        showErrorDesc(requestCode, code, message);
    }

    /**
     * 清空缓存的结果回调接口
     */
    public void clearCache() {
        synchronized (callbackMap) {
            callbackMap.clear();
        }
    }

   /**
     * 缓存回调接口, 返回true表示请求的接口第一次请求, 可直接处理请求逻辑, 返回false表示这个接口正在处理中, 不可重复调用此接口
     */
    protected boolean putCallbackCache(int requestCode, OnResponseCallback callback) {
        synchronized (callbackMap) {
            List<OnResponseCallback> list = getCallbacks(requestCode);

            // First is true when nothing is queued yet. Example: two calls with code 50 before any
            // result, the first returns true and the second false, and both callbacks are queued.
            // A null callback is not queued, so the next call for that code still returns true.
            boolean first = list.size() <= 0;
            if (callback != null) {
                list.add(callback);
            }
            return first;
        }
    }

    /**
     * Creates and stores an empty list for an unknown code, so callers never see null; it takes no
     * lock itself, and the callers shown hold the map's lock.
     */
    protected List<OnResponseCallback> getCallbacks(int requestCode) {
        List<OnResponseCallback> callbackList =  callbackMap.get(requestCode);
        if (callbackList == null) {
            callbackList = new ArrayList<>();
            callbackMap.put(requestCode, callbackList);
        }

        return callbackList;
    }

    protected void returnCallbackSuccess(int requestCode, Object data) {
        synchronized (callbackMap) {
            List<OnResponseCallback>  callbackList = getCallbacks(requestCode);
            // Callbacks run while the map lock is held, so other threads using this model wait
            // until all have returned.
            for (int i = 0; i < callbackList.size(); i++) {
                callbackList.get(i).onSuccess(data);
            }
            // Clearing lets the next putCallbackCache for this code report first again.
            callbackList.clear();
        }
    }

    protected void returnCallbackFail(int requestCode, int code, String message) {
        synchronized (callbackMap) {
            List<OnResponseCallback>  callbackList = getCallbacks(requestCode);
            for (int i = 0; i < callbackList.size(); i++) {
                callbackList.get(i).onFailed(code, message);
            }

            callbackList.clear();
        }
    }

    private <T> void showErrorDesc(int code, String message, OnResponseCallback<T>  cb) {
        cb.onFailed(code, parseErrorMsg(code,message));
    }

    private void showErrorDesc(int requestCode, int code, String message) {
        returnCallbackFail(requestCode, code, parseErrorMsg(code, message));
    }

    /**
     * Wraps code and message in the API Error model, runs it through XFErrorHandler.parseError and
     * then the module processor (given null as its first argument), and returns the resulting
     * message.
     */
    public static String parseErrorMsg(int code, String message) {
        cn.aldevia.api.model.common.Error error = new cn.aldevia.api.model.common.Error(message, code);
        return XFErrorHandler.parseErrorWithModuleProcessor(null, XFErrorHandler.parseError(error)).getErrorMessage();
    }
}
