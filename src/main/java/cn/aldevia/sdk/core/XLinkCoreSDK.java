/*
 * Singleton core of the SDK that owns a daemon message thread, two named task queues and the start
 * and stop of the UDP server, advertiser, MQTT managers, device manager and data dispatcher. init
 * must come first: it stores the config and builds the daemon handler, whose messages are fanned
 * out to the registered actions. start then wires the services in a fixed order, using
 * interceptors from the config's provider, and stop tears them down in the same order. Device
 * connection changes arrive through ClientDeviceListenerImpl and are forwarded to registered
 * listeners. Local MQTT publishes go to the data dispatcher, and cloud session devices are tracked
 * in an id-to-tag map.
 */
package cn.aldevia.sdk.core;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.handler.XHandlerable;
import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.handler.XLooperable;
import cn.aldevia.sdk.common.handler.XMessageable;
import cn.aldevia.sdk.common.handler.XMsgHandleAction;
import cn.aldevia.sdk.core.advertiser.XLinkAdvertiser;
import cn.aldevia.sdk.core.java.inner.ClientDeviceListener;
import cn.aldevia.sdk.core.java.inner.DeviceClientInterceptor;
import cn.aldevia.sdk.core.java.inner.SessionActionInterceptor;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.mqtt.CloudDataInterceptor;
import cn.aldevia.sdk.core.java.mqtt.LocalDataInterceptor;
import cn.aldevia.sdk.core.java.mqtt.LocalMQTTClientManager;
import cn.aldevia.sdk.core.java.mqtt.PublishMsgListener;
import cn.aldevia.sdk.core.java.mqtt.XLinkCoreDataDispatcher;
import cn.aldevia.sdk.core.java.mqtt.XLinkLocalMqttBroker;
import cn.aldevia.sdk.core.java.mqtt.XLinkMqttManager;
import cn.aldevia.sdk.core.java.xlinkpro.XLinkUdpServerManager;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreLocalConnectionState;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskQueue;
import cn.aldevia.sdk.task.TaskQueueManager;
import cn.aldevia.sdk.task.exector.SerialTaskExecutor;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @classname XLinkCoreSDK
 * @description 内部核心SDK，处理相关数据和逻辑
 */

public class XLinkCoreSDK {

    private static final String TAG = "XLinkCoreSDK";
    /**
     * Holder idiom: the JVM initializes LazyHolder on the first getInstance call, so the single
     * instance is created lazily and only once, without explicit locking.
     */
    private static final class LazyHolder {
        private static final XLinkCoreSDK INSTANCE = new XLinkCoreSDK();
    }

    public static XLinkCoreSDK getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * Set by init and cleared by deinit; start refuses to run while it is null, which makes init a
     * precondition of start.
     */
    private XLinkCoreConfig mCoreConfig;
    private final CoreUserAuthorize mCoreUserAuthorize = new CoreUserAuthorize();
    private final XLinkFeatureSupportConfig mFeatureConfig = new XLinkFeatureSupportConfig();
    /**
     * Handler on an independent looper created in init, whose messages are dispatched to
     * mDaemonHandleAction; it is null before init and after deinit, and the daemon-message methods
     * check for that.
     */
    private XHandlerable mDaemonHandler;

    /**
     * Both queues are created by start and registered with TaskQueueManager under QUEUE_CONCURRENT
     * and QUEUE_SERIAL; stop stops them by those names and drops them.
     */
    private TaskQueue mConcurrenceTaskQueue;
    private TaskQueue mSerialTaskQueue;
    private ScheduledExecutorService mCoreExecutor;

    public static final String QUEUE_CONCURRENT = "QUEUE_INNER_TASK_QUEUE";
    public static final String QUEUE_SERIAL = "QUEUE_INNER_SERIAL_TASK_QUEUE";

    /**
     * Created in init, emptied by stop and set to null by deinit; it is copy-on-write, so
     * notifications can iterate while listeners are added or removed.
     */
    private List<DeviceConnectionChangedListener> mListeners = null;

    private boolean mInitialized = false;
    private boolean mStarted = false;

