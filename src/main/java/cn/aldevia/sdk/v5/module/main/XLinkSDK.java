/*
 * Static facade over one lazily created instance that runs the SDK lifecycle in two stages. init
 * stores the config and sets up logging, error and protocol interceptors, HTTP defaults, the
 * restful client and the user listener. start brings up the core and managers, the inner task
 * queues, the event delegates, an optional crash handler and, given a saved auth string, a cloud
 * reconnect. stop undoes start in reverse, and deinit calls stop before tearing down what init
 * built. start needs a prior init, and the device, task and cloud calls do nothing unless the SDK
 * is started.
 */
package cn.aldevia.sdk.v5.module.main;

import cn.aldevia.restful.XLinkApiConfig;
import cn.aldevia.restful.XLinkAuthProvider;
import cn.aldevia.restful.XLinkPluginAuthProvider;
import cn.aldevia.restful.XLinkRestful;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.crash.CrashHandler;
import cn.aldevia.sdk.common.crash.CrashInfoProviderable;
import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.http.HttpConfig;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.XLinkFeatureSupportConfig;
import cn.aldevia.sdk.core.error.ErrorCodeInterceptor;
import cn.aldevia.sdk.core.error.XLinkErrorCodeHelper;
import cn.aldevia.sdk.core.protocol.ProtocolConstant;
import cn.aldevia.sdk.core.protocol.ProtocolInterceptor;
import cn.aldevia.sdk.core.protocol.ProtocolManager;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskConfig;
import cn.aldevia.sdk.task.TaskLogger;
import cn.aldevia.sdk.task.TaskQueue;
import cn.aldevia.sdk.task.TaskQueueManager;
import cn.aldevia.sdk.task.exector.SerialTaskExecutor;
import cn.aldevia.sdk.v5.listener.Delegate4XLinkCloudListener;
import cn.aldevia.sdk.v5.listener.Delegate4XLinkDataListener;
import cn.aldevia.sdk.v5.listener.Delegate4XLinkDeviceEventListener;
import cn.aldevia.sdk.v5.listener.Delegate4XLinkDeviceStateListener;
import cn.aldevia.sdk.v5.listener.Delegate4XLinkTMLDeviceAttributeListener;
import cn.aldevia.sdk.v5.listener.Delegate4XLinkTMLEventListener;
import cn.aldevia.sdk.v5.listener.Delegate4XLinkUserListener;
import cn.aldevia.sdk.v5.listener.XLinkCloudListener;
import cn.aldevia.sdk.v5.listener.XLinkDataListener;
import cn.aldevia.sdk.v5.listener.XLinkDeviceStateListener;
import cn.aldevia.sdk.v5.listener.XLinkTMLDeviceAttributeListener;
import cn.aldevia.sdk.v5.listener.XLinkTMLEventListener;
import cn.aldevia.sdk.v5.listener.XLinkUserListener;
import cn.aldevia.sdk.v5.manager.XLinkCloudConnectionManager;
import cn.aldevia.sdk.v5.manager.XLinkDataPointManager;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.manager.XLinkTMLManager;
import cn.aldevia.sdk.v5.manager.XLinkUser;
import cn.aldevia.sdk.v5.manager.XLinkUserManager;
import cn.aldevia.sdk.v5.model.XDevice;

import org.eclipse.paho.mqttsn.gateway.utils.GatewayLogger;

public class XLinkSDK {
    private static final String TAG = "XLinkSDK";

    /**
     * Set by init and cleared by deinit, so getConfig returns null before init and after deinit.
     */
    private XLinkConfig mXLinkConfig;

    /**
     * Set only as the last step of init, so an exception partway through leaves it false and init
     * can be attempted again.
     */
    private boolean mInitialized = false;
    private boolean mStarted = false;

    private XLinkSDK() {
    }

    /**
     * The holder idiom lets the JVM's class initialisation create the instance once, on first use
     * and without explicit locking.
     */
    private static XLinkSDK getInstance() {
        return LazyHolder.instance;
    }

    private static class LazyHolder {
        private static final XLinkSDK instance = new XLinkSDK();
    }

