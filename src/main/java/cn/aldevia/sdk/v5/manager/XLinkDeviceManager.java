/*
 * Keeps the process-wide registry of devices and drives each one's LAN and cloud connection state.
 * Callers register a device through connectDevice with connection-flag bits. Local handling goes
 * either to the interceptor or to a default decision tree of cached session, cloud ticket, default
 * ticket or direct pairing. Cloud handling opens or closes a cloud session once the cloud
 * connection manager is connected. State changes, refresh requests and pairing uploads are posted
 * as handler messages, so a burst of events collapses into one delayed message. init must run
 * first, since it creates the interceptor and handler and registers the listeners that feed events
 * back in, and deinit undoes all of it and drops every device.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.restful.api.app.DeviceApi;
import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.common.data.Filterable;
import cn.aldevia.sdk.common.data.OnDataChangedListener;
import cn.aldevia.sdk.common.data.TraversalAction;
import cn.aldevia.sdk.common.handler.XHandlerable;
import cn.aldevia.sdk.common.handler.XLinkHandlerHelper;
import cn.aldevia.sdk.common.handler.XLooperable;
import cn.aldevia.sdk.common.handler.XMessageable;
import cn.aldevia.sdk.common.http.HttpCallback;
import cn.aldevia.sdk.common.http.HttpRequest;
import cn.aldevia.sdk.common.http.HttpResponse;
import cn.aldevia.sdk.common.http.HttpRunnable;
import cn.aldevia.sdk.core.DeviceConnectionChangedListener;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.bridge.OperationRequest;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;
import cn.aldevia.sdk.core.java.inner.XLinkCoreDeviceManager;
import cn.aldevia.sdk.core.java.mqtt.LocalMQTTClientManager;
import cn.aldevia.sdk.core.java.xlinkpro.XLinkUdpServerManager;
import cn.aldevia.sdk.core.model.CoreDeviceContact;
import cn.aldevia.sdk.core.model.StateSource;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;
import cn.aldevia.sdk.v5.base.XLinkEnvironmentNotifyHelper;
import cn.aldevia.sdk.v5.listener.XLinkCloudListener;
import cn.aldevia.sdk.v5.listener.XLinkDeviceStateListener;
import cn.aldevia.sdk.v5.listener.XLinkEnvironmentChangedListener;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.http.XLinkGetDeviceListTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.sdk.v5.util.DeviceHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 处理设备云端,局域网连接及操作
 */
public class XLinkDeviceManager {
    private static final String TAG = "XLinkDeviceManager";

    /**
     * Holder idiom: the single instance is built when getInstance first touches this class, and
     * JVM class initialization makes that happen exactly once, even across threads.
     */
    private static class LazyHolder {
        private static final XLinkDeviceManager INSTANCE = new XLinkDeviceManager();
    }

    /**
     * Private, so getInstance is the only way to reach the manager, and all state below lives in
     * that one object.
     */
    private XLinkDeviceManager() {
    }

    public static XLinkDeviceManager getInstance() {
        return LazyHolder.INSTANCE;
    }

    /**
     * ms
     */
    static final int DELAY_MS_NOTIFY_DEVICE_STATE_CHANGED = 38;
    /**
     * 500 ms delay used by refreshAllDeviceOnlineState. Each call removes the pending message
     * before posting, so only the last call in a burst runs.
     */
    static final int DELAY_MS_NETWORK_CHANGED = 500;
    /**
     * 3000 ms delay before a merged refresh message runs, and before the retry posted after an
     * HTTP refresh error.
     */
    static final int DELAY_MS_REFRESH_STATE = 3000;
    static final int DELAY_MS_HANDLE_STATE = 5000;

    /**
     * Registry keyed by device tag. getInnerDevice returns only values that are XLinkInnerDevice
     * instances, so other XDevice types stored here are invisible to most methods.
     */
    final InnerDeviceManager mInnerDevManager = new InnerDeviceManager(); //管理所有设备
    /**
     * Created in init and released in deinit. Several methods call it without a null check, so
     * they need init to have run.
     */
    DeviceManageInterceptor mDeviceManageInterceptor; //设备管理拦截器

    private XLinkCloudListener mCloudListener; //云端
    private DeviceConnectionChangedListener mLocalConnectStateListener; //局域网连接
    private LocalEventListener mLocalEventLisetner; //局域网事件监听
    private OnDataChangedListener<String, XDevice> mDeviceRefreshListener; //设备刷新监听
    private XLinkEnvironmentChangedListener mEnvironmentLisetener; //网络环境变化
    private DeviceMgrDiscoveryHandleImpl mDiscoverUdpListener; //UDP监听
    /**
     * Copy-on-write set, so listeners can be added or removed while notifyDeviceStateChanged is
     * iterating over it.
     */
    final Set<XLinkDeviceStateListener> mDeviceStateListeners = new CopyOnWriteArraySet<>();

    /**
     * Message codes handled by the action installed on mHandler in init. This class itself posts
     * 101, 103, 104, 105, 106 and 300.
     */
    static final int MSG_DEVICE_STATE_CHANGED = 101; //设备在线状态
    static final int MSG_NETWORK_STATE_CHANGED = 102; //网络状态
    static final int MSG_REFRESH_DEVICE_ONLINE_STATE = 103; //同步http设备在线状态
    static final int MSG_REFRESH_DEVICE_SUBSCRIBED_STATE = 104; //同步HTTP 设备绑定关系
    static final int MSG_UPLOAD_PAIRING_INFO = 105;
    static final int MSG_DEVICE_SUBSCRIBED_STATE_CHANGED = 106; //设备HTTP绑定状态同步
    static final int MSG_CLOUD_OPEN_SESSION_SINGLE = 203;
    static final int MSG_CLOUD_CLOSE_SESSION_SINGLE = 204;
    /**
     * 本地连接方式处理
     *
     * @see #handleDeviceLocalStateChanged(String, boolean)
     */
    static final int MSG_LOCAL_HANDLE_STATE = 300;

    /**
     * Bits of mRefreshDeviceState: 1 and 2 belong to the online-state HTTP request, 4 and 8 to the
     * subscription-list request. Only the REFRESHING bits, 2 and 8, are tested to reject a second
     * concurrent request.
     */
    private static final int FLAG_HTTP_WAITING_ONLINE_STATE = 1;
    private static final int FLAG_HTTP_REFRESHING_ONLINE_STATE = FLAG_HTTP_WAITING_ONLINE_STATE << 1;
    private static final int FLAG_HTTP_WAITING_SUBSCRIBED_STATE = FLAG_HTTP_REFRESHING_ONLINE_STATE << 1;
    private static final int FLAG_HTTP_REFRESHING_SUBSCRIBED_STATE = FLAG_HTTP_WAITING_SUBSCRIBED_STATE << 1;
    /**
     * Pending refresh requests keyed by device id and accessed under the map's own lock. A new
     * request replaces the old one and then merges it in. Entries are removed as each device is
     * refreshed, and the map is cleared after a subscription list is processed.
     */
    private final Map<Integer, DeviceRefresh> mRefreshOnlineDevices = new HashMap<>(32); //请求设备在线状态涉及的设备,用于存储HTTP响应的在线状态
    XHandlerable mHandler;
    /**
     * Holds the FLAG_HTTP_* bits. It is read and changed without a lock, both here and inside the
     * HTTP callbacks.
     */
    private int mRefreshDeviceState = 0;

    /**
     * Devices whose state changed since the last MSG_DEVICE_STATE_CHANGED was posted. Keying by
     * tag means repeated changes to one device keep a single entry. Guarded by synchronizing on
     * the map itself.
     */
    final HashMap<String, XLinkInnerDevice> mRefreshStateDevices = new HashMap<>(); //通知状态发生改变的设备
    /**
     * Tags waiting for MSG_UPLOAD_PAIRING_INFO. Guarded by synchronizing on the set, so adding a
     * tag and cancelling it never interleave.
     */
    final Set<String> mUploadPairingDevices = new HashSet<>();
    /**
     * 32 byte counters indexed by tag hashCode & 31. A positive slot makes
     * refreshUnhandledDeviceNotifications stop before it removes an unsubscribed device. Different
     * tags can share a slot, and the byte cast wraps, so 127 plus one becomes -128.
     */
    final byte[] mSubscribedDeviceState = new byte[32];

    /**
     * When true, the default local handler pairs a device even with an empty ticket, provided the
     * local client is connected and the cloud manager is not.
     */
    private boolean mIsAllowDirectlyLocalConnection = false; //是否允许不使用票据直接在局域网配对连接服务器
    /**
     * When true, the default local handler fills an empty pairing ticket with the bytes of the
     * device id (see getDefaultTicket), unless that device has default tickets disabled.
     */
    private boolean mIsUsingDefaultTicket = false; //是否使用SDK默认的票据连接服务器