    /**
     * Created by the first start and kept across stop and start cycles, so the same instance is
     * registered with the device manager each time; only deinit clears it.
     */
    private ClientDeviceListener mCoreCallback = null;
    /**
     * Set to 100000 by init and reset to 1 by every start.
     */
    private AtomicInteger mMsgId = null;

    private final DaemonHandleActionImpl mDaemonHandleAction = new DaemonHandleActionImpl();

    private XLinkCoreSDK() {
    }

    public synchronized void init(XLinkCoreConfig coreConfig) {
        if (mInitialized) {
            XLog.e(TAG, "xlinkCoreSDK has been initialized");
            return;
        }
        mCoreConfig = coreConfig;

        mMsgId = new AtomicInteger(100000);

        mListeners = new CopyOnWriteArrayList<>();

        // Gives the daemon handler a looper of its own, binds the handler to it and installs the
        // shared action, so daemon messages are processed on that looper and fanned out by
        // DaemonHandleActionImpl.
        XLooperable looperable = XLinkHandlerHelper.getInstance().newIndependentLooperable();
        mDaemonHandler = XLinkHandlerHelper.getInstance().getHandlerable(looperable);
        XLinkHandlerHelper.getInstance().prepareLooperable(mDaemonHandler, looperable);
        mDaemonHandler.setXHandleMsgAction(mDaemonHandleAction);

        // A port of zero or less leaves the UDP server's port choice untouched; a positive one,
        // e.g. 5987, is fixed here before start brings the server up.
        if (coreConfig.getLocalServerListenerPort() > 0) {
            XLinkUdpServerManager.setFixServerPort(coreConfig.getLocalServerListenerPort());
        }

        mInitialized = true;
    }

    /**
     * Releases what init built: quits the daemon looper, detaches and releases the handler, drops
     * the listeners and callback, clears the daemon actions and user authorization, and puts the
     * feature mask back to its default.
     */
    public synchronized void deinit() {

        mCoreConfig = null;
        mCoreUserAuthorize.clear();
        mDaemonHandleAction.clear();

        if (mDaemonHandler != null) {
            if (mDaemonHandler.getXLooper() != null) {
                mDaemonHandler.getXLooper().quitXLooper();
            }

            mDaemonHandler.setXHandleMsgAction(null);
            mDaemonHandler.releaseXHandler();
        }

        mCoreCallback = null;
        mListeners = null;
        mMsgId = null;
        mFeatureConfig.reset();
        mDaemonHandler = null;

        mInitialized = false;
    }

    public synchronized void start() {
        if (mStarted) {
            XLog.e(TAG, "xlinkCoreSDK has been started");
            return;
        }

        // mCoreConfig is set only by init, so this check also keeps start from touching mMsgId,
        // which init creates.
        if (mCoreConfig == null) {
            XLog.e(TAG, "core config wasn't set and can't start core sdk");
            return;
        }

        if (mCoreCallback == null) {
            mCoreCallback = new ClientDeviceListenerImpl();
        }
        mMsgId.set(1);

        CoreInterceptorProvider provider = mCoreConfig.getInterceptorProvider();

        // Services come up in this order: UDP server and advertiser, task queues, MQTT, device
        // manager, then data dispatcher. The operation adapter is built last from the provider's
        // handler, and getOperationHandler hands it out only once mStarted is true.
        handleBroadcast(true);
        handleTaskManager(true);
        handleMqttManager(true);
        handleDeviceManager(true, provider);
        handleDataDispatcher(true, provider);
        mOperationAdapter = new XLinkOperationHandlerAdapter(provider.getOperationHandler());

        mStarted = true;
        XLog.d(TAG, "XLinkCoreSDK started");
    }

    public synchronized void stop() {
        if (!mStarted) {
            //ignore
            return;
        }
        // Listeners are emptied before the device manager is deinitialized, so any disconnect
        // notifications raised during teardown find no listeners.
        mListeners.clear();

        // Teardown follows the same order as start; dropping the adapter makes getOperationHandler
        // return null.
        handleBroadcast(false);
        handleTaskManager(false);
        handleMqttManager(false);
        handleDeviceManager(false, null);
        handleDataDispatcher(false, null);
        mOperationAdapter = null;

        mStarted = false;
        XLog.d(TAG, "XLinkCoreSDK stopped");
    }