    /**
     * These delegates are static finals, so they outlive stop and deinit. Each is attached to its
     * manager in initListeners (or initAllConfigs for users) and detached in deinitListeners, and
     * app listeners stay in them until removed.
     */
    private static final Delegate4XLinkCloudListener sDelegate4XLinkCloudListener = new Delegate4XLinkCloudListener();
    private static final Delegate4XLinkDataListener sDelegate4XLinkDataListener = new Delegate4XLinkDataListener();
    private static final Delegate4XLinkDeviceEventListener sDelegate4XLinkDeviceEventListener = new Delegate4XLinkDeviceEventListener();
    private static final Delegate4XLinkDeviceStateListener sDelegate4XLinkDeviceStateListener = new Delegate4XLinkDeviceStateListener();
    private static final Delegate4XLinkUserListener sDelegate4XLinkUserListener = new Delegate4XLinkUserListener();
    private static final Delegate4XLinkTMLDeviceAttributeListener sDelegate4XLinkTMLDeviceAttributeLisetner = new Delegate4XLinkTMLDeviceAttributeListener();
    private static final Delegate4XLinkTMLEventListener sDelegate4XLinkTMLEventListener = new Delegate4XLinkTMLEventListener();

    /**
     * Tri-state: null means no pending value. The deprecated debug setters fill these when no
     * config exists yet, checkUpdateConfig applies them during init, and deinit clears them.
     */
    private static Boolean sDebugGateway;
    private static Boolean sDebugMqtt;

    /////////////////////////////////////////////////////////////////////////////
    // Start
    /////////////////////////////////////////////////////////////////////////////

    public static XLinkConfig getConfig() {
        return getInstance().mXLinkConfig;
    }

    /**
     * Delegates to the core SDK and does not check whether this facade is initialized.
     */
    public static XLinkFeatureSupportConfig getFeatureSupportConfig() {
        return XLinkCoreSDK.getInstance().getFeatureSupportConfig();
    }

    /**
     * A repeated call only logs and returns, before the null check, so a later init(null) or a new
     * config is ignored until deinit.
     */
    public synchronized static void init(XLinkConfig config) {
        if (getInstance().mInitialized) {
            XLog.e(TAG, "XLinkSDK should be initialized just once");
            return;
        }

        if (config == null) {
            throw new IllegalArgumentException("XLinkConfig has not been set");
        }

        getInstance().mXLinkConfig = config;
        // Pending debug flags are copied into the config's builder before anything else reads the
        // config.
        getInstance().checkUpdateConfig(config);

        XLog.init(config.getLogConfig());
        getInstance().initAllConfigs(config);

        // Every error-code interceptor from the provider is registered globally; deinit does not
        // unregister them here.
        for (ErrorCodeInterceptor errorCodeInterceptor : config.getInterpcetorProvider().createErrorCodeInterceptor()) {
            XLinkErrorCodeHelper.registerErrorCodeInterceptor(errorCodeInterceptor);
        }

        ProtocolInterceptor protocolInterceptor = config.getInterpcetorProvider().createProtocolInterceptor();
        ProtocolManager.getInstance().init(protocolInterceptor);
        HttpConfig.setDefaultConfig(config.getHttpConfig());

        // Log level 1 when gateway debug is enabled in the config, otherwise 3; the deprecated
        // debugGateway applies the same mapping later.
        GatewayLogger.setLogLevel(config.isEnableGatewayDebug() ? 1 : 3);
        getInstance().mInitialized = true;
    }

    /**
     * Works after init without start, because stop returns early when the SDK is not started.
     */
    public synchronized static void deinit() {
        stop();
        HttpConfig.setDefaultConfig(null);

        // Config may be null when deinit runs without a prior init, so only then is the config's
        // user listener left alone.
        XLinkConfig config = getConfig();
        if (config != null) {
            unregisterXLinkUserListener(config.getUserListener());
        }

        // Only the config's user listener is removed above; other user listeners registered by the
        // app remain in the static delegate.
        XLinkUserManager.getInstance().removeUserListener(sDelegate4XLinkUserListener);

        getInstance().deinitRestful();
        XLinkCoreSDK.getInstance().deinit();
        ProtocolManager.getInstance().deinit();
        TaskLogger.setLoggerImpl(null);

        sDebugMqtt = null;
        sDebugGateway = null;
        getInstance().mXLinkConfig = null;
        getInstance().mInitialized = false;

        // The final message is logged before logging is stopped and deinitialised, otherwise it
        // would be lost.
        XLog.d(TAG, "XLinkSDK deinit! " + getVersion());
        XLog.stopLog();
        XLog.deinit();
    }