    public void setAllowUsingDefaultTicket4LocalConnection(boolean allow) {
        // Sets only mIsUsingDefaultTicket; mIsAllowDirectlyLocalConnection is not touched here.
        mIsUsingDefaultTicket = allow;

    }

    /**
     * Read by both HTTP refresh error callbacks. When true, no retry message is posted after a
     * failure.
     */
    private boolean mIsCancelRetryRefreshEventIfErrorOccured = false; //HTTP刷新设备状态出错后,是否取消重试.默认为false，即发生错误重试刷新状态

    public void setIsCancelRetryRefreshEventIfErrorOccured(boolean cancelRetry) {
        this.mIsCancelRetryRefreshEventIfErrorOccured = cancelRetry;
    }

    /**
     * 添加设备连接标志,包含各个连接通道
     *
     * @see #setDeviceConnectionFlags(String, int)
     */
    public boolean addDeviceConnectionFlags(String deviceTag, int flag) {
        // Returns false when the tag is empty, unknown or mapped to a non-inner device. Flags
        // change only on a registered inner device; the remove and set variants below follow the
        // same rule.
        XLinkInnerDevice device = getInnerDevice(deviceTag);
        if (device != null) {
            device.addConnectionFlags(flag);
            return true;
        }
        return false;
    }

    /**
     * 移除设备连接标志
     *
     * @see #setDeviceConnectionFlags(String, int)
     */
    public boolean removeDeviceConnectionFlags(String deviceTag, int flag) {
        XLinkInnerDevice device = getInnerDevice(deviceTag);
        if (device != null) {
            device.removeConnectionFlags(flag);
            return true;
        }
        return false;
    }

    /**
     * 设置设备连接标志
     */
    public boolean setDeviceConnectionFlags(String deviceTag, int flag) {
        XLinkInnerDevice device = getInnerDevice(deviceTag);
        if (device != null) {
            device.setConnectionFlags(flag);
            return true;
        }
        return false;
    }

    /**
     * Returns 0 for an unknown device. connectDevice treats 0 as a request for neither local nor
     * cloud connection.
     */
    public int getDeviceConnectionFlag(String deviceTag) {
        XLinkInnerDevice device = getInnerDevice(deviceTag);
        if (device != null) {
            return device.getConnectionFlags();
        }
        return 0;
    }

    /**
     * 连接设备
     *
     * @param device
     * @param startConnectionFlags {@link #setDeviceConnectionFlags(String, int)}
     * @return 连接是否添加成功
     */
    public boolean connectDevice(XDevice device, int startConnectionFlags) {
        if (device == null) {
            return false;
        }
        // Bits 1 or 4 request local connection, and bits 2 or 8 request cloud connection. For
        // example, flags 6 (4|2) requests both, flags 8 requests only cloud, and flags 0 requests
        // neither, in which case no connect step runs and only a state-change notification is
        // queued.
        boolean requestLocalConnection = ((startConnectionFlags
                & 1) > 0)
                || ((startConnectionFlags
                & 4) > 0);

        boolean requestCloudConnection = ((startConnectionFlags & 2) > 0)
                || ((startConnectionFlags & 8) > 0);

        boolean getNewEvent = false;
        // An unknown tag gets a new inner device wrapping the given XDevice. Its flags are set
        // before tryLocalConnectNewDevice, which tests isRequestLocalConnection. A known device is
        // merged with the given data only when cloud connection is requested.
        XLinkInnerDevice innerDevice = getInnerDevice(device.getDeviceTag());
        if (null == innerDevice) {
            innerDevice = new XLinkInnerDevice(device);
            mInnerDevManager.put(device.getDeviceTag(), innerDevice);
            innerDevice.setConnectionFlags(startConnectionFlags);

            tryLocalConnectNewDevice(innerDevice);//其他设备处于AP模式,尝试去配网
        } else if (requestCloudConnection) {
            innerDevice.innerMergeXDevice(device);
        }
        //初始化局域网连接状态
        innerDevice.setLocalState(
                CoreDeviceHelper.isSessionValid(device.getDeviceTag())
                        ? XDevice.State.CONNECTED : XDevice.State.DISCONNECTED);
        //更新连接标志
        innerDevice.setConnectionFlags(startConnectionFlags);
        // By this point local state has been seeded from whether a core session already exists for
        // the tag, and the flags have been overwritten with startConnectionFlags. The connect
        // steps then run through the same handlers that state events use.
        if (requestLocalConnection) {
            getNewEvent = true;
            connectDeviceLocal(innerDevice.getDeviceTag());
        }
        if (requestCloudConnection) {
            getNewEvent = true;
            connectDeviceCloud(innerDevice.getDeviceTag());
        }
        // When no connect step started, listeners still hear about the device through the batched
        // state-change message.
        if (!getNewEvent) {
            notifyDeviceStateChangedBySendMsg(innerDevice);
        }
        return true;
    }

    /**
     * 尝试配网,如果其他设备是处于AP模式,则尝试配网操作
     */
    private void tryLocalConnectNewDevice(@NotNull XLinkInnerDevice device) {
        // Scanning for the device needs both a local-connection request and an interceptor that
        // does not claim the tag. mDeviceManageInterceptor is dereferenced here, so init must have
        // run.
        if (device.isRequestLocalConnection()
                && !mDeviceManageInterceptor.interceptLocalConnection(device.getDeviceTag())) {
            XLog.d(TAG, "tryConnectNewDevice device : " + device);
            XLinkCoreDeviceManager.getInstance().
                    scanWithConnectNewDevice(device.getMacAddress(), device.getProductId());
        }
    }

    public boolean connectDevice(@NotNull String deviceTag, int connectionFlags) {
        // Re-runs the full connect path for an already registered device. The XDevice overload
        // then finds this same object, so a cloud request merges the device into itself. An
        // unknown tag returns false without registering anything.
        XLinkInnerDevice device = getInnerDevice(deviceTag);
        if (null != device) {
            device.setConnectionFlags(connectionFlags);
            return connectDevice(device, connectionFlags);
        }
        return false;
    }

    /**
     * 发起与服务云端的连接
     *
     */
    public void connectDeviceCloud(@NotNull String deviceTag) {
        // Only forwards to the cloud state handler with true, as connectDeviceLocal does for the
        // local handler. Those handlers decide whether a session is actually opened.
        handleDeviceCloudStateChanged(deviceTag, true);
    }

    public void connectDeviceLocal(@NotNull String deviceTag) {
        handleDeviceLocalStateChanged(deviceTag, true);
    }

    /**
     * @see #connectDeviceCloud(String)
     */
    public boolean disconnectDeviceCloud(@NotNull String deviceTag) {
        // Clears bit 2 only, then asks the cloud handler to disconnect. The session closes only if
        // isRequestCloudConnection is now false and a session is open.
        XLinkInnerDevice device = getInnerDevice(deviceTag);
        if (null != device) {
            device.removeConnectionFlags(2);
            XLog.d(TAG, "disconnectDeviceCloud: " + deviceTag);
            handleDeviceCloudStateChanged(deviceTag, false);
            return true;
        }
        return false;
    }

    /**
     * @see #connectDeviceLocal(String)
     */
    public boolean disconnectDeviceLocal(@NotNull String deviceTag) {
        // Clears bit 1, drops any cached per-device listener and disconnects the local link.
        // Whether a rescan follows depends on isRequestLocalConnection afterwards.
        XLinkInnerDevice device = getInnerDevice(deviceTag);
        if (null != device) {
            device.removeConnectionFlags(1);
            XLog.d(TAG, "disconnectDeviceLocal: " + deviceTag);
            mDeviceListenersCache.remove(deviceTag);
            disconnectDeviceLocalAndWaitingReconnect(device);
            return true;
        }
        return false;
    }


    /**
     * 标记设备正在订阅中,期间该设备不会因取消订阅关系而被移除
     *
     * @see #resetDeviceSubscribedState(String)
     */
    public void markDeviceSubscribingState(@NotNull String deviceTag) {
        // Slot from the tag hash: a hashCode of 37 gives 37 & 31 = 5, and a hashCode of -1 gives
        // 31. Each call should be matched by resetDeviceSubscribedState, which decrements the same
        // slot under the same lock.
        int index = deviceTag.hashCode() & 31;
        byte[] subscribedDeviceState = mSubscribedDeviceState;
        synchronized (subscribedDeviceState) {
            subscribedDeviceState[index] = (byte) (subscribedDeviceState[index] + 1);
        }
    }