    /**
     * 重置本地设备网关，阻止设备同步信息
     */
    public void resetLocalDeviceGateway() {
        // Acts only while started: it resets the broker's gateway, stops the MQTT manager and
        // resets the client gateway.
        if (mStarted) {
            XLinkLocalMqttBroker.getInstance().resetGateway();
            XLinkMqttManager.getInstance().stop();
            LocalMQTTClientManager.getInstance().resetMQTTGateway();
        }
    }

    /**
     * 恢复本地设备网关，允许设备同步信息
     */
    public void restoreLocalDeviceGateway() {
        if (mStarted) {
            // Reruns the whole MQTT attach step of start, including the broker start and the
            // registration of the local publish listener.
            handleMqttManager(true);
        }
    }

    @Deprecated
    public static void debugEncryption(boolean debug) {
    }

    public void postDaemonMessage(XMessageable message, long delay) {
        // The field is read once into a local, so a concurrent deinit that nulls it cannot strike
        // between the check and the send; before init or after deinit the message is dropped.
        XHandlerable daemonHandler = mDaemonHandler;
        if (daemonHandler != null) {
            daemonHandler.sendXMessageDelayed(message, delay);
        }
    }

    public boolean containsDaemonMessage(int msgId) {
        // Same local-copy pattern; returns false when there is no handler.
        XHandlerable daemonHandler = mDaemonHandler;
        if (daemonHandler != null) {
            return daemonHandler.hasXMessage(msgId);
        }
        return false;
    }

    public void removeDaemonMessage(int msgId) {
        // Same local-copy pattern; does nothing when there is no handler.
        XHandlerable daemonHandler = mDaemonHandler;
        if (daemonHandler != null) {
            daemonHandler.removeXMessages(msgId);
        }
    }

    public boolean addDaemonHandleAction(XMsgHandleAction action) {
        // mDaemonHandleAction is final and set at construction, so false is returned only for a
        // null action; actions stay registered across stop and start and are cleared by deinit.
        if (action != null && mDaemonHandleAction != null) {
            mDaemonHandleAction.addHandleAction(action);
            return true;
        }
        return false;
    }

    public void removeDaemonHandleAction(XMsgHandleAction action) {
        if (action != null && mDaemonHandleAction != null) {
            mDaemonHandleAction.removeHandleAction(action);
        }
    }

    public boolean isStarted() {
        return mStarted;
    }

    public boolean isCoreDeviceConnected(String deviceTag) {
        return XLinkCoreDeviceManager.getInstance().isCoreDeviceConnected(deviceTag);
    }

    public boolean submitTask(Task task, boolean isSerial) {
        // Returns false without queuing while stopped; otherwise isSerial picks QUEUE_SERIAL or
        // QUEUE_CONCURRENT.
        if (isStarted()) {
            // by name: the SDK's start runs its own queues under the same names in place of these
            if (isSerial) {
                TaskQueueManager.getInstance().submitTask(QUEUE_SERIAL, task);
            } else {
                TaskQueueManager.getInstance().submitTask(QUEUE_CONCURRENT, task);
            }
            return true;
        }
        return false;
    }

