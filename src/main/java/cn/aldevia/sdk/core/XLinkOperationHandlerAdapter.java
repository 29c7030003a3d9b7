/*
 * Wraps the OperationHandlerInterceptor supplied at start and routes every operation request
 * through it. A response is prepared first, already carrying a 400105 exception when the SDK is
 * not started or the type is outside 1 to 20; the interceptor then handles the request and may
 * fill the response. If the interceptor returns false, an exception is also reported to the
 * request's task listener. Without an exception, any task in the response goes to the concurrent
 * queue unless the request asks not to run it.
 */
package cn.aldevia.sdk.core;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.bridge.OperationHandlerInterceptor;
import cn.aldevia.sdk.core.bridge.OperationRequest;
import cn.aldevia.sdk.core.bridge.OperationResponse;
import cn.aldevia.sdk.task.Task;

public class XLinkOperationHandlerAdapter {

    private static final String TAG = "XLinkOperationHandlerAdapter";

    private OperationHandlerInterceptor interceptor;

    public XLinkOperationHandlerAdapter(OperationHandlerInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public OperationResponse handleOperationRequest(int type, OperationRequest request) {
        // Unknown types give a null name, which createResponse treats as invalid: type 21 yields
        // null and an error response, while type 4 yields REQUEST_TYPE_LOCAL_SET_DPS.
        String requestTypeName = getRequestTypeName(type);
        if (!request.cancelDebugLog) {
            XLog.d(TAG, null, requestTypeName, " for ", request.toString());
        }
        OperationResponse operationResponse = createResponse(requestTypeName == null);
        // The interceptor runs even when the response already holds the not-started or
        // invalid-type exception, and its return value decides whether that exception also goes to
        // the listener.
        boolean interceptResult = interceptor.handleOperationRequest(type, request, operationResponse);
        if (operationResponse.hasException()) {
            if (!interceptResult) {
                if (request.getTaskListener() != null) {
                    // onError receives null in place of a task.
                    request.getTaskListener().onError(null, operationResponse.exception);
                }
            }
        } else {
            // submitTask is called with false, so the task goes to QUEUE_CONCURRENT; with
            // isRequestNotExecute set, the task stays in the response without being queued.
            Task submitTask = operationResponse.task;
            if (submitTask != null) {
                if (!request.isRequestNotExecute){
                    XLinkCoreSDK.getInstance().submitTask(submitTask, false);
                }
            }
        }
        // The request is recycled on every path, after the last reads of its flags and listener.
        request.recycle();
        return operationResponse;
    }

    /**
     * Reads the started flag at call time: not started or an invalid type gives a response with an
     * XLinkCoreException coded 400105; otherwise a plain obtained response.
     */
    private OperationResponse createResponse(boolean isTypeInvalid) {
        OperationResponse response;
        boolean isSdkStarted = XLinkCoreSDK.getInstance().isStarted();
        if (!isSdkStarted || isTypeInvalid) {
            XLinkCoreException exception = new XLinkCoreException("check operation not supported response", 400105);
            response = OperationResponse.obtain(null, exception);
        } else {
            response = OperationResponse.obtain();
        }
        return response;
    }

    /**
     * Only types 1 through 20 have names; any other value, including 0 and negatives, returns
     * null.
     */
    private String getRequestTypeName(int type) {
        String valueStr = null;
        switch (type) {
            case 1:
                valueStr = "REQUEST_TYPE_GET_CLIENT_INFO";
                break;
            case 2:
                valueStr = "REQUEST_TYPE_PAIR_DEVICE";
                break;
            case 3:
                valueStr = "REQUEST_TYPE_UNPAIR_DEVICE";
                break;
            case 4:
                valueStr = "REQUEST_TYPE_LOCAL_SET_DPS";
                break;
            case 5:
                valueStr = "REQUEST_TYPE_LOCAL_GET_DPS";
                break;
            case 6:
                valueStr = "REQUEST_TYPE_LOCAL_PROBE_DPS";
                break;
            case 7:
                valueStr = "REQUEST_TYPE_LOCAL_OPEN_SESSION";
                break;
            case 8:
                valueStr = "REQUEST_TYPE_LOCAL_CLOSE_SESSION";
                break;
            case 9:
                valueStr = "REQUEST_TYPE_LOCAL_GET_TICKET";
                break;
            case 10:
                valueStr = "REQUEST_TYPE_CLOUD_SET_DPS";
                break;
            case 11:
                valueStr = "REQUEST_TYPE_CLOUD_GET_DPS";
                break;
            case 12:
                valueStr = "REQUEST_TYPE_CLOUD_PROBE_DPS";
                break;
            case 13:
                valueStr = "REQUEST_TYPE_CLOUD_OPEN_SESSION";
                break;
            case 14:
                valueStr = "REQUEST_TYPE_CLOUD_CLOSE_SESSION";
                break;
            case 15:
                valueStr = "REQUEST_TYPE_CLOUD_GET_TICKET";
                break;
            case 16:
                valueStr = "REQUEST_TYPE_CLOUD_SUBSCRIBE_DEVICE";
                break;
            case 17:
                valueStr = "REQUEST_TYPE_CLOUD_TML_SET_PROPERTY";
                break;
            case 18:
                valueStr = "REQUEST_TYPE_LOCAL_TML_SET_PROPERTY";
                break;
            case 19:
                valueStr = "REQUEST_TYPE_CLOUD_TML_SERVICE_INVOKE";
                break;
            case 20:
                valueStr = "REQUEST_TYPE_LOCAL_TML_SERVICE_INVOKE";
                break;

        }
        return valueStr;
    }
}