    /**
     * Throws IllegalStateException when init has not run; a second start only logs.
     */
    public synchronized static void start() {
        getInstance().checkInitialized();
        if (getInstance().mStarted) {
            XLog.d(TAG, "XLinkSDK has been started,ignore this");
            return;
        }

        if (getConfig() == null) {
            XLog.d(TAG, "XLinkSDK has no config so SDK can't start");
            return;
        }

        XLinkConfig config = getConfig();
        XLog.startLog();
        XLog.d(TAG, "XLinkSDK starting... with version: " + getVersion());
        XLog.d(TAG, config.toString());

        // Managers are initialised before the queues and listeners so that the delegates attach to
        // managers that are already set up.
        getInstance().initManager(config);
        XLinkUserManager userManager = XLinkUserManager.getInstance();

        getInstance().initInnerQueue();
        getInstance().initListeners(config);

        // dump Crash info
        if (config.isAutoDumpCrash()) {
            CrashInfoProviderable crashInfoProvider = config.getCrashInfoProviderable();
            Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(crashInfoProvider));
        }

        // Must be set before the reconnect below, since disconnectCloud and connectCloud both do
        // nothing while mStarted is false.
        getInstance().mStarted = true;

        // An auth string kept by the user manager (set from the config's user in init) triggers a
        // fresh connection: disconnect first, then connect with DNS checking on.
        String authString = userManager.getAuthString();
        if (!StringUtil.isEmpty(authString)) {
            XLog.d(TAG, "load previous accessToken");

            if (config.isConnectCloudAfterAuthorizationFinished()) {
                disconnectCloud();
                getInstance().connectCloud(true, config.getAuthResource());
            }
        }
        XLog.d(TAG, "XLinkSDK start! " + getVersion());
    }

    /**
     * Order matters: disconnectCloud runs while mStarted is still true, otherwise it would be
     * skipped; listeners, then managers, then queues are torn down.
     */
    public synchronized static void stop() {
        if (!getInstance().mStarted) {
            XLog.d(TAG, "sdk has not started and needn't stop sdk");
            return;
        }

        XLog.d(TAG, "try stop SDK: " + getVersion());
        XLinkConfig config = getConfig();
        if (config != null && config.isAutoDumpCrash()) {
            Thread.setDefaultUncaughtExceptionHandler(null);
        }

        // disconnect cloud
        disconnectCloud();

        getInstance().deinitListeners(config);
        getInstance().deinitManager();
        getInstance().deinitInnerQueue();

        getInstance().mStarted = false;

        XLog.d(TAG, "XLinkSDK stopped! " + getVersion());
    }

    /**
     * Logs out before stopping so the logout runs while managers are still up; stop itself is
     * synchronized, this method is not.
     */
    public static void logoutAndStop() {
        XLinkUserManager manger = XLinkUserManager.getInstance();
        manger.logout();
        stop();
    }

    public static boolean isStarted() {
        return getInstance().mStarted;
    }

    public static boolean isInitialized() {
        return getInstance().mInitialized;
    }

    /**
     * ORs bit 1 into the device's existing connection flags, e.g. existing 2 becomes 3, so earlier
     * flags are kept.
     */
    public static void connectLocal(XDevice device) {
        if (getInstance().mStarted && device != null) {
            int flags = 1
                    | XLinkDeviceManager.getInstance().getDeviceConnectionFlag(device.getDeviceTag());
            XLinkDeviceManager.getInstance().connectDevice(device, flags);
        }
    }

    public static void disconnectLocal(XDevice device) {
        if (getInstance().mStarted && device != null) {
            XLinkDeviceManager.getInstance().disconnectDeviceLocal(device.getDeviceTag());
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    // Task
    /////////////////////////////////////////////////////////////////////////////

    public static void startTask(Task task) {
        // Submits to the inner queue created by initInnerQueue; when not started the task is
        // dropped silently, and a null task is logged only when started.
        if (getInstance().mStarted) {
            if (task != null) {
                TaskQueueManager.getInstance().submitTask("QUEUE_INNER_TASK_QUEUE", task);
            } else {
                XLog.e(TAG, "illegalArgument startTask with a null task");
            }
        }
    }

    /**
     * Cancels the task directly, whichever queue it was submitted to.
     */
    public static void stopTask(Task task) {
        if (getInstance().mStarted && task != null) {
            task.cancel();
        }
    }

    /**
     * Uses the config's auth resource, or null when there is no config, which the private overload
     * logs as invalid.
     */
    public static void connectCloud() {
        XLinkConfig config = getConfig();
        connectCloud(config != null ? config.getAuthResource() : null);
    }

    /**
     * Connects without DNS checking, unlike the reconnect in start.
     */
    public static void connectCloud(String authResource) {
        if (getInstance().mStarted) {
            getInstance().connectCloud(false, authResource);
        }
    }

    public static void disconnectCloud() {
        if (getInstance().mStarted) {
            XLinkCloudConnectionManager.getInstance().disconnect();
        }
    }

    public static void disconnectCloudByLogout() {
        if (getInstance().mStarted) {
            XLinkCloudConnectionManager.getInstance().disconnectByLogout();
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    // Listener
    /////////////////////////////////////////////////////////////////////////////

    public static void registerXLinkUserListener(final XLinkUserListener userListener) {
        sDelegate4XLinkUserListener.registerListener(userListener);
    }

    public static void unregisterXLinkUserListener(final XLinkUserListener userListener) {
        sDelegate4XLinkUserListener.removeListener(userListener);
    }

    public static void registerXLinkDeviceStateListener(final XLinkDeviceStateListener listener) {
        sDelegate4XLinkDeviceStateListener.registerListener(listener);
    }

    public static void unregisterXLinkDeviceStateListener(final XLinkDeviceStateListener listener) {
        sDelegate4XLinkDeviceStateListener.removeListener(listener);
    }

    public static void registerXLinkDataListener(final XLinkDataListener listener) {
        sDelegate4XLinkDataListener.registerListener(listener);
    }

    public static void unregisterXLinkDataListener(final XLinkDataListener listener) {
        sDelegate4XLinkDataListener.removeListener(listener);
    }

    public static void registerXLinkCloudListener(final XLinkCloudListener listener) {
        sDelegate4XLinkCloudListener.registerListener(listener);
    }

    public static void unregisterXLinkCloudListener(final XLinkCloudListener listener) {
        sDelegate4XLinkCloudListener.removeListener(listener);
    }

    public static void registerXLinkTMLDeviceAttributeListener(XLinkTMLDeviceAttributeListener listener) {
        sDelegate4XLinkTMLDeviceAttributeLisetner.registerListener(listener);
    }

    public static void unRegisterXLinkTMLDeviceAttributeListener(XLinkTMLDeviceAttributeListener listener) {
        sDelegate4XLinkTMLDeviceAttributeLisetner.removeListener(listener);
    }

    public static void registerXLinkTMLEventListener(XLinkTMLEventListener listener) {
        sDelegate4XLinkTMLEventListener.registerListener(listener);
    }

    public static void unRegisterXLinkTMLEventListener(XLinkTMLEventListener listener) {
        sDelegate4XLinkTMLEventListener.removeListener(listener);
    }

    /////////////////////////////////////////////////////////////////////////////
    // Manager
    /////////////////////////////////////////////////////////////////////////////

    public static XLinkUser getUser() {
        return XLinkUserManager.getInstance().getUser();
    }

    public static XLinkDeviceManager getDeviceManager() {
        return XLinkDeviceManager.getInstance();
    }

    public static XLinkUserManager getUserManager() {
        return XLinkUserManager.getInstance();
    }

    public static XLinkDataPointManager getDataPointManager() {
        return XLinkDataPointManager.getInstance();
    }

    /////////////////////////////////////////////////////////////////////////////
    // Other
    /////////////////////////////////////////////////////////////////////////////

    @Deprecated
    public static void debugGateway(boolean debug) {
        if (getConfig() != null) {
            getConfig().getBuilder().setDebugGateway(debug);
            GatewayLogger.setLogLevel(debug ? 1 : 3);
        } else {
            sDebugGateway = debug;
        }
    }

    @Deprecated
    public static void debugMQTT(boolean debug) {
        if (getConfig() != null) {
            getConfig().getBuilder().setDebugMqtt(debug);
        } else {
            sDebugMqtt = debug;
        }
    }

    /////////////////////////////////////////////////////////////////////////////
    // Private
    /////////////////////////////////////////////////////////////////////////////

    private void initAllConfigs(XLinkConfig config) {
        // Copies the timeout, API server URL, port and plugin IDs into the objects returned by
        // defaultConfig, and installs the task logger that deinit clears.
        final TaskConfig taskConfig = TaskConfig.defaultConfig();
        final XLinkApiConfig apiConfig = XLinkApiConfig.defaultConfig();
        taskConfig.setTaskTimeout(config.getDefaultTaskTimeout());
        TaskLogger.setLoggerImpl(new TaskLoggerImpl());

        apiConfig.setServerUrl(config.getApiServerUrl());
        apiConfig.setServerPort(config.getApiServerPort());
        apiConfig.setPluginIds(config.getPluginIdMap());

        // 初始化 XLinkUserManager
        XLinkUserManager manager = XLinkUserManager.getInstance();
        // 注册 XLinkUserManager
        registerXLinkUserListener(config.getUserListener());
        manager.addUserListener(sDelegate4XLinkUserListener);
        manager.setUser(config.getXLinkUser());
        // The user manager serves as both the auth provider and the plugin auth provider for the
        // restful client.
        getInstance().initRestful(config, manager, manager);
    }

    /**
     * Only flags that were actually set before init override the config.
     */
    private void checkUpdateConfig(XLinkConfig config) {
        if (sDebugGateway != null) {
            config.getBuilder().setDebugGateway(sDebugGateway);
        }
        if (sDebugMqtt != null) {
            config.getBuilder().setDebugMqtt(sDebugMqtt);
        }
    }

    private XLinkSDK initListeners(XLinkConfig config) {
        registerXLinkDeviceStateListener(config.getDeviceStateListener());
        registerXLinkDataListener(config.getDataListener());
        registerXLinkCloudListener(config.getXLinkCloudListener());
        registerXLinkTMLDeviceAttributeListener(config.getDeviceTMLListener());
        registerXLinkTMLEventListener(config.getEventTMLListener());
        XLinkDeviceManager.getInstance().addDeviceStateListener(sDelegate4XLinkDeviceStateListener);
        XLinkDataPointManager.getInstance().addDataListener(sDelegate4XLinkDataListener);
        XLinkCloudConnectionManager.getInstance().addCloudListener(sDelegate4XLinkCloudListener);
        XLinkTMLManager.getInstance().addXLinkDeviceTMLListener(sDelegate4XLinkTMLDeviceAttributeLisetner);
        XLinkTMLManager.getInstance().addXLinkEventTMLListener(sDelegate4XLinkTMLEventListener);
        return this;
    }

    private XLinkSDK initManager(XLinkConfig config) {
        XLinkCoreSDK.getInstance().init(config);
        XLinkCoreSDK.getInstance().start();

        XLinkDeviceManager.getInstance().init(XLinkHandlerHelper.getInstance().getMainLooperable());
        XLinkDataPointManager.getInstance().init(XLinkHandlerHelper.getInstance().getMainLooperable());
        XLinkCloudConnectionManager.getInstance().init();
        XLinkTMLManager.getInstance().init(XLinkHandlerHelper.getInstance().getMainLooperable());
        return this;
    }

    /**
     * Skipped when the restful client is already initialised, so an existing client keeps its
     * original host, providers and debug setting.
     */
    private XLinkSDK initRestful(XLinkConfig config, XLinkAuthProvider authProvider,
                                 XLinkPluginAuthProvider pluginAuthProvider) {
        // 检查
        if (!XLinkRestful.isInitialized()) {
            RestfulLoggerImpl restfulLoggerImpl = new RestfulLoggerImpl();
            cn.aldevia.restful.Logger.setLoggerImpl(restfulLoggerImpl);
            // The host comes from config.getXLinkApiConfig(), not from the URL copied into the
            // default API config in initAllConfigs.
            XLinkRestful.init(config.getXLinkApiConfig().getServerHost(),
                    authProvider, pluginAuthProvider,
                    config.getNetworkClientProcessor(),
                    config.isDebug());
        }
        return this;
    }

    /**
     * Creates two named queues: one with the default configuration, used by startTask, and one
     * driven by a serial executor.
     */
    private XLinkSDK initInnerQueue() {
        // task queue
        TaskQueue taskQueue = TaskQueueManager.getInstance().createTaskQueueWithDefaultConfig();
        TaskQueueManager.getInstance().start("QUEUE_INNER_TASK_QUEUE", taskQueue);
        taskQueue = new TaskQueue(new SerialTaskExecutor(), false);
        TaskQueueManager.getInstance().start("QUEUE_INNER_SERIAL_TASK_QUEUE", taskQueue);
        return this;
    }

    /**
     * A null config skips the app listeners but still detaches every delegate from its manager.
     */
    private XLinkSDK deinitListeners(XLinkConfig config) {
        if (config != null) {
            unregisterXLinkDeviceStateListener(config.getDeviceStateListener());
            unregisterXLinkDataListener(config.getDataListener());
            unregisterXLinkCloudListener(config.getXLinkCloudListener());
            unRegisterXLinkTMLDeviceAttributeListener(config.getDeviceTMLListener());
            unRegisterXLinkTMLEventListener(config.getEventTMLListener());
        }

        XLinkDeviceManager.getInstance().removeDeviceStateListener(sDelegate4XLinkDeviceStateListener);
        XLinkDataPointManager.getInstance().removeDataListener(sDelegate4XLinkDataListener);
        XLinkCloudConnectionManager.getInstance().removeCloudListener(sDelegate4XLinkCloudListener);
        XLinkTMLManager.getInstance().removeXLinkDeviceTMLListener(sDelegate4XLinkTMLDeviceAttributeLisetner);
        XLinkTMLManager.getInstance().removeXLinkEventTMLListener(sDelegate4XLinkTMLEventListener);
        return this;
    }

    /**
     * Managers are deinitialised before the core is stopped, the reverse of initManager, where the
     * core starts first.
     */
    private XLinkSDK deinitManager() {
        XLinkCloudConnectionManager.getInstance().deinit();
        XLinkDataPointManager.getInstance().deinit();
        XLinkDeviceManager.getInstance().deinit();
        XLinkTMLManager.getInstance().deinit();

        XLinkCoreSDK.getInstance().stop();

        return this;
    }

    private XLinkSDK deinitRestful() {
        if (XLinkRestful.isInitialized()) {
            XLinkRestful.deinit();
            cn.aldevia.restful.Logger.setLoggerImpl(null);
        }
        return this;
    }

    private XLinkSDK deinitInnerQueue() {
        // Stops all queues held by the queue manager, passing false, not only the two created in
        // initInnerQueue.
        TaskQueueManager.getInstance().stopAll(false);
        return this;
    }

    /**
     * Requires a non-empty auth string. An invalid resource is only logged, and the connection
     * still goes ahead with whatever resource the configs already hold.
     */
    private void connectCloud(boolean checkDns, String authResource) {
        if (getInstance().mStarted) {
            if (StringUtil.isEmpty(XLinkUserManager.getInstance().getAuthString())) {
                XLog.e(TAG, "startCloudConnection: authorize is null");
                return;
            }
            if (ProtocolConstant.isValidResource(authResource)) {
                // Both the SDK config and the core config are updated so the two agree on the
                // resource used for the cloud connection.
                getConfig().updateAuthResource(authResource);
                XLinkCoreSDK.getInstance().getXLinkCoreConfig().updateAuthResource(authResource);
            } else {
                XLog.e(TAG, "auth resource for connecting cloud server is invalid=>" + authResource);
            }
            XLinkCloudConnectionManager.getInstance().connectCloud(checkDns);
        }
    }

    private void checkInitialized() {
        if (!getInstance().mInitialized) {
            throw new IllegalStateException("XLinkSDK has not been initialized");
        }
    }

    /**
     * Fixed string used in the lifecycle log lines.
     */
    public static String getVersion() {
        return "JFULL.6.3.0.13";
    }

}
