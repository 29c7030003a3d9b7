/*
 * Turns numbered core operation requests into work for a caller: most handlers fill response.task
 * with a local or cloud task, some set response.exception instead, and session closing plus cloud
 * session opening run inline. handleOperationRequest picks the handler by code, and each handler
 * reads the device, the single object, named params and the typed TaskListener from the request.
 * Results reach the caller only through that listener. Cloud session open and close subscribe or
 * unsubscribe MQTT device topics directly and report back through the two nested callback classes,
 * which also keep the SDK's set of cloud-open-session devices current.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.SimpleEventBus;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.bridge.OperationHandlerInterceptor;
import cn.aldevia.sdk.core.bridge.OperationRequest;
import cn.aldevia.sdk.core.bridge.OperationResponse;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.java.cloud.XLinkCloudGetTask;
import cn.aldevia.sdk.core.java.cloud.XLinkCloudGetTicketTask;
import cn.aldevia.sdk.core.java.cloud.XLinkCloudProbeTask;
import cn.aldevia.sdk.core.java.cloud.XLinkCloudSetTask;
import cn.aldevia.sdk.core.java.cloud.XLinkCloudTMLServiceInvokTask;
import cn.aldevia.sdk.core.java.cloud.XLinkCoreSubscribeCombineTask;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.local.XLinkLocalGetClientInfoTask;
import cn.aldevia.sdk.core.java.local.XLinkLocalGetTask;
import cn.aldevia.sdk.core.java.local.XLinkLocalGetTicketTask;
import cn.aldevia.sdk.core.java.local.XLinkLocalOpenSessionTask;
import cn.aldevia.sdk.core.java.local.XLinkLocalPairingCombineTask;
import cn.aldevia.sdk.core.java.local.XLinkLocalProbeTask;
import cn.aldevia.sdk.core.java.local.XLinkLocalSetTask;
import cn.aldevia.sdk.core.java.local.XLinkLocalTMLServiceInvokeTask;
import cn.aldevia.sdk.core.java.mqtt.CloudMQTTClientManager;
import cn.aldevia.sdk.core.java.mqtt.MQTTQoS;
import cn.aldevia.sdk.core.java.mqtt.MqttClientInterface;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreOpenLocalSessionResult;
import cn.aldevia.sdk.core.model.XLinkCorePairingResult;
import cn.aldevia.sdk.core.model.XLinkCoreSubscribeResult;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.model.XLinkTMLServiceInvoke;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.core.protocol.ProtocolManager;
import cn.aldevia.sdk.task.TaskListener;

import java.util.List;
import java.util.Set;

@SuppressWarnings("WeakerAccess")
public class XLinkCoreOperationHandlerInterceptor implements OperationHandlerInterceptor {
    /**
     * Shared by the instance handlers and the static nested callbacks, so every log line from this
     * class carries one tag.
     */
    private static final String TAG = "CoreOperationHandlerInterceptor";

    public XLinkCoreOperationHandlerInterceptor() {
    }

    @Override
    public boolean handleOperationRequest(int resultCode, OperationRequest request, OperationResponse response) {
        switch (resultCode) {
            //region 16 种基础操作

            case 1: {
                handleGetClientInfo(request, response);
                break;
            }

            case 2: {
                handlePairingDevice(request, response);
                break;
            }

            case 3: {
                handleUnpairingDevice(request, response);
                break;
            }

            case 4: {
                handleLocalSetDataPoint(request, response);
                break;
            }

            case 5: {
                handleLocalGetDataPoint(request, response);
                break;
            }

            case 6: {
                handleLocalProbeDataPoint(request, response);
                break;
            }

            case 7: {
                handleLocalOpenSession(request, response);
                break;
            }

            case 8: {
                handleLocalCloseSession(request, response);
                break;
            }

            case 9: {
                handleLocalGetTicket(request, response);
                break;
            }

            case 10: {
                handleCloudSetDataPoint(request, response);
                break;
            }

            case 11: {
                handleCloudGetDataPoint(request, response);
                break;
            }

            case 12: {
                handleCloudProbeDataPoint(request, response);
                break;
            }

            case 13: {
                handleCloudOpenSession(request, response);
                break;
            }

            case 14: {
                handleCloudCloseSession(request, response);
                break;
            }

            case 15: {
                handleCloudGetTicket(request, response);
                break;
            }

            case 16: {
                handleSubscribeDevice(request, response);
                break;
            }

            //endregion

            // 物模型属性设置服务
            case 17: {
                handleCloudTmlServiceInvoke(request, response, "device_attribute_set_service");
                break;
            }

            case 18: {
                handleLocalTmlServiceInvoke(request, response, "device_attribute_set_service");
                break;
            }

            // 调用请求中指定名称的物模型服务
            case 19: {
                handleCloudTmlServiceInvoke(request, response, (String) request.getParam("KEY_SERVICE_NAME"));
                break;
            }

            case 20: {
                handleLocalTmlServiceInvoke(request, response, (String) request.getParam("KEY_SERVICE_NAME"));
                break;
            }

            default:
                break;

        }

        // False is returned for every code, whether or not a handler ran.
        return false;
    }

    protected void handleGetClientInfo(OperationRequest request, OperationResponse response) {
        // The single object must be the client address String, or the cast throws
        // ClassCastException; the listener is typed for XLinkCoreDevice.
        response.task = XLinkLocalGetClientInfoTask.newBuilder()
                .setClientAddress((String) request.getSingleObject())
                .setListener(request.getSingleTypeTaskListener(XLinkCoreDevice.class))
                .build();
    }


    protected void handlePairingDevice(OperationRequest request, OperationResponse response) {
        // Ticket and pin code come from the KEY_TICKET and KEY_PINCODE params as byte arrays, next
        // to the request's device.
        response.task = XLinkLocalPairingCombineTask.newBuilder()
                .setCoreDevice(request.getXLinkCoreDevice())
                .setTicket((byte[]) request.getParam("KEY_TICKET"))
                .setPinCode((byte[]) request.getParam("KEY_PINCODE"))
                .setListener(request.getSingleTypeTaskListener(XLinkCorePairingResult.class))
                .build();
    }

    protected void handleUnpairingDevice(OperationRequest request, OperationResponse response) {
        // No task is built; every unpairing request gets error 400105, the same code the
        // thing-model check uses when a device lacks support.
        response.exception = new XLinkCoreException(400105);
    }

    protected void handleLocalSetDataPoint(OperationRequest request, OperationResponse response) {
        // The single object is the list of data points to write; the listener gets an
        // XLinkCoreDevice back, not the data points.
        response.task = XLinkLocalSetTask.newBuilder()
                .setDataPoints(request.<List<XLinkDataPoint>>getSingleObject())
                .setCoreDevice(request.getXLinkCoreDevice())
                .setListener(request.getSingleTypeTaskListener(XLinkCoreDevice.class))// 只通过 TaskListener 回传结果
                .build();
    }

    protected void handleCloudSetDataPoint(OperationRequest request, OperationResponse response) {
        // Same inputs and listener type as the local set, only the task differs, so the two stay
        // interchangeable for callers.
        response.task = XLinkCloudSetTask.newBuilder()
                .setDataPoints(request.<List<XLinkDataPoint>>getSingleObject())
                .setCoreDevice(request.getXLinkCoreDevice())
                .setListener(request.getSingleTypeTaskListener(XLinkCoreDevice.class))// 只通过 TaskListener 回传结果
                .build();
    }

    protected void handleLocalGetDataPoint(OperationRequest request, OperationResponse response) {
        // No single object is read; the task gets only the device and a list-typed listener for
        // the returned data points.
        response.task = XLinkLocalGetTask.newBuilder()
                .setCoreDevice(request.getXLinkCoreDevice())
                .setListener(request.getListTypeTaskListener(XLinkDataPoint.class))// 只通过 TaskListener 回传结果
                .build();
    }

    protected void handleCloudGetDataPoint(OperationRequest request, OperationResponse response) {
        response.task = XLinkCloudGetTask.newBuilder()
                .setCoreDevice(request.getXLinkCoreDevice())
                .setListener(request.getListTypeTaskListener(XLinkDataPoint.class))// 只通过 TaskListener 回传结果
                .build();
    }

    protected void handleLocalProbeDataPoint(OperationRequest request, OperationResponse response) {
        // The indexes come from an int[] single object, and only arg == 1 turns template mode on;
        // 0 or any other value turns it off.
        response.task = XLinkLocalProbeTask.newBuilder()
                .setDpIndexs((int[]) request.getSingleObject())
                .setDpTemplate(request.arg == 1)
                .setCoreDevice(request.getXLinkCoreDevice())
                .setListener(request.getListTypeTaskListener(XLinkDataPoint.class))// 只通过 TaskListener 回传结果
                .build();
    }

    protected void handleCloudProbeDataPoint(OperationRequest request, OperationResponse response) {
        // Reads the same inputs as the local probe, including the arg == 1 template rule.
        response.task = XLinkCloudProbeTask.newBuilder()
                .setDpIndexs((int[]) request.getSingleObject())
                .setDpTemplate(request.arg == 1)
                .setCoreDevice(request.getXLinkCoreDevice())
                .setListener(request.getListTypeTaskListener(XLinkDataPoint.class))// 只通过 TaskListener 回传结果
                .build();
    }

    protected void handleLocalOpenSession(OperationRequest request, OperationResponse response) {
        {
            // Connection is checked before any task exists; when the client is not connected the
            // response carries 400203 and no task, so nothing runs.
            boolean isConnected = XLinkCoreDeviceManager.getInstance().isDeviceClientConnected(request.getXLinkCoreDevice().getDeviceTag());
            if (!isConnected) {
                XLog.d(TAG, "start local open session but client is not connected :"
                        + request.getXLinkCoreDevice().getDeviceTag());
                response.exception = new XLinkCoreException(400203);
                return;
            }
        }
        // Reached only when the client is connected; the listener receives the opened session
        // result.
        response.task = XLinkLocalOpenSessionTask.newBuilder()
                .setCoreDevice(request.getXLinkCoreDevice())
                .setListener(request.getSingleTypeTaskListener(XLinkCoreOpenLocalSessionResult.class))// 只通过 TaskListener 回传结果
                .build();
    }

    // Not As Task
    protected void handleLocalCloseSession(OperationRequest request, OperationResponse response) {
        // Runs inline with no task; the close event is posted before the session is deleted and
        // the device disconnected.
        SimpleEventBus.getInstance().post("local_session_closed", request.getXLinkCoreDevice());

        TaskListener taskListener = null;
        // The session id is read before deleteSession so the result can still carry it; when it is
        // empty the result has no id and no delete happens.
        String sessionId = CoreDeviceHelper.getSessionId(request.getXLinkCoreDevice().getDeviceTag());
        XLinkCoreOpenLocalSessionResult result = new XLinkCoreOpenLocalSessionResult();
        if (!StringUtil.isEmpty(sessionId)) {
            result.setSessionId(sessionId);
            XLinkCoreDeviceManager.getInstance().deleteSession(request.getXLinkCoreDevice().getDeviceTag());
        }

        // Disconnection happens whether or not a session was found.
        XLinkCoreDeviceManager.getInstance().disconnectDeviceByDevTag((byte)0, request.getXLinkCoreDevice().getDeviceTag());

        // The listener is called synchronously with a null first argument, and response.task stays
        // unset, so nothing else reports this close.
        taskListener = request.getSingleTypeTaskListener(XLinkCoreOpenLocalSessionResult.class);
        if (null != taskListener)
            taskListener.onComplete(null, result);
    }

    protected void handleLocalGetTicket(OperationRequest request, OperationResponse response) {
        // The listener receives the ticket as raw bytes.
        response.task = XLinkLocalGetTicketTask.newBuilder()
                .setCoreDevice(request.getXLinkCoreDevice())
                .setListener(request.getSingleTypeTaskListener(byte[].class))// 只通过 TaskListener 回传结果
                .build();
    }

    protected void handleCloudGetTicket(OperationRequest request, OperationResponse response) {
        // Cloud counterpart of the local ticket request, with the same byte[] listener type.
        response.task = XLinkCloudGetTicketTask.newBuilder()
                .setCoreDevice(request.getXLinkCoreDevice())
                .setListener(request.getSingleTypeTaskListener(byte[].class))// 只通过 TaskListener 回传结果
                .build();
    }

    protected void handleCloudOpenSession(OperationRequest request, OperationResponse response) {
        // Device id 0 is rejected with 400406 before the cloud connection is even checked.
        if (request.getXLinkCoreDevice().getDeviceId() == 0) {
            response.exception = new XLinkCoreException(400406);
            return;
        }

        // Uses 400203 for a missing cloud connection, the code local open session uses for a
        // missing client.
        if (!CloudMQTTClientManager.getInstance().isCMCloudConnected()) {
            response.exception = new XLinkCoreException(400203);
            return;
        }

        // One device topic is built per presubscribed template; the array is sized to the set and
        // filled in iteration order, so two templates and device id 1234 give two topics, each
        // from buildDeviceTopic(template, 1234).
        Set<String> presubscribedTopics = ProtocolManager.getInstance().getPresubscribedCloudTopics();
        String[] topics = new String[presubscribedTopics.size()];

        int index = 0;
        for (String topic : presubscribedTopics) {
            topics[index++] = ProtocolConstant.buildDeviceTopic(topic, request.getXLinkCoreDevice().getDeviceId());
        }

        // Subscribes with at-least-once QoS; success or failure reaches the listener only through
        // SubscribedCallbackImpl, since no task is set.
        CloudMQTTClientManager.getInstance().subscribedTopics(topics,
                MQTTQoS.AT_LEAST_ONCE,
                new SubscribedCallbackImpl(request.getXLinkCoreDevice(),
                        request.<XLinkCoreDevice>getSingleTypeTaskListener(XLinkCoreDevice.class)));

        // subscribe all defined cloud tml event topics for given device
        CloudMQTTClientManager.getInstance().handleAllTargetTMLEventTopicsSubscription(true, request.getXLinkCoreDevice().getDeviceTag());
    }

    protected void handleCloudCloseSession(OperationRequest request, OperationResponse response) {
        // The device leaves the open-session set and the close event is posted before
        // unsubscribing, so both happen even if the unsubscribe later fails.
        XLinkCoreSDK.getInstance().removeCloudOpenSessionDevice(request.getXLinkCoreDevice());
        SimpleEventBus.getInstance().post("cloud_session_closed", request.getXLinkCoreDevice());

        // Topics are rebuilt exactly as on open, so the unsubscribe names the same set that was
        // subscribed.
        Set<String> presubscribedTopics = ProtocolManager.getInstance().getPresubscribedCloudTopics();
        String[] topics = new String[presubscribedTopics.size()];
        int index = 0;
        for (String topic : presubscribedTopics) {
            topics[index++] = ProtocolConstant.buildDeviceTopic(topic, request.getXLinkCoreDevice().getDeviceId());
        }

        // The outcome arrives only through UnsubscribedCallbackImpl; no task or exception is set
        // on the response.
        CloudMQTTClientManager.getInstance().unsubscribedTopics(topics,
                new UnsubscribedCallbackImpl(request.getXLinkCoreDevice(),
                        request.<XLinkCoreDevice>getSingleTypeTaskListener(XLinkCoreDevice.class)));
    }

    /**
     * Reports cloud close session to the listener: the device on success, a wrapped
     * XLinkCoreException on failure; a null listener is skipped without the warning the subscribe
     * callback logs.
     */
    private static class UnsubscribedCallbackImpl implements MqttClientInterface.UnsubscribeCallback {
        XLinkCoreDevice device;
        TaskListener<XLinkCoreDevice> listener;

        UnsubscribedCallbackImpl(XLinkCoreDevice device, TaskListener<XLinkCoreDevice> listener) {
            this.device = device;
            this.listener = listener;
        }

        @Override
        public void onSuccess(Object object) {
            XLog.d(TAG, "cloud close session success");
            if (this.listener != null)
                this.listener.onComplete(null, device);
        }

        @Override
        public void onFailure(Throwable throwable) {
            XLog.d(TAG, "cloud close session fail:" + throwable);
            if (this.listener != null)
                this.listener.onError(null, XLinkErrorCodeHelper.wrapXLinkCoreException(throwable));
        }
    }

    protected void handleSubscribeDevice(OperationRequest request, OperationResponse response) {
        // The single object is the ticket bytes; the combined task reports an
        // XLinkCoreSubscribeResult.
        response.task = XLinkCoreSubscribeCombineTask.newBuilder()
                .setCoreDevice(request.getXLinkCoreDevice())
                .setTicket(request.<byte[]>getSingleObject())
                .setListener(request.getSingleTypeTaskListener(XLinkCoreSubscribeResult.class))// 只通过 TaskListener 回传结果
                .build();
    }

    /**
     * Completes cloud open session; only a successful subscribe adds the device to the SDK's
     * open-session set.
     */
    private static class SubscribedCallbackImpl implements MqttClientInterface.SubscribeCallback {
        XLinkCoreDevice device;
        TaskListener<XLinkCoreDevice> listener;

        SubscribedCallbackImpl(XLinkCoreDevice device, TaskListener<XLinkCoreDevice> listener) {
            this.device = device;
            this.listener = listener;
        }

        @Override
        public void onSuccess(Object targetObject) {
            // Registration comes before the listener call, so the device is already listed when
            // the caller is notified.
            XLinkCoreSDK.getInstance().addCloudOpenSessionDevice(device);
            XLog.d(TAG, device.getDeviceTag() + " cloud open session success");
            if (listener != null)
                listener.onComplete(null, device);
            else
                XLog.w(TAG, "cloudOpenSession: TaskListener is null");
        }

        @Override
        public void onFailure(Throwable throwable) {
            // Failure leaves the open-session set unchanged and hands the listener a wrapped
            // XLinkCoreException.
            XLog.d(TAG, device.getDeviceTag() + " cloud open session fail:" + throwable);
            if (listener != null)
                listener.onError(null, XLinkErrorCodeHelper.wrapXLinkCoreException(throwable));
            else
                XLog.w(TAG, "cloudOpenSession: TaskListener is null");
        }
    }

    /**
     * 指定属性或状态下发控制，使用用户传入的具体参数
     * @param request
     * @param response
     * @param serviceName 服务名称
     */
    protected void handleCloudTmlServiceInvoke(OperationRequest request, OperationResponse response, String serviceName) {
        // The single object is the content String; unlike the local variant there is no feature
        // check before the task is built.
        response.task = XLinkCloudTMLServiceInvokTask.newBuilder()
                .setCoreDevice(request.getXLinkCoreDevice())
                .setServiceName(serviceName)
                .setDataContent(request.<String>getSingleObject())
                .setListener(request.getSingleTypeTaskListener(XLinkTMLServiceInvoke.class))// 只通过 TaskListener 回传结果
                .build();
    }

    /**
     * 指定属性或状态下发控制，使用用户传入的具体参数
     * @param request
     * @param response
     */
    protected void handleLocalTmlServiceInvoke(OperationRequest request, OperationResponse response, String serviceName) {
        // 检测用户是否已启用 TML Control 功能
        if (checkIfTMLFeatureSupported(request, response, serviceName)) {
            // Reached only when the check passes; otherwise the check has already set the
            // exception and no task is built.
            XLinkCoreDevice xLinkCoreDevice = request.getXLinkCoreDevice();
            response.task = XLinkLocalTMLServiceInvokeTask.newBuilder()
                    .setCoreDevice(xLinkCoreDevice)
                    .setServiceName(serviceName)
                    .setServiceContent(request.<String>getSingleObject())
                    .setListener(request.getSingleTypeTaskListener(XLinkTMLServiceInvoke.class))// 只通过 TaskListener 回传结果
                    .build();
        }
    }

    protected boolean checkIfTMLFeatureSupported(OperationRequest request, OperationResponse response, String serviceName) {
        // Rejection needs both feature 1 switched on in the SDK config and bit 2 clear in the
        // device's decoded flag; with the feature off, every device passes. A decoded value of 3
        // gives 3 & 2 = 2 and passes, while 1 gives 0 and is rejected with 400105.
        boolean isTMLFeatureSupportConfiged = XLinkCoreSDK.getInstance().getFeatureSupportConfig().hasFeatureSupport(1);
        XLinkCoreDevice xLinkCoreDevice = request.getXLinkCoreDevice();
        if (isTMLFeatureSupportConfiged
                && (CoreDeviceHelper.getSupportedFlag4DataEncode(xLinkCoreDevice.getSupportedFlag()) & 2) == 0) {
            response.exception = new XLinkCoreException("device does not support thing model control", 400105);
            return false;
        }
        return true;
    }

}