    public void addCoreSDKListener(DeviceConnectionChangedListener listener) {
        // Null listeners are ignored; added listeners live in the list made by init and are
        // dropped by the next stop.
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    public void removeCoreSDKListener(DeviceConnectionChangedListener listener) {
        if (listener != null) {
            mListeners.remove(listener);
        }
    }

    public String getDeviceTagByDeviceId(int deviceId) {
        // Returns the tag recorded by addCloudOpenSessionDevice, or null when the id has no entry.
        return mDevIdMapDevTag.get(deviceId);
    }

    public CoreUserAuthorize getXLinkCoreUserAuthorize() {
        return this.mCoreUserAuthorize;
    }

    public XLinkCoreConfig getXLinkCoreConfig() {
        return this.mCoreConfig;
    }

    public XLinkFeatureSupportConfig getFeatureSupportConfig() {
        return this.mFeatureConfig;
    }

    XLinkOperationHandlerAdapter mOperationAdapter;
    /**
     * Null unless started; start builds the adapter and stop discards it.
     */
    public XLinkOperationHandlerAdapter getOperationHandler() {
        if (mStarted) {
            return mOperationAdapter;
        }
        return null;
    }

    /**
     * With attach true, builds a default-config concurrent queue, a queue backed by
     * SerialTaskExecutor and a scheduled executor. With attach false, stops both queues by name
     * and shuts the executor down, which accepts no new work and does not wait for running work.
     */
    private void handleTaskManager(boolean attach) {
        if (attach) {
            mConcurrenceTaskQueue = TaskQueueManager.getInstance().createTaskQueueWithDefaultConfig();
            TaskQueueManager.getInstance().start(QUEUE_CONCURRENT, mConcurrenceTaskQueue);

            mSerialTaskQueue = new TaskQueue(new SerialTaskExecutor(), false);
            TaskQueueManager.getInstance().start(QUEUE_SERIAL, mSerialTaskQueue);

            mCoreExecutor = Executors.newScheduledThreadPool(0);
        } else {
            TaskQueueManager.getInstance().stop(QUEUE_CONCURRENT);
            TaskQueueManager.getInstance().stop(QUEUE_SERIAL);
            ScheduledExecutorService coreExecutor = mCoreExecutor;
            if (coreExecutor != null) {
                coreExecutor.shutdown();
            }

            mConcurrenceTaskQueue = null;
            mSerialTaskQueue = null;
            mCoreExecutor = null;
        }
    }

    private void handleBroadcast(boolean attach) {
        if (attach) {
            XLinkUdpServerManager.getInstance().start();
            XLinkAdvertiser.getInstance().startBroadcast();

        } else {
            XLinkUdpServerManager.getInstance().stop();
            XLinkAdvertiser.getInstance().stopBroadcast();
        }
    }

    /**
     * Registers every local and cloud interceptor the provider creates; with attach false, or a
     * null provider, all interceptors are unregistered instead, which is why stop can pass null.
     */
    private void handleDataDispatcher(boolean attach, CoreInterceptorProvider provider) {
        if (attach && provider != null) {
            Collection<LocalDataInterceptor> localInterceptors = provider.createLocalDataInterceptor();
            Collection<CloudDataInterceptor> cloudInterceptors = provider.createCloudDataInterceptor();

            for (LocalDataInterceptor localInterceptor : localInterceptors) {
                XLinkCoreDataDispatcher.getInstance().registerLocalDataInterceptor(localInterceptor);
            }

            for (CloudDataInterceptor cloudInterceptor : cloudInterceptors) {
                XLinkCoreDataDispatcher.getInstance().registerCloudDataInterceptor(cloudInterceptor);
            }
        } else {
            XLinkCoreDataDispatcher.getInstance().unregisterAllInterceptors();
        }
    }

    private void handleDeviceManager(boolean attach, CoreInterceptorProvider provider) {
        // The client listener is added before the manager is initialized with the provider's
        // device-client and session interceptors; the detach branch, also taken for a null
        // provider, only calls deinit.
        if (attach && provider != null) {
            XLinkCoreDeviceManager.getInstance().addClientDeviceListener(mCoreCallback);
            DeviceClientInterceptor deviceClientInterceptor = provider.createDeviceClientInterceptor();
            SessionActionInterceptor sessionActionInterceptor = provider.createLocalSessionInterpcetor();
            XLinkCoreDeviceManager.getInstance().init(deviceClientInterceptor, sessionActionInterceptor);
        } else {
            XLinkCoreDeviceManager.getInstance().deinit();
        }
    }

    /**
     * The MQTT manager starts first and the broker is then started with the gateway read from it;
     * the client manager is initialized, started and given the listener that forwards publishes to
     * the data dispatcher.
     */
    private void handleMqttManager(boolean attach){
        if (attach) {
            XLinkMqttManager.getInstance().initLogger();
            XLinkMqttManager.getInstance().start();
            XLinkLocalMqttBroker.getInstance().start(XLinkMqttManager.getInstance().getLocalGateway());
            LocalMQTTClientManager.getInstance().init();
            LocalMQTTClientManager.getInstance().start();
            LocalMQTTClientManager.getInstance().addMqttMsgListener(mLocalMqttMsgListener);
        } else {
            XLinkLocalMqttBroker.getInstance().stop();
            XLinkMqttManager.getInstance().stop();
            LocalMQTTClientManager.getInstance().deinit();
        }
    }

    /**
     * Null devices are ignored. For both CONNECTED and DISCONNECTED the device manager's
     * finishedNewDeviceConnected gets the device's MAC and product id before the listeners are
     * told; mListeners is read into a local because deinit may set it to null.
     */
    private void notifyDeviceLocalConnectedStateChanged(XLinkCoreLocalConnectionState state, XLinkCoreDevice dev) {
        if (dev != null) {
            XLinkCoreDeviceManager.getInstance().finishedNewDeviceConnected(dev.getMacAddress(), dev.getProductId());
            List<DeviceConnectionChangedListener> listeners = mListeners;
            if (listeners != null) {
                for (DeviceConnectionChangedListener listener : listeners) {
                    XLog.d(TAG, null, "notifyDeviceLocalConnectedStateChanged: ", dev.getDeviceTag(), " -> ", state.name());
                    listener.onDeviceConnectionStateChanged(state, dev);
                }
            }
        }

    }

    /**
     * Maps cloud device id to device tag for open cloud sessions; writes lock on the map itself,
     * and a repeated id overwrites the earlier tag.
     */
    private final Map<Integer, String> mDevIdMapDevTag = new HashMap<>();

    public void addCloudOpenSessionDevice(XLinkCoreDevice device) {
        int deviceId = device.getDeviceId();
        String tag = device.getDeviceTag();
        synchronized (mDevIdMapDevTag) {
            mDevIdMapDevTag.put(deviceId, tag);
        }
    }

    public void removeCloudOpenSessionDevice(XLinkCoreDevice device) {
        int deviceId = device.getDeviceId();
        synchronized (mDevIdMapDevTag) {
            mDevIdMapDevTag.remove(deviceId);
        }
    }

    /**
     * Registered with the device manager by start; turns obtained and lost notifications into
     * CONNECTED and DISCONNECTED state changes.
     */
    private class ClientDeviceListenerImpl implements ClientDeviceListener {
        @Override
        public void onClientNotifyObtained(String devTag, XLinkCoreDevice dev) {
            notifyDeviceLocalConnectedStateChanged(XLinkCoreLocalConnectionState.CONNECTED, dev);
        }

        @Override
        public void onClientNotifyLost(String devTag, XLinkCoreDevice dev) {
            notifyDeviceLocalConnectedStateChanged(XLinkCoreLocalConnectionState.DISCONNECTED, dev);
        }
    }

    private final PublishMsgListener mLocalMqttMsgListener = new LocalMsgListenerImpl();
    /**
     * Holds no SDK state: each publish from a local MQTT client is handed to the data dispatcher
     * by device tag, and the message id is not used.
     */
    private static class LocalMsgListenerImpl implements PublishMsgListener {

        @Override
        public void onRecvPublishMsg(int msgId, String deviceTag, byte[] payload) {
            XLinkCoreDataDispatcher.getInstance().handleDataFromLocalDevice(deviceTag, payload);
        }
    }

    /**
     * Fans each daemon message out to the registered actions in the order they were added, since a
     * copy-on-write set keeps insertion order.
     */
    private static final class DaemonHandleActionImpl implements XMsgHandleAction {

        private Set<XMsgHandleAction> handleActions = new CopyOnWriteArraySet<>();

        public void addHandleAction(XMsgHandleAction handleAction) {
            if (!handleActions.contains(handleAction)) {
                handleActions.add(handleAction);
            }
        }

        public void removeHandleAction(XMsgHandleAction handleAction) {
            if (handleActions.contains(handleAction)) {
                handleActions.remove(handleAction);
            }
        }

        public void clear() {
            handleActions.clear();
        }

        @Override
        public boolean handleMessage(XHandlerable handlerable, XMessageable message) {
            if (handleActions.size() > 0) {
                // stop at the first action that consumes the message
                for (XMsgHandleAction action : handleActions) {
                    if (action.handleMessage(handlerable, message)) {
                        break;
                    }
                }
            }
            // Returns true whether or not any action consumed the message, so the daemon handler
            // treats every message as handled, even with no actions registered.
            return true;
        }
    }
}