    public void resetDeviceSubscribedState(@NotNull String deviceTag) {
        int index = deviceTag.hashCode() & 31;
        byte[] subscribedDeviceState = mSubscribedDeviceState;
        synchronized (subscribedDeviceState) {
            subscribedDeviceState[index] = (byte) (subscribedDeviceState[index] - 1);
        }
    }

    /**
     * The interceptor and handler are created first. The environment listener receives mHandler,
     * and the events the other listeners deliver lead into methods that post to mHandler or call
     * the interceptor.
     */
    public synchronized void init(XLooperable looper) {
        mDeviceManageInterceptor = XLinkSDK.getConfig().getInterpcetorProvider().
                createDeviceManageInterceptor();
        mHandler = XLinkHandlerHelper.getInstance().getHandlerable(looper);
        mHandler.setXHandleMsgAction(new DeviceMgrHandleActionImpl());
        XLinkHandlerHelper.getInstance().prepareLooperable(mHandler, mHandler.getXLooper());

        mDeviceRefreshListener = new DeviceMgrDataChangedListenerImpl(this);
        mCloudListener = new DeviceMgrCloudListenerImpl();
        mLocalConnectStateListener = new LocalConnectStateImpl();
        mLocalEventLisetner = new LocalEventListenerImpl();
        mEnvironmentLisetener = new DeviceMgrEnvironmentChangedImpl(mHandler);
        mDiscoverUdpListener = new DeviceMgrDiscoveryHandleImpl();
        mInnerDevManager.registerDataChangedListener(mDeviceRefreshListener);
        XLinkUdpServerManager.getInstance().addListener(mDiscoverUdpListener);
        XLinkCloudConnectionManager.getInstance().addCloudListener(mCloudListener);
        XLinkCoreSDK.getInstance().addCoreSDKListener(mLocalConnectStateListener);
        LocalMQTTClientManager.getInstance().addLocalEventListener(mLocalEventLisetner);
        XLinkEnvironmentNotifyHelper.getInstance().addEnvironmentChangedListener(mEnvironmentLisetener);
    }

    /**
     * Listeners are removed first, so no new events arrive, then every device is disconnected and
     * cleared. The handler is released last because the disconnect steps still post state messages
     * through it. Once mHandler is null, the posting methods skip their work.
     */
    public synchronized void deinit() {
        XLog.d(TAG, "cleaning XLinkDeviceManager...");
        XLinkEnvironmentNotifyHelper.getInstance().removeEnvironmentChangedListener(mEnvironmentLisetener);
        mInnerDevManager.unregisterDataChangedListener(mDeviceRefreshListener);
        XLinkCloudConnectionManager.getInstance().removeCloudListener(mCloudListener);
        XLinkCoreSDK.getInstance().removeCoreSDKListener(mLocalConnectStateListener);
        LocalMQTTClientManager.getInstance().removeLocalEventListener(mLocalEventLisetner);
        XLinkUdpServerManager.getInstance().removeListener(mDiscoverUdpListener);
        mDeviceRefreshListener = null;
        mCloudListener = null;
        mLocalConnectStateListener = null;
        mLocalEventLisetner = null;
        mEnvironmentLisetener = null;
        mDiscoverUdpListener = null;
        disconnectAndClearStatusForAllDevices();
        mInnerDevManager.clear();
        mDeviceListenersCache.clear();
        mDeviceStateListeners.clear();
        mRefreshOnlineDevices.clear();
        mRefreshStateDevices.clear();
        if (mDeviceManageInterceptor != null) {
            mDeviceManageInterceptor.release();
            mDeviceManageInterceptor = null;
        }
        mHandler.releaseXHandler();
        mHandler = null;
    }

    //数据缓存,数据改变监听

    public void registerDataObserver(OnDataChangedListener<String, XDevice> observer) {
        mInnerDevManager.registerDataChangedListener(observer);
    }

    public void unregisterDataObserver(OnDataChangedListener<String, XDevice> observer) {
        mInnerDevManager.unregisterDataChangedListener(observer);
    }

    public boolean containsKey(@Nullable String deviceTag) {
        return mInnerDevManager.containsKey(deviceTag);
    }

    //------------------------------------------------------------------------------------------------------------------设备管理
    public boolean updateLocalCoreDeviceInfo(@NotNull XLinkCoreDevice coreDevice) {
        // Identity check: the registry already holds this exact object. Another registered object
        // with the same tag has subscription data merged without online state and is then merged
        // into the core device. An unknown tag is passed to the core manager.
        XDevice existsDevice = XLinkDeviceManager.getInstance().getDevice(coreDevice.getDeviceTag());
        if (existsDevice == coreDevice) {
            return true;
        }
        if (existsDevice != null) {
            DeviceHelper.mergeSubscribedDeviceWithoutOnlineState(coreDevice, existsDevice);
            coreDevice.mergeWithCoreDevice(existsDevice);
            return true;
        } else {
            return XLinkCoreDeviceManager.getInstance().updateLocalCoreDeviceInfo(coreDevice);
        }
    }

    @Nullable
    public XDevice getDevice(@Nullable String deviceTag) {
        return mInnerDevManager.get(deviceTag);
    }

    @NotNull
    public Collection<String> getAllDeviceTags() {
        // Returns a new set, so callers can iterate it while devices are added or removed.
        return new HashSet<>(mInnerDevManager.getKeys());
    }

    @NotNull
    public Collection<Integer> getAllDeviceIds() {
        return getAllDeviceIds(false);
    }

    @NotNull
    public Collection<String> getAllDeviceIdsAsString() {
        return getAllDeviceIds(true);
    }

    /**
     * 断开并移除设备
     *
     * @param device 需要移除的设备
     * @return 移除的设备
     */
    @Nullable
    public String removeDevice(XDevice device) {
        // Returns the tag even when no device with it was registered; it returns null only for a
        // null argument.
        String deviceTag = null;
        if (device != null) {
            deviceTag = device.getDeviceTag();
            removeDeviceByDevTag(deviceTag);
        }
        return deviceTag;
    }

    /**
     * 断开并移除设备
     *
     * @param deviceTag 需要断开并移除的设备Tag
     */
    @Nullable
    public XDevice removeDeviceByDevTag(String deviceTag) {
        // Connections and sessions are torn down before the entry leaves the registry. The
        // returned device is the one removed, or null.
        XLinkInnerDevice device = getInnerDevice(deviceTag);
        if (null != device) {
            disconnectAndClearStatusForDevice(device);
            mInnerDevManager.removeByKey(deviceTag);
            XLog.d(TAG, "already remove device " + deviceTag);
        }
        return device;
    }

    public void removeDevices(Collection<String> deviceIds) {
        if (deviceIds != null) {
            for (String deviceTag : deviceIds) {
                removeDeviceByDevTag(deviceTag);
            }
        }
    }

    public void removeAllDevices() {
        // Disconnects every device before clearing the map. Unlike deinit, listeners, caches and
        // the handler stay in place.
        disconnectAndClearStatusForAllDevices();
        mInnerDevManager.clear();
    }

    //------------------------------------------------------------------------------------------------------------------设备管理

    //------------------------------------------------------------------------------------------------------------------设备状态
    @NotNull
    public XDevice.State getDeviceLocalState(String deviceTag) {
        // Before init or after deinit there is no interceptor, so local state reads as
        // DISCONNECTED. Otherwise the interceptor decides, and it is called even with the null an
        // unknown tag produces.
        if (mDeviceManageInterceptor == null) {
            return XDevice.State.DISCONNECTED;
        }
        XLinkInnerDevice innerDevice = getInnerDevice(deviceTag);
        return mDeviceManageInterceptor.interceptDeviceLocalState(innerDevice);
    }

    @NotNull
    public XDevice.State getDeviceCloudState(String deviceTag) {
        XLinkInnerDevice innerDevice = getInnerDevice(deviceTag);
        if (null != innerDevice) {
            XDevice.State cloudState = innerDevice.getCloudState();
            return cloudState;
        }
        return XDevice.State.DISCONNECTED;
    }

    /**
     * @see #getDeviceLocalState(String)
     * @see #getDeviceCloudState(String)
     */
    @NotNull
    public XDevice.State getDeviceConnectedState(String deviceTag) {
        getInnerDevice(deviceTag);
        // Cloud CONNECTED wins outright. Otherwise the local and cloud states are combined by
        // DeviceHelper.mergeDeviceState.
        XDevice.State cloudState = getDeviceCloudState(deviceTag);
        if (cloudState == XDevice.State.CONNECTED) {
            return cloudState;
        }
        XDevice.State localState = getDeviceLocalState(deviceTag);
        return DeviceHelper.mergeDeviceState(localState, cloudState);
    }

