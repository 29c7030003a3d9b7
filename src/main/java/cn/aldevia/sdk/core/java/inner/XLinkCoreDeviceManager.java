/*
 * Keeps all of this in concurrent maps on one singleton. init hooks a listener into the local
 * broker, so each connecting client is matched to a device, either from the local device list or
 * by asking the client for its info; listeners hear of each match and loss. Sessions are created
 * empty by generateSession and filled by updateSession, which only works after it. Pairings are
 * keyed by the upper-case MAC without colons. deinit unhooks the listener and clears clients,
 * sessions, pending devices, listeners and interceptors.
 */
package cn.aldevia.sdk.core.java.inner;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreSDK;
import cn.aldevia.sdk.core.XLinkOperationHandlerAdapter;
import cn.aldevia.sdk.core.bridge.OperationRequest;
import cn.aldevia.sdk.core.java.mqtt.ClientConnectionListener;
import cn.aldevia.sdk.core.java.mqtt.ClientSession;
import cn.aldevia.sdk.core.java.mqtt.XLinkLocalMqttBroker;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.task.TaskListenerAdapter;

/**
 * The core layer's registry of local devices: which device client is connected to the local
 * broker (by client id), the local session (id and key) of each device tag, the cloud pairing of
 * each MAC, and the devices waiting to be connected for the first time.
 */
public final class XLinkCoreDeviceManager {

    private static final String TAG = "XLinkCoreDeviceManager";

    private static final XLinkCoreDeviceManager INSTANCE = new XLinkCoreDeviceManager();

    public static XLinkCoreDeviceManager getInstance() {
        return INSTANCE;
    }

    /** A local session of a device. */
    private static final class Session implements SessionReadable {
        String sessionId;
        byte[] sessionKey;

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public byte[] getSessionKey() {
            return sessionKey;
        }

        @Override
        public boolean isSessionValid() {
            return !StringUtil.isEmpty(sessionId) && sessionKey != null && sessionKey.length > 0;
        }
    }

    /**
     * Maps device tag to session; an entry lives from generateSession until deleteSession or
     * deinit.
     */
    private final Map<String, Session> mSessions = new ConcurrentHashMap<>();
    /**
     * Maps the macKey form of a MAC to the pairing the cloud issued; deinit does not clear this
     * map.
     */
    private final Map<String, PairingSession> mPairings = new ConcurrentHashMap<>();
    /** device tag -> client id of its connection to the local broker */
    private final Map<String, String> mDeviceClients = new ConcurrentHashMap<>();
    /**
     * Holds tags built by CoreDeviceHelper.generateDeviceTag from MAC and product id;
     * isWaitingNewDevice must be given a tag in that same form.
     */
    private final Set<String> mPendingNewDevices = ConcurrentHashMap.newKeySet();
    /**
     * Copy-on-write, so the broker callbacks can iterate it while listeners are added from another
     * thread.
     */
    private final List<ClientDeviceListener> mClientDeviceListeners = new CopyOnWriteArrayList<>();
    /**
     * Both interceptors are set by init and reset to null by deinit, and every use checks them for
     * null first.
     */
    private DeviceClientInterceptor mDeviceClientInterceptor;
    private SessionActionInterceptor mSessionActionInterceptor;

    private final ClientConnectionListener mBrokerClientListener = new ClientConnectionListener() {
        @Override
        public void onClientConnected(ClientSession clientSession) {
            String clientId = clientSession.getClientId();
            // Clients without an id are ignored. When an interceptor is set, only clients it
            // accepts are tracked; with none, every client is tracked.
            if (clientId == null || (mDeviceClientInterceptor != null && !mDeviceClientInterceptor.isDeviceClient(clientId))) {
                return;
            }
            // The local device list is looked up with the client id as the key, so a device stored
            // under that key is matched at once.
            XLinkCoreDevice device = XLinkInnerLocalDeviceManager.getInstance().get(clientId);
            if (device != null) {
                clientObtained(clientId, device);
            } else {
                // Until the info answer arrives, the client is stored with its own id as the tag,
                // so disconnect handling can still find and drop it by value.
                mDeviceClients.put(clientId, clientId);
                askClientInfo(clientSession);
            }
        }

        @Override
        public void onClientDisconnected(ClientSession clientSession) {
            String clientId = clientSession.getClientId();
            if (clientId == null) {
                return;
            }
            // Looked up before the entries are removed; it is null for a client that was never
            // matched.
            XLinkCoreDevice device = XLinkInnerLocalDeviceManager.getInstance().get(clientId);
            // Removes every tag mapped to this client id, including the interim entry made in
            // onClientConnected.
            mDeviceClients.values().remove(clientId);
            for (ClientDeviceListener l : mClientDeviceListeners) {
                l.onClientNotifyLost(clientId, device);
            }
        }
    };

