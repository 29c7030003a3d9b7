/*
 * Base task for request/response exchanges over an MQTT client, with retry and timeout handled by
 * the parent task. When queued it obtains a client through injectClient, and while running it
 * listens for publishes on the response topic. execute subscribes to responseTopic only when that
 * topic differs from the one already pending, then publishes the Request from provideRequest.
 * Matching publishes pass through interceptResponse and a two-byte type check before onResponse.
 * The client's RTT record under rttKey is marked on each matching response and timeout and reset
 * after a successful publish, while disconnects and failed subscribes or publishes go to setError.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.task.XLinkRetryUntilTimeoutTask;
import cn.aldevia.sdk.task.RetryUntilTimeoutTask;
import cn.aldevia.sdk.task.Task;

import java.util.Arrays;
import java.util.Random;

public abstract class XLinkMQTTRepReqTask<T> extends XLinkRetryUntilTimeoutTask<T> {
    private static final String TAG = "XLinkMQTTRepReqTask";
    public static final String CLIENT_TAG_PREFIX = "TASK_TAG_PREFIX_MQTT_CLIENT_";
    private BaseMQTTClient mqttClient;
    private String clientDependenceTag;
    /**
     * Remembered across runs so a retry with the same topic skips subscribing again.
     */
    private String pendingResponseTopic;
    /**
     * A value of 0 or below turns the response type check off.
     */
    private short pendingResponseTopicType;
    /**
     * msg handler
     */
    private BaseMQTTClient.ClientListener clientListener = new BaseMQTTClient.ClientListener() {
        @Override
        public void onConnected() {

        }

        @Override
        public void onDisconnected(int reason) {
            XLinkCoreException errorCode = new XLinkCoreException("mqtt client disconnected", 400203);
            setError(errorCode);
        }

        @Override
        public void onPublish(int msgId, String topic, byte[] payload) {
            //避免重复处理的防护措施
            if (pendingResponseTopic != null && pendingResponseTopic.equals(topic)) {
                //mqtt消息 - 只要有就重置定时器
                mqttClient.markCurrentRTT(rttKey);

                // The type check runs on the intercepted bytes, not the raw payload.
                byte[] resultPayload = interceptResponse(payload);
                if (!checkResponseType(resultPayload)) {
                    return;
                }
                // Exceptions from onResponse are logged and not thrown back into the client's
                // callback.
                try {
                    onResponse(resultPayload);
                    //已结束
                    if (resultHasSet()) {
                        XLog.d(TAG, null, getTaskName(), " already handled topic=", topic, ",payload after intercept:", ByteUtil.bytesToHex(resultPayload));
                    }
                } catch (Exception e) {
                    XLog.e(TAG, "error in onResponse:", e);
                }
            }
        }

        @Override
        public void onError(Throwable error) {

        }
    };
    /**
     * Random id under which this task's RTT is marked and reset in the client.
     */
    private int rttKey = new Random().nextInt();

    protected XLinkMQTTRepReqTask(Builder builder) {
        super(builder);
    }

    /**
     * Injection happens only if no client is set yet; the dependence tag is the prefix plus the
     * host, e.g. host h gives TASK_TAG_PREFIX_MQTT_CLIENT_h.
     */
    @Override
    public void onAddedToQueue() {
        super.onAddedToQueue();
        if (mqttClient == null) {
            mqttClient = injectClient();
        }
        clientDependenceTag = CLIENT_TAG_PREFIX + provideHost();
    }

    @Override
    public void onStart(Task<T> task) {
        super.onStart(task);

        // With no client, the task fails with 400202 and no listener is added.
        if (mqttClient == null) {
            XLog.d(TAG, "client task not injected");
            XLinkCoreException errorCode = new XLinkCoreException("client task is null", 400202);
            setError(errorCode);
            return;
        }
        mqttClient.addClientListener(clientListener);
    }

    @Override
    public void onStop(Task<T> task, Task.Result<T> result) {
        super.onStop(task, result);
        if (mqttClient != null) {
            mqttClient.removeClientListener(clientListener);
        }

    }

    /**
     * A tag is returned only when no client was injected; a client that exists but is disconnected
     * gives null, and execute then fails with 400203.
     */
    @Override
    public String provideDependenceTag() {
        if (!checkIfClientConnected(mqttClient)) {
            String taskTag = mqttClient == null ? clientDependenceTag : null;
            if (StringUtil.isNotEmpty(taskTag)) {
                XLog.e(TAG, "client not connected and waiting provideDependenceTag tag=" + taskTag);
            }
            return taskTag;
        }
        return null;
    }

    /**
     * Each notification retries injection; true as soon as a client is available, otherwise the
     * parent decides.
     */
    @Override
    public boolean handleDependenceTaskNotify(String tag, Task.Result<?> result) {
        XLog.d(TAG, "checking dependence: tag=" + tag + " result=" + result);
        if (mqttClient == null) {
            mqttClient = injectClient();
        }

        if (mqttClient != null) {
            XLog.d(TAG, "check dependence: tag=" + tag + " result="
                    + (result.data != null ? Integer.valueOf(result.data.hashCode()) : null)
                    + " client=" + mqttClient.hashCode());
            return true;
        } else {
            XLog.d(TAG, "check dependence: null mMQTTClientTask");
        }
        return super.handleDependenceTaskNotify(tag, result);
    }

    @Override
    public void execute() throws Exception {
        if (mqttClient == null || !mqttClient.isConnected()) {
            XLinkCoreException errorCode = new XLinkCoreException("mqtt client not connected to broker", 400203);
            setError(errorCode);
            return;
        }
        String topic = responseTopic();
        // The type is refreshed on every run, while subscribing happens only when the topic
        // changes.
        short responseType = responseTopicType();
        setPendingResponseTopicType(responseType);

        if (!StringUtil.isEmpty(topic) && !topic.equals(pendingResponseTopic)) {
            setPendingResponseTopic(topic);
            XLog.d(TAG, "subscribe topic:" + pendingResponseTopic);
            // The request is published only after the subscribe succeeds, so the response topic is
            // active before the request goes out.
            mqttClient.subscribeTopic(new String[]{pendingResponseTopic}, MQTTQoS.AT_LEAST_ONCE, new MqttClientInterface.SubscribeCallback() {
                @Override
                public void onSuccess(Object result) {
                    publishRequest();
                }

                @Override
                public void onFailure(Throwable error) {
                    setError(error);
                }
            });
        } else {
            publishRequest();
        }
    }

    @Override
    public synchronized void markTimeout(boolean isMaxTimeout) {
        //如果超时判定
        mqttClient.markCurrentRTT(rttKey);
        super.markTimeout(isMaxTimeout);
    }

    /**
     * 验证返回结果类型码是否匹配
     */
    private boolean checkResponseType(byte[] resultPayload) {
        if(resultPayload == null || resultPayload.length < 2){
            return false;
        }
        return pendingResponseTopicType <= 0 || pendingResponseTopicType == ByteUtil.byteToShort(resultPayload);
    }

    /**
     * A null request fails with 400315 only if no result was set yet, so an interceptRequest that
     * already set a result ends the run quietly.
     */
    private void publishRequest() {
        final Request request = interceptRequest(provideRequest());
        if(request == null){
            if(!resultHasSet()){
                XLog.d(TAG, "request is null and stop mqtt request");
                XLinkCoreException error = new XLinkCoreException("request is null", 400315);
                setError(error);
            }
            return;
        }
        mqttClient.publish(request.topic, request.payload, request.qos, request.retain, new MqttClientInterface.PublishCallback() {
            @Override
            public void onSuccess(Object result) {
                XLog.d(TAG, "publish success");

                // The RTT is reset before subclasses hear of the success.
                mqttClient.resetRTT(rttKey);
                onPublishResult(true, null);
            }

            @Override
            public void onFailure(Throwable error) {
                XLog.d(TAG, "publish fail: " + error);
                onPublishResult(false, error);
                setError(error);
            }
        });
    }

    /**
     * Every error goes through wrapXLinkCoreException before reaching the parent.
     */
    @Override
    public void setError(Throwable error) {
        super.setError(XLinkErrorCodeHelper.wrapXLinkCoreException(error));
    }

    /**
     * Combines the code, the response type and the sub code via generateErrorCode into one error
     * code.
     */
    protected void setSimpleError(int errorCode, short errorSubCode, String message) {
        errorCode = XLinkErrorCodeHelper.generateErrorCode(errorCode, responseTopicType(), errorSubCode);
        XLinkCoreException error = new XLinkCoreException(message, errorCode);
        setError(error);
    }

    protected void setPendingResponseTopic(String pendingResponseTopic) {
        this.pendingResponseTopic = pendingResponseTopic;
    }

    protected void setPendingResponseTopicType(short pendingResponseTopicType) {
        this.pendingResponseTopicType = pendingResponseTopicType;
    }

    /**
     * 检查client是否连接
     */
    protected boolean checkIfClientConnected(BaseMQTTClient mqttClient) {
        return mqttClient != null && mqttClient.isConnected();
    }

    public BaseMQTTClient getMQTTClientTask() {
        return mqttClient;
    }

    /**
     * 从依赖注入中找到运行时的mqtt client
     */
    protected BaseMQTTClient injectClient() {
        return null;
    }

    /**
     * 请求mqtt的目标主机
     */
    protected abstract String provideHost();

    protected abstract Request provideRequest();

    protected Request interceptRequest(Request request){
        return request;
    }

    protected abstract String responseTopic();

    /**
     * 返回结果的类型码（前两个字节）
     */
    protected short responseTopicType() {
        return -1;
    }

    protected void onPublishResult(boolean success, Throwable error) {

    }

    protected abstract void onResponse(byte[] payload) ;

    protected byte[] interceptResponse(byte[] payload){
        return payload;
    }



    public abstract static class Builder<T extends XLinkMQTTRepReqTask<V>, B extends Builder, V>
            extends RetryUntilTimeoutTask.Builder<T, B, V> {
    }

    /**
     * Describes one publish: topic, payload bytes, QoS as MQTTQoS and the retain flag.
     */
    public static class Request {

        public String topic;
        public byte[] payload;// to publish
        public MQTTQoS qos;
        public boolean retain;

        @Override
        public String toString() {
            return "Request{" +
                    "topic='" + topic + '\'' +
                    ", eventPayload=" + Arrays.toString(payload) +
                    ", qos=" + qos +
                    ", retain=" + retain +
                    '}';
        }
    }
}