    public boolean isDeviceConnected(String deviceTag) {
        return getDeviceConnectedState(deviceTag) == XDevice.State.CONNECTED;
    }

    public boolean isDeviceCloudConnected(String deviceTag) {
        return getDeviceCloudState(deviceTag) == XDevice.State.CONNECTED;
    }

    public boolean isDeviceLocalConnected(String deviceTag) {
        return getDeviceLocalState(deviceTag) == XDevice.State.CONNECTED;
    }

    public boolean isDeviceInnerCloudSessionOpened(String deviceTag) {
        XLinkInnerDevice innerDevice = getInnerDevice(deviceTag);
        if (innerDevice != null) {
            return innerDevice.isCloudSessionOpened();
        }
        return false;
    }

    //------------------------------------------------------------------------------------------------------------------设备状态

    //------------------------------------------------------------------------------------------------------------------设备操作
    @Nullable
    public XDevice getDeviceFromMacAddress(final String macAddress) {
        if (macAddress != null) {
            // Linear search over the registry. Returns the first device whose MAC equals the
            // argument exactly, or null.
            return mInnerDevManager.filterFirstValueByValue(new Filterable<XDevice>() {
                @Override
                public boolean isMatch(XDevice device) {
                    return device != null && macAddress.equals(device.getMacAddress());
                }
            });
        }
        return null;
    }

    @Nullable
    public XDevice getDeviceFromDeviceId(int deviceId) {
        return getInnerDeviceFromDeviceId(deviceId);
    }

    /**
     * Per-tag listener cache. An entry is dropped when its device disconnects locally or is
     * cleared, and the whole map is cleared on deinit.
     */
    final private Map<String, XLinkDeviceStateListener> mDeviceListenersCache = new ConcurrentHashMap<>();

    public void addDeviceStateListener(XLinkDeviceStateListener listener) {
        if (listener != null) {
            mDeviceStateListeners.add(listener);
        }
    }

    public void removeDeviceStateListener(XLinkDeviceStateListener listener) {
        if (listener != null) {
            mDeviceStateListeners.remove(listener);
        }
    }

    /**
     * 更新设备上下线状态<p/>
     * {@link #MSG_REFRESH_DEVICE_ONLINE_STATE}<p/>
     * 接收绑定关系更新通知，并通过http请求接口查询更新设备在线状态。<p/>
     * {@link #refreshDeviceBySubDevicesList(List)}<p/>
     * 接收绑定设备信息
     */
    public void refreshAllDeviceOnlineState(List<? extends CoreDeviceContact.XLinkDeviceReader> devices) {
        // Debounce: any pending refresh is removed and a new one is posted 500 ms later, so only
        // the latest call survives. A non-empty list rides on the message, while null or an empty
        // list posts a bare message.
        if (mHandler != null) {
            if (devices != null && devices.size() > 0) {
                XMessageable msg = XLinkHandlerHelper.getInstance().getMessageable(
                        MSG_REFRESH_DEVICE_ONLINE_STATE, devices);
                mHandler.removeXMessages(MSG_REFRESH_DEVICE_ONLINE_STATE);
                mHandler.sendXMessageDelayed(msg, DELAY_MS_NETWORK_CHANGED);
            } else {
                XMessageable msg = XLinkHandlerHelper.getInstance().getMessageable(
                        MSG_REFRESH_DEVICE_ONLINE_STATE);
                mHandler.removeXMessages(MSG_REFRESH_DEVICE_ONLINE_STATE);
                mHandler.sendXMessageDelayed(msg, DELAY_MS_NETWORK_CHANGED);
            }
        }
    }

    public void uploadDevicesPairingInfo(@NotNull String deviceTag) {
        // Duplicate tags collapse in the set. A message is posted only if none is pending, so
        // several tags added in a row share one upload message.
        synchronized (mUploadPairingDevices) {
            mUploadPairingDevices.add(deviceTag);
        }
        if (mHandler != null && !mHandler.hasXMessage(MSG_UPLOAD_PAIRING_INFO)) {
            mHandler.sendEmptyXMessage(MSG_UPLOAD_PAIRING_INFO);
        }
    }

    @Nullable
    protected XLinkInnerDevice getInnerDevice(@Nullable String deviceTag) {
        // An empty or null tag returns null. A stored value of another XDevice type is logged as
        // an error and also gives null.
        if (!StringUtil.isEmpty(deviceTag)) {
            XDevice device = mInnerDevManager.get(deviceTag);
            if (null != device) {
                if (device instanceof XLinkInnerDevice) {
                    return (XLinkInnerDevice) device;
                }
                XLog.e(TAG, "try get device:" + deviceTag + ",but get a wrong type device:" + device.getClass());
            }
        }
        return null;
    }

    protected void notifyDeviceStateChangedBySendMsg(@NotNull XLinkInnerDevice device) {
        // Batching: the device is recorded under its tag, and one MSG_DEVICE_STATE_CHANGED is
        // posted 38 ms later if none is pending, so a burst of changes yields a single message.
        HashMap<String, XLinkInnerDevice> map = mRefreshStateDevices;
        synchronized (map) {
            map.put(device.getDeviceTag(), device);
        }
        sendDeviceStateChangedMsg();
    }

    protected void changInnerDevState(@NotNull XLinkInnerDevice device, XDevice.State newState, StateSource changedSourceType) {
        // A null state or source does nothing. Only a real change queues a notification:
        // CONNECTING to CONNECTED on CLOUD notifies, while CONNECTED to CONNECTED does not.
        if (newState != null) {
            if (changedSourceType != null) {
                boolean notifyStateChanged = false;
                if (changedSourceType == StateSource.CLOUD) {
                    XDevice.State cloudState = device.getCloudState();
                    device.setCloudSessionState(newState);
                    notifyStateChanged = cloudState != device.getCloudState();
                } else if (changedSourceType == StateSource.LOCAL) {
                    XDevice.State localState = device.getLocalState();
                    device.setLocalState(newState);
                    notifyStateChanged = localState != device.getLocalState();
                }
                if (notifyStateChanged) {
                    XLog.d(TAG, null, device.getDeviceTag(), changedSourceType, " state is notified to be changed to ", newState);
                    notifyDeviceStateChangedBySendMsg(device);
                }
                // The interceptor hears every LOCAL CONNECTED report, even when the state did not
                // actually change.
                if (null != mDeviceManageInterceptor
                        && changedSourceType == StateSource.LOCAL
                        && newState == XDevice.State.CONNECTED) {
                    mDeviceManageInterceptor.connectedDevice(device.getDeviceTag());
                    return;
                }
                return;
            }
        }
    }

    boolean isNeed2ConnectDevice(String deviceTag) {
        XLinkDeviceManager deviceManager = XLinkDeviceManager.getInstance();
        XLinkInnerDevice device = deviceManager.getInnerDevice(deviceTag);
        // True only for a registered inner device whose core client is not connected.
        return (device != null) && !XLinkCoreDeviceManager
                .getInstance()
                .isDeviceClientConnected(deviceTag);
    }

    void retryHandleLocalStateChangedLater(@NotNull String deviceTag, int time) {
        if (mHandler != null) {
            // Each call posts its own delayed message carrying the tag. Messages already pending,
            // for this tag or any other, are not removed.
            XMessageable msg = XLinkHandlerHelper.getInstance().getMessageable(MSG_LOCAL_HANDLE_STATE, deviceTag);
            mHandler.sendXMessageDelayed(msg, time);
        }
    }

    /**
     * 设备局域网断开<p/>
     * 断开设备已建立的连接<p/>
     * 重新进行连接，处理是否需要配网<p/>
     * 通知设备断开连接
     */
    void disconnectDeviceLocalAndWaitingReconnect(@NotNull XLinkInnerDevice device) {
        XLog.d(TAG, "disconnect device local connection and scan if need " + device.getDeviceTag());
        // State is set to DISCONNECTED first, queueing a notification if it changed, before the
        // core connections are dropped.
        if (device.getLocalState() != XDevice.State.DISCONNECTED) {
            changInnerDevState(device, XDevice.State.DISCONNECTED, StateSource.LOCAL);
        }
        //清除所有已建立的连接
        XLinkCoreDeviceManager.getInstance().disconnectDeviceByDevTag((byte) 0, device.getDeviceTag());
        // Afterwards the device either returns to scanning, when it still wants local connection
        // and is not intercepted, or any pending new-device connection for it is cancelled. The
        // interceptor is told about the disconnect in both cases.
        if (device.isRequestLocalConnection()
                && !mDeviceManageInterceptor.interceptLocalConnection(device.getDeviceTag())) { //是否需要扫描并配网
            XLinkCoreDeviceManager.getInstance().
                    scanWithConnectNewDevice(device.getMacAddress(), device.getProductId());
        } else {
            XLinkCoreDeviceManager.getInstance().cancelNewDeviceConnected(device.getMacAddress(), device.getProductId());
        }
        if (mDeviceManageInterceptor != null) {
            mDeviceManageInterceptor.disconnectedDevice(device.getDeviceTag());
        }
    }