    private XLinkCoreDeviceManager() {
    }

    /** Asks an unknown client who it is (get client info) and tells the listeners of the device it names. */
    private void askClientInfo(ClientSession clientSession) {
        // With no operation handler, nothing is asked and the client keeps only its interim entry
        // under its own id.
        XLinkOperationHandlerAdapter handler = XLinkCoreSDK.getInstance().getOperationHandler();
        if (handler == null) {
            return;
        }
        final String clientId = clientSession.getClientId();
        // Only onComplete is overridden, so a failed or unanswered query notifies no listener and
        // records no device.
        handler.handleOperationRequest(1, OperationRequest.obtain()
                .setSingleObject(clientSession.getAddress().getIpAddressInfo())
                .setTaskListener(new TaskListenerAdapter<XLinkCoreDevice>() {
                    @Override
                    public void onComplete(Task<XLinkCoreDevice> task, XLinkCoreDevice device) {
                        clientObtained(clientId, device);
                    }
                }));
    }

    /** Records the client of the device and tells the listeners. */
    private void clientObtained(String clientId, XLinkCoreDevice device) {
        // Keyed by device tag, so a later client of the same device replaces the older client id.
        // Any interim entry under the client id is left in the map.
        mDeviceClients.put(device.getDeviceTag(), clientId);
        for (ClientDeviceListener l : mClientDeviceListeners) {
            l.onClientNotifyObtained(clientId, device);
        }
    }

    public void init(DeviceClientInterceptor deviceClientInterceptor, SessionActionInterceptor sessionActionInterceptor) {
        mDeviceClientInterceptor = deviceClientInterceptor;
        mSessionActionInterceptor = sessionActionInterceptor;
        // Broker connections reach the manager only after this call.
        XLinkLocalMqttBroker.getInstance().addClientListener(mBrokerClientListener);
    }

    public void deinit() {
        XLinkLocalMqttBroker.getInstance().removeClientListener(mBrokerClientListener);
        // Pairings are not cleared, so they survive a deinit and init cycle.
        mClientDeviceListeners.clear();
        mDeviceClients.clear();
        mSessions.clear();
        mPendingNewDevices.clear();
        mDeviceClientInterceptor = null;
        mSessionActionInterceptor = null;
    }

    public void addClientDeviceListener(ClientDeviceListener listener) {
        // Null and already-registered listeners are ignored, so each listener is told once per
        // event.
        if (listener != null && !mClientDeviceListeners.contains(listener)) {
            mClientDeviceListeners.add(listener);
        }
    }

    // ------------------------------------------------------------------ devices and clients

    /** Records what the local network told about a device; false when the device has no tag parts. */
    public boolean updateLocalCoreDeviceInfo(XLinkCoreDevice coreDevice) {
        // Without a MAC no tag can be formed, so nothing is stored.
        if (coreDevice == null || StringUtil.isEmpty(coreDevice.getMacAddress())) {
            return false;
        }
        XLinkCoreDevice exist = XLinkInnerLocalDeviceManager.getInstance().get(coreDevice.getDeviceTag());
        // If a different object is already stored under the tag, the new one merges with it and
        // then replaces it. Storing the same object again skips the merge.
        if (exist != null && exist != coreDevice) {
            coreDevice.mergeWithCoreDevice(exist);
        }
        XLinkInnerLocalDeviceManager.getInstance().put(coreDevice.getDeviceTag(), coreDevice);
        return true;
    }

    public boolean isDeviceClientConnected(String deviceTag) {
        String clientId = deviceTag == null ? null : mDeviceClients.get(deviceTag);
        // Needs both a recorded client and a live address for it on the broker. A map entry whose
        // client the broker no longer lists counts as not connected.
        return clientId != null && XLinkLocalMqttBroker.getInstance().getClientAddrByClientId(clientId) != null;
    }

    /** Connected = the client is on the local broker and a valid session exists. */
    public boolean isCoreDeviceConnected(String deviceTag) {
        return isDeviceClientConnected(deviceTag) && CoreDeviceHelper.isSessionValid(deviceTag);
    }

    /** "ip:port" of the device's client on the local broker, or null. */
    public String getDeviceClientAddrInfo(String deviceTag) {
        String clientId = deviceTag == null ? null : mDeviceClients.get(deviceTag);
        return clientId == null ? null : XLinkLocalMqttBroker.getInstance().getClientAddrByClientId(clientId);
    }

    public void disconnectDeviceByDevTag(byte reason, String deviceTag) {
        // Uses remove rather than get, so the tag is forgotten even when the broker no longer
        // knows the client.
        String clientId = deviceTag == null ? null : mDeviceClients.remove(deviceTag);
        if (clientId != null) {
            disconnectDeviceByClientId(reason, clientId);
        }
    }

