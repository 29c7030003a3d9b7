/*
 * Singleton bridging the core cloud MQTT client and the SDK. init starts the client and attaches
 * two listeners, and deinit detaches them and stops it; both are synchronized and do nothing when
 * repeated. The state listener relays each connection state to the cloud listeners. The event
 * listener turns raw event messages into EventNotify objects for the same listeners, routes cloud
 * data points through the data point manager, hands thing-model notifications to the TML manager
 * and a kick-off system event to the user manager. The connect, disconnect and query methods call
 * the client directly.
 */
package cn.aldevia.sdk.v5.manager;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.mqtt.CloudMQTTClientManager;
import cn.aldevia.sdk.core.java.mqtt.CloudStateListener;
import cn.aldevia.sdk.core.java.mqtt.CoreEventListener;
import cn.aldevia.sdk.core.model.IXLinkTMLNotify;
import cn.aldevia.sdk.core.model.XLinkCoreEventNotify;
import cn.aldevia.sdk.core.model.XLinkCoreSysEvent;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.listener.XLinkCloudListener;
import cn.aldevia.sdk.v5.model.EventNotify;
import cn.aldevia.sdk.v5.model.XDevice;

/**
 * The SDK's cloud connection: starts and stops the cloud MQTT client, and passes what comes from
 * the cloud on: connection state and event notifications to the cloud listeners, data points to
 * the data point manager, thing-model data to the TML manager, a kick-off system event to the
 * user manager.
 */
public class XLinkCloudConnectionManager {

    private static final String TAG = "XLinkCloudConnectionManager";
    /** System event type: the user logged in elsewhere. */
    private static final int SYS_EVENT_KICK_OFF = 5;

    private static final XLinkCloudConnectionManager INSTANCE = new XLinkCloudConnectionManager();

    /**
     * A set, so adding the same listener twice keeps one entry; copy-on-write lets a dispatch
     * iterate while listeners are added or removed.
     */
    private final Set<XLinkCloudListener> mCloudListeners = new CopyOnWriteArraySet<>();
    /**
     * Read and written only inside the synchronized init and deinit; the other methods do not
     * check it.
     */
    private boolean mInitialized;

    private final CloudStateListener mStateListener = new CloudStateListener() {
        @Override
        public void onCMStateChanged(CloudConnectionState state, Throwable error) {
            // The error only reaches the log; listeners receive the state alone.
            XLog.d(TAG, "cloud state changed: " + state + (error == null ? "" : " error=" + error));
            for (XLinkCloudListener listener : mCloudListeners) {
                listener.onCloudStateChanged(state);
            }
        }
    };

    private final CoreEventListener mEventListener = new CoreEventListener() {
        @Override
        public void onEventNotify(XLinkCoreEventNotify notify) {
            // Copies the core notification field by field into the SDK's public model, so
            // listeners never see core types.
            EventNotify eventNotify = new EventNotify(notify.messageType, notify.payload);
            eventNotify.fromId = notify.fromId;
            eventNotify.fromType = notify.fromType;
            eventNotify.notifyFlags = notify.notifyFlags;
            for (XLinkCloudListener listener : mCloudListeners) {
                listener.onEventNotify(eventNotify);
            }
        }

        @Override
        public void onDataPointUpdateCloud(int subscription, String deviceTag, List<XLinkDataPoint> dataPoints) {
            // The tag is resolved through the device manager; points of a device it does not hold
            // are logged and dropped.
            XDevice device = XLinkDeviceManager.getInstance().getDevice(deviceTag);
            if (device != null) {
                // Source 2 marks the points as cloud data for the data point manager.
                XLinkDataPointManager.getInstance().updateDataPoints(device, 2, dataPoints);
            } else {
                XLog.d(TAG, "cloud data points of an unknown device: " + deviceTag);
            }
        }

        @Override
        public void onTMLDataNotify(IXLinkTMLNotify notify) {
            // Forwarded as received, with no filtering here.
            XLinkTMLManager.getInstance().sendNotifyMessage(notify);
        }

        @Override
        public void onSysEvent(XLinkCoreSysEvent event) {
            // Only the kick-off type is acted on; null and every other system event are ignored.
            if (event != null && event.eventType == SYS_EVENT_KICK_OFF) {
                XLinkUserManager.getInstance().singleSignKickOff();
            }
        }
    };

    public static XLinkCloudConnectionManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init() {
        if (mInitialized) {
            return;
        }
        // The client is initialized before the listeners attach; deinit reverses the order,
        // removing the listeners before the client is torn down.
        CloudMQTTClientManager.getInstance().init();
        CloudMQTTClientManager.getInstance().addCMCloudStateListener(mStateListener);
        CloudMQTTClientManager.getInstance().addCMEventListener(mEventListener);
        mInitialized = true;
    }

    public synchronized void deinit() {
        if (!mInitialized) {
            return;
        }
        CloudMQTTClientManager.getInstance().removeCMCloudStateListener(mStateListener);
        CloudMQTTClientManager.getInstance().removeCMEventListener(mEventListener);
        CloudMQTTClientManager.getInstance().deinit();
        mInitialized = false;
    }

    public void addCloudListener(XLinkCloudListener listener) {
        if (listener != null) {
            mCloudListeners.add(listener);
        }
    }

    public void removeCloudListener(XLinkCloudListener listener) {
        if (listener != null) {
            mCloudListeners.remove(listener);
        }
    }

    /** Starts connecting to the cloud broker (and keeps reconnecting until disconnect). */
    public void connectCloud(boolean checkDns) {
        XLog.d(TAG, "connect cloud, checkDns=" + checkDns);
        // Returns once the client's start is called; the resulting states arrive later through
        // mStateListener.
        CloudMQTTClientManager.getInstance().start();
    }

    public void disconnect() {
        // Plain stop of the client; disconnectByLogout calls stopAndClearData instead.
        CloudMQTTClientManager.getInstance().stop();
    }

    /** Disconnects and forgets the subscriptions made for the user. */
    public void disconnectByLogout() {
        CloudMQTTClientManager.getInstance().stopAndClearData();
    }

    public boolean isCloudConnected() {
        // Both queries ask the client each time; no copy of the last state is kept here.
        return CloudMQTTClientManager.getInstance().isCMCloudConnected();
    }

    public CloudConnectionState getCloudConnectionState() {
        return CloudMQTTClientManager.getInstance().getCMConnectionState();
    }

    public void retryCloudConnectionImmediately() {
        CloudMQTTClientManager.getInstance().retryConnectionImmediately();
    }
}