    /**
     * 处理设备局域网网络状态<p/>
     *
     * @param deviceTag
     * @param needLocalConnection false : 断开局域网,清除device之间的会话;true : 建立局域网连接
     * @return device是否添加到连接中.
     */
    boolean handleDeviceLocalStateChanged(@NotNull String deviceTag, boolean needLocalConnection) {
        XLinkInnerDevice device = getInnerDevice(deviceTag);
        if (null == device) {
            return false;
        }
        // An interceptor that claims the tag handles the change, and its result is returned.
        // Otherwise the default decision tree runs.
        if (null != mDeviceManageInterceptor && mDeviceManageInterceptor.interceptLocalConnection(deviceTag)) {
            return mDeviceManageInterceptor.handleDeviceLocalStateChanged(device, needLocalConnection);
        }
        return defaultHandleLocalStateChanged(device, needLocalConnection);
    }

    /**
     * 处理上云状态
     *
     * @return 是否操作了CloudConnection
     */
    boolean handleDeviceCloudStateChanged(@NotNull String deviceTag, boolean isCloudNeedConnection) {
        XLinkInnerDevice device = getInnerDevice(deviceTag);
        if (device != null) {
            // If disconnect is requested and the device no longer asks for cloud, an open session
            // is closed and true is returned. In every other case the open path is taken, even
            // with a false argument while the flags still request cloud. With no open session it
            // opens one if the cloud manager is connected (true) or waits (false). With a session
            // already open it only promotes the state to CONNECTED (false).
            if (!isCloudNeedConnection && !device.isRequestCloudConnection()) { // 断开云
                if (device.isCloudSessionOpened()) { //设备当前已在线或连接中
                    closeCloudSession(device);
                    return true;
                }
                return false;
            } else { // 申请上线
                if (!device.isCloudSessionOpened()) { //设备还未申请上线或断开连接
                    if (XLinkCloudConnectionManager.getInstance().isCloudConnected()) { //云端是否已经连接
                        openCloudSession(device);
                        return true;
                    } else { //云端未连接
                        XLog.d(TAG, deviceTag + " need open cloud session but CM not connected, waiting for CM connected and retry");
                        return false;
                    }
                } else { //已经发起上线,云端已连接则更新状态
                    if (device.isCloudConnected()) {
                        changInnerDevState(device, XDevice.State.CONNECTED, StateSource.CLOUD);
                    }
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * 缓存设备刷新请求,并与已有的请求合并<p/>
     * 根据设备订阅关系<p/>
     * 1、未订阅时刷新设备在线状态 {@link #MSG_REFRESH_DEVICE_ONLINE_STATE}<p/>
     * 2、已订阅时刷新设备订阅状态 {@link #MSG_REFRESH_DEVICE_SUBSCRIBED_STATE}
     *
     * @param refresh
     */
    void refreshEventNotifyDeviceOnlineState(DeviceRefresh refresh) {
        // Ignored for null or invalid requests and before init. Requests for the same id merge:
        // the new one replaces the old one in the map and absorbs it.
        if (refresh != null && refresh.isValid() && mHandler != null) {
            synchronized (mRefreshOnlineDevices) {
                DeviceRefresh old = mRefreshOnlineDevices.put(refresh.deviceId, refresh);
                if (old != null) {
                    refresh.merge(old);
                }
            }
            //通知http请求设备订阅关系
            int what = !refresh.isSubscribed() ? MSG_REFRESH_DEVICE_ONLINE_STATE
                    : MSG_REFRESH_DEVICE_SUBSCRIBED_STATE;
            // An unsubscribed request schedules an online-state refresh, and a subscribed one a
            // subscription refresh. If a message with that code is already pending it is left
            // alone, so requests made within the 3000 ms window are served together.
            if (!mHandler.hasXMessage(what)) {
                XMessageable msg = XLinkHandlerHelper.getInstance()
                        .getMessageable(what);
                mHandler.sendXMessageDelayed(msg, DELAY_MS_REFRESH_STATE);
            }
        }
    }

    /**
     * 刷新设备状态
     *
     * @param deviceTag Device unique ID
     *                  Reference:XDevice#getDeviceTag()
     */
    void refreshSingleDeviceOnlineState(String deviceTag) {
        XLinkInnerDevice device = getInnerDevice(deviceTag);
        if (null != device) {
            // A device with id 0 cannot be refreshed by id, so a full online refresh of all
            // devices is scheduled instead.
            if (device.getDeviceId() != 0) {
                refreshEventNotifyDeviceOnlineState(
                        DeviceRefresh.createDeviceRefreshFromDevice(device, DeviceRefresh.TYPE_ONLINE));
            } else {
                refreshAllDeviceOnlineState(null);
            }
        }
    }

    /**
     * 通知设备的状态变化<p/>
     * 设备正在连接/设备在线/设备离线
     */
    void notifyDeviceStateChanged(@NotNull XLinkInnerDevice device) {
        // Each listener receives the device and its combined connection state, called on the
        // thread that invoked this method.
        if (mDeviceStateListeners.size() != 0) {
            XLog.d(TAG, "device state changed: device = " + device.getDeviceTag() + device.getStateDesc());
            for (XLinkDeviceStateListener listener : mDeviceStateListeners) {
                listener.onDeviceStateChanged(device, device.getConnectionState());
            }
        }
    }

    /**
     * Only sets cloud state to CONNECTED through changInnerDevState, which queues a notification
     * if the state changed.
     */
    void scheduleDeviceCloudOnlinePing(@NotNull XLinkInnerDevice device) {
        changInnerDevState(device, XDevice.State.CONNECTED, StateSource.CLOUD);
    }

    void unscheduleDeviceCloudOnlinePing(@NotNull XLinkInnerDevice device) {
        changInnerDevState(device, XDevice.State.DISCONNECTED, StateSource.CLOUD);
    }

    void cancelUploadDevicesPairingInfo(@NotNull String deviceTag) {
        synchronized (mUploadPairingDevices) {
            mUploadPairingDevices.remove(deviceTag);
        }
    }

    /**
     * 根据设备Device在线新状态处理设备
     */
    private void refreshDeviceOnlineState(XLinkInnerDevice device, boolean isOnline) {
        // Consumes the pending refresh for this id, so refreshUnhandledDeviceNotifications will
        // not act on it later.
        String deviceTag = device.getDeviceTag();
        DeviceRefresh refreshRequest;
        synchronized (mRefreshOnlineDevices) {
            refreshRequest = mRefreshOnlineDevices.remove(device.getDeviceId());
        }
        boolean oldCloudState = device.isCloudConnected();
        device.setIsOnline(isOnline);
        // A closed session is passed to the cloud handler with false, which opens it if the flags
        // still request cloud and the cloud manager is connected. With an open session, a
        // notification is queued only when setIsOnline flipped isCloudConnected.
        if (!device.isCloudSessionOpened()) {
            XLog.d(TAG, deviceTag + " device cloud session not opened and try open, device online state:" + device.getCloudSessionState());
            handleDeviceCloudStateChanged(deviceTag, false);
        } else {
            if (device.isCloudConnected() != oldCloudState) {
                notifyDeviceStateChangedBySendMsg(device);
            } else {
                XLog.d(TAG, "the devices' cloud state are equal do not notify state changed");
            }
        }
        // A subscription refresh that says subscribed is forwarded as
        // MSG_DEVICE_SUBSCRIBED_STATE_CHANGED. An unsubscribed one is ignored, because the device
        // still appeared in the returned list.
        if (refreshRequest != null && refreshRequest.type == DeviceRefresh.TYPE_SUBSCRIPTION) {
            if (refreshRequest.isSubscribed()) {
                XLog.d(TAG, null, deviceTag, " notify subscription state to be SUBSCRIBED");
                sendDeviceSubscribedStateChangedMsg(device, refreshRequest);
                return;
            }
            XLog.d(TAG, null, deviceTag, " request subscription state to be UNSUBSCRIBED but this device still exist and ignore this");
        }
    }

    /**
     * @see #MSG_REFRESH_DEVICE_ONLINE_STATE
     * @see #MSG_REFRESH_DEVICE_SUBSCRIBED_STATE
     */
    void refreshDeviceBySubDevicesList(List<? extends CoreDeviceContact.XLinkDeviceReader> devices) {
        if (devices == null) {
            return;
        }
        for (CoreDeviceContact.XLinkDeviceReader device : devices) {
            // Entries are matched by a tag built from MAC and product id. List entries with no
            // registered device are only logged.
            String deviceTag = CoreDeviceHelper.generateDeviceTag(device.getMacAddress(), device.getProductId());
            XLinkInnerDevice innerDevice = getInnerDevice(deviceTag);
            if (innerDevice != null) {
                DeviceHelper.mergeSubscribedDeviceWithoutOnlineState(innerDevice, device);
                refreshDeviceOnlineState(innerDevice, device.isOnline());
            } else {
                XLog.w(TAG, null, "MSG_REFRESH_DEVICE_ONLINE_STATE refreshing unknwon device: ", deviceTag);
            }
        }
        XLog.d(TAG, "MSG_REFRESH_DEVICE_ONLINE_STATE refresh complete, device size =  " + devices.size());
        // Any refresh requests still pending were not matched by this list, and they are handled
        // next as possible unsubscriptions.
        refreshUnhandledDeviceNotifications();
    }

    /**
     * 使用HTTP接口查询设备在线总状态
     *
     * @see #MSG_REFRESH_DEVICE_ONLINE_STATE
     */
    void refreshDeviceOnlineStateByHttp() {
        // Only one online-state request runs at a time: if bit 2 is set, this call is dropped. A
        // missing token or an empty id list also aborts, with no retry.
        if ((mRefreshDeviceState & FLAG_HTTP_REFRESHING_ONLINE_STATE) > 0) {
            XLog.d(TAG, "refresh device state is doing and ignore this request");
            return;
        }
        if (StringUtil.isEmpty(XLinkUserManager.getInstance().getAccessToken())) {
            XLog.w(TAG, "refresh device state but access token is unavailable,cancel refresh operation");
            return;
        }
        int uid = XLinkUserManager.getInstance().getUid();
        // Ids come from registered devices whose id is non-zero.
        List<Integer> ids = new ArrayList<>(getInstance().getAllDeviceIds());
        if (!ids.isEmpty()) {
            // Both online bits are set before enqueueing and cleared again in onSuccess and in
            // onError.
            mRefreshDeviceState |= FLAG_HTTP_WAITING_ONLINE_STATE;
            mRefreshDeviceState |= FLAG_HTTP_REFRESHING_ONLINE_STATE;
            XLinkHttpProxy.getInstance()
                    .getDevicesOnlineState(uid, ids)
                    .enqueue(new HttpCallback<DeviceApi.DeviceOnlineStateResponse>() {
                        @Override
                        public void onSuccess(@NotNull HttpRunnable<DeviceApi.DeviceOnlineStateResponse> runnable, @NotNull HttpResponse<DeviceApi.DeviceOnlineStateResponse> response) {
                            DeviceApi.DeviceOnlineStateResponse data = response.getBody();
                            if (data != null && data.devices != null) {
                                // Response entries are mapped back to devices by id, and ids not
                                // in the registry are skipped.
                                for (DeviceApi.DeviceOnlineState device : data.devices) {
                                    XLinkInnerDevice innerDevice = XLinkDeviceManager
                                            .getInstance().getInnerDeviceFromDeviceId(device.id);
                                    if (innerDevice != null) {
                                        refreshDeviceOnlineState(innerDevice, device.online);
                                    }
                                }
                            }
                            XLinkDeviceManager.this.mRefreshDeviceState &= ~FLAG_HTTP_REFRESHING_ONLINE_STATE;
                            XLinkDeviceManager.this.mRefreshDeviceState &= ~FLAG_HTTP_WAITING_ONLINE_STATE;
                        }

                        @Override
                        public void onError(@NotNull HttpRunnable<DeviceApi.DeviceOnlineStateResponse> runnable, @NotNull HttpResponse<DeviceApi.DeviceOnlineStateResponse> response, Throwable t) {
                            XLog.d(TAG, "MSG_REFRESH_DEVICE_ONLINE_STATE refresh fail: " + t.getMessage());
                            mRefreshDeviceState &= ~FLAG_HTTP_REFRESHING_ONLINE_STATE;
                            mRefreshDeviceState &= ~FLAG_HTTP_WAITING_ONLINE_STATE;
                            // On failure, unless retries were disabled, a new online refresh is
                            // posted 3000 ms later.
                            if (mHandler != null && !mIsCancelRetryRefreshEventIfErrorOccured) {
                                XMessageable msg = XLinkHandlerHelper.getInstance().getMessageable(MSG_REFRESH_DEVICE_ONLINE_STATE);
                                mHandler.sendXMessageDelayed(msg, DELAY_MS_REFRESH_STATE);
                            }
                        }

                        @Override
                        public void onCancel(@NotNull HttpRunnable<DeviceApi.DeviceOnlineStateResponse> runnable, @Nullable HttpRequest request) {

                        }
                    });
            return;
        } else {
            XLog.w(TAG, "refresh device state but no devices now so ignore this event");
            return;
        }
    }

    /**
     * 通过HTTP获取该用户所有设备的订阅状态<p/>
     *
     * @see #MSG_REFRESH_DEVICE_SUBSCRIBED_STATE
     */
    void refreshDeviceSubscribedStateByHttp() {
        // Uses the same single-request guard as the online refresh, with bit 8.
        if ((mRefreshDeviceState & FLAG_HTTP_REFRESHING_SUBSCRIBED_STATE) > 0) {
            XLog.d(TAG, "refresh device state is doing and ignore this request");
            return;
        }
        if (StringUtil.isEmpty(XLinkUserManager.getInstance().getAccessToken())) {
            XLog.w(TAG, "refresh device state but access token is unavailable,cancel refresh operation");
            return;
        }
        XLinkGetDeviceListTask task = XLinkGetDeviceListTask.newBuilder()
                .setFilter(DeviceHelper.FILTER)
                .setListener(new TaskListenerAdapter<DeviceApi.SubscribeDevicesResponse>() {

                    @Override
                    public void onError(Task<DeviceApi.SubscribeDevicesResponse> task, Throwable error) {
                        XLog.d(TAG, "MSG_REFRESH_DEVICE_ONLINE_STATE refresh fail: " + error);
                        XLinkDeviceManager.this.mRefreshDeviceState &= ~FLAG_HTTP_REFRESHING_SUBSCRIBED_STATE;
                        XLinkDeviceManager.this.mRefreshDeviceState &= ~FLAG_HTTP_WAITING_SUBSCRIBED_STATE;
                        if (mHandler != null && !mIsCancelRetryRefreshEventIfErrorOccured) {
                            XMessageable msg = XLinkHandlerHelper.getInstance().getMessageable(MSG_REFRESH_DEVICE_ONLINE_STATE);
                            mHandler.sendXMessageDelayed(msg, DELAY_MS_REFRESH_STATE);
                        }
                    }

                    @Override
                    public void onComplete(Task<DeviceApi.SubscribeDevicesResponse> task, DeviceApi.SubscribeDevicesResponse data) {
                        // Each returned device is copied into a fresh core device, and the list
                        // then takes the same path as pushed subscription lists.
                        List subDevices = new ArrayList<>(data.list.size());
                        for (DeviceApi.SubscribeDevicesResponse.Device dev : data.list) {
                            XLinkCoreDevice device = new XLinkCoreDevice();
                            DeviceHelper.mergeSubscribedDevice(device, dev);
                            subDevices.add(device);
                        }
                        refreshDeviceBySubDevicesList(subDevices);
                        XLinkDeviceManager.this.mRefreshDeviceState &= ~FLAG_HTTP_REFRESHING_SUBSCRIBED_STATE;
                        XLinkDeviceManager.this.mRefreshDeviceState &= ~FLAG_HTTP_WAITING_SUBSCRIBED_STATE;
                    }
                }).build();
        // The flags are set and the task is started only while the SDK is started. Otherwise the
        // built task is never run.
        if (XLinkSDK.isStarted()) {
            mRefreshDeviceState |= FLAG_HTTP_WAITING_SUBSCRIBED_STATE;
            mRefreshDeviceState |= FLAG_HTTP_REFRESHING_SUBSCRIBED_STATE;
            XLinkSDK.startTask(task);
        }
	}

    /**
     * 网络状态变化，网络类型为WIFI<p/>
     * WIFI下进行本地连接，断开并重新连接所有设备
     *
     * @see XLinkEnvironmentChangedListener
     */
    void changed2Wifi() {
        // Every inner device is marked offline and disconnected locally, then reconnected with its
        // current flags. connectDevice is called for every key, and it returns false for non-inner
        // values.
        XLog.d(TAG, "network wifi available and changed 2 WIFI,reconnect local devices:" + mInnerDevManager.size());
        //重新连接所有设备
        mInnerDevManager.traverseAllMap(new TraversalAction<String, XDevice>() {
            @Override
            public boolean doAction(@NotNull String key, @Nullable XDevice value) {
                if (XLinkInnerDevice.class.isInstance(value)) {
                    XLinkInnerDevice device1 = (XLinkInnerDevice) value;
                    device1.setIsOnline(false);
                    disconnectDeviceLocalAndWaitingReconnect(device1); //断开所有连接
                }
                connectDevice(key, getDeviceConnectionFlag(key));//重新连接
                return false;
            }
        });
    }

    /**
     * 网络变化，NO WIFI<p/>
     * 设备局域网连接断开<p/>
     * 设备处于离线状态
     */
    void changedNoWifi() {
        // Unlike changed2Wifi, nothing is reconnected here. Devices still requesting local
        // connection go back to scanning through disconnectDeviceLocalAndWaitingReconnect.
        XLog.d(TAG, "network wifi unavailable and changed NO WIFI");
        //断开所有局域网连接
        mInnerDevManager.traverseAllMap(new TraversalAction<String, XDevice>() {
            @Override
            public boolean doAction(@NotNull String key, @Nullable XDevice value) {
                if (XLinkInnerDevice.class.isInstance(value)) {
                    XLinkInnerDevice device1 = (XLinkInnerDevice) value;
                    device1.setIsOnline(false);
                    disconnectDeviceLocalAndWaitingReconnect(device1);
                }
                return false;
            }
        });
    }

    /**
     * 打开设备的云端Session
     */
    void openCloudSession(@NotNull XLinkInnerDevice device) {
        // No-op unless the device requests cloud and has no open session, and a zero device id is
        // rejected with an error log. State moves to CONNECTING before the request, so listeners
        // see the attempt.
        if (!device.isRequestCloudConnection() || device.isCloudSessionOpened()) {
            return;
        }
        String deviceTag = device.getDeviceTag();
        if (device.getDeviceId() == 0) {
            XLog.e(TAG, "device request connect cloud but id is invalid:" + deviceTag);
            return;
        }
        if (device.getCloudSessionState() != XDevice.State.CONNECTING) {
            getInstance().changInnerDevState(device, XDevice.State.CONNECTING, StateSource.CLOUD);
        }
        // A fresh callback is created for each attempt and handed to the core request with code
        // 13. The request object is recycled after the handler returns.
        device.initCloudOpenSessionCallback();
        XLog.d(TAG, "start open cloud session for device:" + deviceTag);
        XLinkCoreSDK.getInstance().getOperationHandler()
                .handleOperationRequest(13,
                        OperationRequest.obtain()
                                .setCancelDebugLog(true)
                                .setXLinkCoreDevice(device.getDeviceHolder())
                                .setTaskListener(device.getCloudOpenSessionCallback())).recycle();
    }

    void closeCloudSession(@NotNull XLinkInnerDevice device) {
        String deviceTag = device.getDeviceTag();
        // Cloud state drops to DISCONNECTED at once, before the close request with code 14 is
        // sent.
        getInstance().unscheduleDeviceCloudOnlinePing(device);
        device.initCloudCloseSessionCallback();
        XLog.d(TAG, "start close cloud session for device:" + deviceTag);
        XLinkCoreSDK.getInstance().getOperationHandler()
                .handleOperationRequest(14,
                        OperationRequest.obtain()
                                .setCancelDebugLog(true)
                                .setXLinkCoreDevice(device.getDeviceHolder())
                                .setTaskListener(device.getCloudCloseSessionCallback()));
    }

    protected void localOpenSession(@NotNull XLinkInnerDevice device) {
        String deviceTag = device.getDeviceTag();
        // Local open (code 7) and local close (code 8) mirror the cloud pair, each with a freshly
        // initialised callback on the device.
        device.initLocalOpenSessionCallback();
        XLog.d(TAG, "start open local session for device:" + deviceTag);
        XLinkCoreSDK.getInstance().getOperationHandler()
                .handleOperationRequest(7,
                        OperationRequest.obtain()
                                .setCancelDebugLog(true)
                                .setXLinkCoreDevice(device.getDeviceHolder())
                                .setTaskListener(device.getLocalOpenSessionCallback()));
    }

    protected void localCloseSession(@NotNull XLinkInnerDevice device) {
        String deviceTag = device.getDeviceTag();
        device.initLocalCloseSessionCallback();
        XLog.d(TAG, "start close local session for device:" + deviceTag);
        XLinkCoreSDK.getInstance().getOperationHandler()
                .handleOperationRequest(8,
                        OperationRequest.obtain()
                                .setCancelDebugLog(true)
                                .setXLinkCoreDevice(device.getDeviceHolder())
                                .setTaskListener(device.getLocalCloseSessionCallback()));
    }

    /**
     * 获取票据
     */
    void localGetCloudTicket(@NotNull XLinkInnerDevice device) {
        String deviceTag = device.getDeviceTag();
        // Sends request code 15 with the device's ticket callback, which receives the result.
        device.initGetTicketCloudCallback();
        XLog.d(TAG, "start cloud get ticket for device:" + deviceTag);
        XLinkCoreSDK.getInstance().getOperationHandler()
                .handleOperationRequest(15,
                        OperationRequest.obtain()
                                .setCancelDebugLog(true)
                                .setXLinkCoreDevice(device.getDeviceHolder())
                                .setTaskListener(device.getTicketCloudCallback()));
    }

    /**
     * 使用票据与设备配对
     */
    void localPairing(@NotNull XLinkInnerDevice device) {
        String deviceTag = device.getDeviceTag();
        // Pairs using the ticket stored on the device, passed under KEY_TICKET with request code
        // 2. Unlike the session requests, debug logging is not cancelled here.
        device.initPairDeviceCallback();
        XLog.d(TAG, "start pairing for device:" + deviceTag);
        XLinkCoreSDK.getInstance().getOperationHandler()
                .handleOperationRequest(2,
                        OperationRequest.obtain()
                                .setXLinkCoreDevice(device.getDeviceHolder())
                                .putParam("KEY_TICKET", device.mTicketForPairing)
                                .setTaskListener(device.getPairDeviceCallback()));
    }

    boolean isDefaultTicket(@NotNull String deviceTag, byte[] ticket) {
        boolean result = false;
        // Only a 4-byte ticket is considered. It counts as default when its int value equals the
        // registered device's id, the same bytes getDefaultTicket produces.
        if (!ByteUtil.isEmpty(ticket) && ticket.length == 4) {
            int deviceId = ByteUtil.byteToInt(ticket);
            XDevice device = getDevice(deviceTag);
            if (device != null && device.getDeviceId() == deviceId) {
                result = true;
            }
        }
        return result;
    }

    @Nullable
    byte[] getDefaultTicket(@NotNull XLinkInnerDevice device) {
        // Id 0 gives null, so a device without an id never gets a default ticket.
        if (device.getDeviceId() != 0) {
            return ByteUtil.intToByte(device.getDeviceId());
        }
        return null;
    }

	//------------------------------------------------------------------------------------------------------------------设备操作

    /**
     * 默认的局域网连接状态处理
     */
    private boolean defaultHandleLocalStateChanged(@NotNull XLinkInnerDevice device, boolean isLocalNetworkNeedConnection) {
        String deviceTag = device.getDeviceTag();
        // Queried once up front; the connect branches below need the core local client to be
        // connected.
        boolean isLocalclientCreated = XLinkCoreDeviceManager.getInstance().isDeviceClientConnected(device.getDeviceTag());
        // Disconnect path, taken only when the argument is false and the device no longer requests
        // local connection. Any pending scan is cancelled and an existing core session is closed.
        if (!isLocalNetworkNeedConnection && !device.isRequestLocalConnection()) {// 断开局域网连接
            changInnerDevState(device, XDevice.State.DISCONNECTED, StateSource.LOCAL);
            XLinkCoreDeviceManager.getInstance().cancelNewDeviceConnected(device.getMacAddress(), device.getProductId()); //移除之前尝试配网的进度
            if (CoreDeviceHelper.isSessionValid(device.getDeviceTag())) { //关闭当前的Session会话
                localCloseSession(device);
            }
            return true;
        } else {
            // Connect path, only for a device that is neither connected nor connecting. Tried in
            // order: cached pairing session opens a session; cloud connected fetches a ticket;
            // cloud manager connected waits; otherwise local pairing with a ticket, a default
            // ticket or direct pairing.
            if (!device.isLocalConnected() && (device.getLocalState() != XDevice.State.CONNECTING)) { //不处理局域网已连接或正在连接中的设备
                XLog.d(TAG, "device begin local connection:" + deviceTag);
                //是否在Session有效期内
                if (CoreDeviceHelper.isPairingSessionValid(device.getDeviceHolder().getMacAddress())) { //有之前配对的缓存
                    XLog.d(TAG, "device using exist pairing info for opening session");
                    if (isLocalclientCreated) { //开始连接
                        changInnerDevState(device, XDevice.State.CONNECTING, StateSource.LOCAL);
                        localOpenSession(device);
                        return true;
                    }
                } else if (device.isCloudConnected()) { //如果在云端http连接中或在线,就从上云获取票据来与设备直连接
                    XLog.d(TAG, "device was subscribed and try get ticket from cloud");
                    changInnerDevState(device, XDevice.State.CONNECTING, StateSource.LOCAL);
                    localGetCloudTicket(device);
                    return true;
                } else {
                    if (XLinkCloudConnectionManager.getInstance().isCloudConnected()) { // 获取云端票据必须要求云端连接正常
                        XLog.d(TAG, "device without ticket but cm connected, waiting device cloud connected");
                    } else { //直连方式处理
                        // Example: a device with id 1234 and an empty ticket, with
                        // mIsUsingDefaultTicket set, gets the bytes of 1234 as its ticket. For id
                        // 0 getDefaultTicket returns null, so the ticket stays empty.
                        if (ByteUtil.isEmpty(device.mTicketForPairing) //票据为空,认为未使用启动票据连接
                                && mIsUsingDefaultTicket //使用SDK默认的票据,DeviceId as Ticket
                                && !device.mDefaultTicketDisabled) { //是否禁用了默认的票据
                            device.mTicketForPairing = getDefaultTicket(device); // 填充设备ID为默认票据
                            XLog.w(TAG, "device without ticket and CM disconnect, but using default ticket to pair");
                        }
                        // Every pairing branch needs the core local client. Without it the method
                        // falls through to false and waits.
                        if (isLocalclientCreated) { // 已有票据,建立父子关系的连接
                            if (!ByteUtil.isEmpty(device.mTicketForPairing)) {
                                XLog.d(TAG, null, "device has ticket and local client has connected, try local connect");
                                changInnerDevState(device, XDevice.State.CONNECTING, StateSource.LOCAL);
                                localPairing(device);
                                return true;
                            } else if (mIsAllowDirectlyLocalConnection) { //直连
                                XLog.d(TAG, null, "device without ticket but allow directly local connect, do normal pair");
                                changInnerDevState(device, XDevice.State.CONNECTING, StateSource.LOCAL);
                                localPairing(device);
                                return true;
                            } else { //等待云端建立连接
                                XLog.w(TAG, "device without ticket and CM disconnect, waiting cm connected");
                                return false;
                            }
                        } else {
                            XLog.d(TAG, null, "device has ticket but local client is disconnected, wait for local connection");
                        }
                    }
                }
            } else if (device.getLocalState() == XDevice.State.CONNECTING) {
                // A connect attempt is already pending, and its callback will decide the state, so
                // nothing new starts.
                XLog.d(TAG, null, "unhandle device=", device.getDeviceTag(), " local connection state is connecting and ignore handle operation waiting for result");
                return false;
            } else {
                // The device is already connected. If the core client has gone away meanwhile, the
                // device is disconnected and sent back to scanning.
                XLog.d(TAG, null, "unhandle device=", device.getDeviceTag(), " local connection with localState=", device.getLocalState());
                if (!isLocalclientCreated) { //局域网客户端已断开连接
                    disconnectDeviceLocalAndWaitingReconnect(device);
                    return false;
                }
            }
            return false;
        }
    }

    /**
     * @see #MSG_DEVICE_STATE_CHANGED
     */
    private void sendDeviceStateChangedMsg() {
        // 38 ms coalescing window: a pending message absorbs later changes, whose devices wait in
        // mRefreshStateDevices.
        if (mHandler != null && !mHandler.hasXMessage(MSG_DEVICE_STATE_CHANGED)) {
            XMessageable msg = XLinkHandlerHelper.getInstance().getMessageable(MSG_DEVICE_STATE_CHANGED);
            mHandler.sendXMessageDelayed(msg, DELAY_MS_NOTIFY_DEVICE_STATE_CHANGED);
        }
    }

    private void disconnectAndClearStatusForDevice(@NotNull XLinkInnerDevice device) {
        // Tear-down order: cached listener and pending upload removed, flags set to 0, local link
        // dropped, cloud session closed, then the pairing session (by MAC) and the session (by
        // tag) deleted from the core manager.
        XLog.d(TAG, "disconnect device and remove all device status:" + device.getDeviceTag());
        mDeviceListenersCache.remove(device.getDeviceTag());
        cancelUploadDevicesPairingInfo(device.getDeviceTag());
        device.setConnectionFlags(0);
        disconnectDeviceLocalAndWaitingReconnect(device);
        closeCloudSession(device);
        XLinkCoreDeviceManager.getInstance().deletePairingSession(device.getMacAddress());
        XLinkCoreDeviceManager.getInstance().deleteSession(device.getDeviceTag());
    }

    private void disconnectAndClearStatusForAllDevices() {
        mInnerDevManager.traverseAllMap(new TraversalAction<String, XDevice>() {
            @Override
            public boolean doAction(@NotNull String key, @Nullable XDevice value) {
                if (XLinkInnerDevice.class.isInstance(value)) {
                    disconnectAndClearStatusForDevice((XLinkInnerDevice) value);
                }
                return false;
            }
        });
    }

    /**
     * 移除已取消订阅关系的设备
     */
    private void refreshUnhandledDeviceNotifications() {
        // Runs after a subscription list is processed. Each pending unsubscription for a
        // still-registered device removes that device and posts
        // MSG_DEVICE_SUBSCRIBED_STATE_CHANGED. If a device's slot in mSubscribedDeviceState is
        // positive, the method returns at once without clearing the map, so the remaining entries
        // stay pending.
        if (mRefreshOnlineDevices.size() > 0) {
            synchronized (mRefreshOnlineDevices) {
                for (Map.Entry<Integer, DeviceRefresh> refreshEntry : mRefreshOnlineDevices.entrySet()) {
                    DeviceRefresh refresh = refreshEntry.getValue();
                    if (refresh.type == DeviceRefresh.TYPE_SUBSCRIPTION && !refresh.isSubscribed()) {
                        XLinkInnerDevice device = getInnerDeviceFromDeviceId(refresh.deviceId);
                        if (device != null) {
                            int index = device.getDeviceTag().hashCode() & 31;
                            if (mSubscribedDeviceState[index] > 0) {
                                return;
                            }
                            removeDeviceByDevTag(device.getDeviceTag());
                            XLog.d(TAG, null, "device was canceled subscription relationship and remove it from deviceManager:", device.getDeviceTag(), " with id:", device.getDeviceId());
                            sendDeviceSubscribedStateChangedMsg(device, refresh);
                        }
                    }
                }
                mRefreshOnlineDevices.clear();
            }
        }
    }

    private void sendDeviceSubscribedStateChangedMsg(@NotNull XDevice device, @NotNull DeviceRefresh refresh) {
        // The tag is written onto the refresh before it rides on the message, so the message
        // carries it even after the device has been removed from the registry.
        if (mHandler != null) {
            refresh.deviceTag = device.getDeviceTag();
            XMessageable msg = XLinkHandlerHelper.getInstance().getMessageable(MSG_DEVICE_SUBSCRIBED_STATE_CHANGED, refresh);
            mHandler.sendXMessage(msg);
        }
    }

    @NotNull
    private Collection getAllDeviceIds(boolean asString) {
        Collection collection;
        if (asString) {
            collection = new HashSet<>(mInnerDevManager.size());
        } else {
            collection = new HashSet<Integer>(mInnerDevManager.size());
        }
        final Collection container = collection;
        mInnerDevManager.traverseAllMap(new TraversalAction<String, XDevice>() {
            @Override
            public boolean doAction(@NotNull String key, @Nullable XDevice value) {
                if (value != null && value.getDeviceId() != 0) {
                    container.add(asString ? String.valueOf(value.getDeviceId()) : value.getDeviceId());
                }
                return false;
            }
        });
        return container;
    }

    @Nullable
    private XLinkInnerDevice getInnerDeviceFromDeviceId(final int deviceId) {
        // Linear search by id. The first match wins, and a match that is not an inner device gives
        // null.
        XDevice device = mInnerDevManager.filterFirstValueByValue(new Filterable<XDevice>() {
            @Override
            public boolean isMatch(XDevice item) {
                return item != null && item.getDeviceId() == deviceId;
            }
        });
        return XLinkInnerDevice.class.isInstance(device) ? (XLinkInnerDevice) device : null;
    }

}