    public void disconnectDeviceByClientId(byte reason, String clientId) {
        // The broker disconnects by address, so a client it no longer lists is only dropped from
        // the map.
        String addr = XLinkLocalMqttBroker.getInstance().getClientAddrByClientId(clientId);
        if (addr != null) {
            XLinkLocalMqttBroker.getInstance().disconnectClient(reason, addr);
        }
        // Drops every tag mapped to this client id, not just one.
        mDeviceClients.values().remove(clientId);
    }

    /** Marks a device (by MAC and product id) as wanted: it is connected once found on the network. */
    public void scanWithConnectNewDevice(String mac, String productId) {
        mPendingNewDevices.add(CoreDeviceHelper.generateDeviceTag(mac, productId));
    }

    public void cancelNewDeviceConnected(String mac, String productId) {
        mPendingNewDevices.remove(CoreDeviceHelper.generateDeviceTag(mac, productId));
    }

    public void finishedNewDeviceConnected(String mac, String productId) {
        mPendingNewDevices.remove(CoreDeviceHelper.generateDeviceTag(mac, productId));
    }

    public boolean isWaitingNewDevice(String deviceTag) {
        return mPendingNewDevices.contains(deviceTag);
    }

    // ------------------------------------------------------------------ sessions

    /** Makes an empty session entry for the tag (kept when one exists). */
    public void generateSession(String deviceTag) {
        // An existing entry is kept, so a repeated call does not wipe the id and key already set.
        if (deviceTag != null && !mSessions.containsKey(deviceTag)) {
            mSessions.put(deviceTag, new Session());
        }
    }

    /** Sets id and key of the tag's session; false when the tag has no session entry. */
    public boolean updateSession(String deviceTag, String sessionId, byte[] sessionKey) {
        // Requires a prior generateSession; otherwise nothing is stored and the interceptor is not
        // told.
        Session session = deviceTag == null ? null : mSessions.get(deviceTag);
        if (session == null) {
            return false;
        }
        // Lowercased with the English locale so stored ids do not depend on the default locale;
        // for example, "AB12" is stored as "ab12".
        session.sessionId = sessionId == null ? null : sessionId.toLowerCase(Locale.ENGLISH);
        session.sessionKey = sessionKey;
        if (mSessionActionInterceptor != null) {
            // The interceptor is told on every update, even one with a null id or key.
            mSessionActionInterceptor.onSessionUpdated(deviceTag, session.sessionId);
        }
        return true;
    }

    public SessionReadable getReadableSession(String deviceTag) {
        return deviceTag == null ? null : mSessions.get(deviceTag);
    }

    public void deleteSession(String deviceTag) {
        // The interceptor hears only of entries that actually existed.
        if (deviceTag != null && mSessions.remove(deviceTag) != null && mSessionActionInterceptor != null) {
            mSessionActionInterceptor.onSessionDeleted(deviceTag);
        }
    }

    public String getDeviceTagBySessionId(String sessionId) {
        if (sessionId == null) {
            return null;
        }
        // A linear scan where the first match wins. The case-insensitive compare lets callers pass
        // ids in any case, against the lowercased stored ids.
        for (Map.Entry<String, Session> e : mSessions.entrySet()) {
            if (sessionId.equalsIgnoreCase(e.getValue().sessionId)) {
                return e.getKey();
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ pairings

    private static String macKey(String mac) {
        // For example, "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF", so colon and bare forms in any
        // case reach the same entry.
        return mac == null ? null : mac.replace(":", "").toUpperCase(Locale.ENGLISH);
    }

    /** Stores the pairing the cloud issued for the device of this MAC. */
    public void generatePairingSessionForCloud(String mac, short pairingId, byte[] signature) {
        String key = macKey(mac);
        // A null MAC or signature stores nothing; an existing pairing for the same MAC is
        // replaced.
        if (key != null && signature != null) {
            mPairings.put(key, PairingSession.createPairingSessionForCloud(pairingId, signature));
        }
    }

    /** The pairing of a device, looked up by its MAC or its tag (product id + "_" + MAC). */
    public PairingReadable getReadablePairingSession(String macOrTag) {
        if (macOrTag == null) {
            return null;
        }
        // Everything after the last underscore is taken as the MAC. For example,
        // "pid_aabbccddeeff" gives "aabbccddeeff", which macKey turns into "AABBCCDDEEFF"; a bare
        // MAC is used as is.
        String key = macOrTag.contains("_") ? macOrTag.substring(macOrTag.lastIndexOf('_') + 1) : macOrTag;
        return mPairings.get(macKey(key));
    }

    public void deletePairingSession(String mac) {
        String key = macKey(mac);
        if (key != null) {
            mPairings.remove(key);
            XLog.d(TAG, "pairing session removed for " + key);
        }
    }
}
