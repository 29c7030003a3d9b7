/*
 * Extends the public XDevice with the device manager's bookkeeping: requested-connection bits, the
 * cloud session state, a pairing ticket and one callback object per session operation. The public
 * cloud and overall states are computed here rather than stored. Cloud counts as CONNECTED only
 * when the session is CONNECTED and the device is online, and the overall state combines that with
 * the inherited local state. Each callback is created by its init method and stamped with the
 * device tag; on completion it looks the record up again through XLinkDeviceManager by that tag,
 * so a device removed in the meantime is skipped. A local connection runs ticket, then pairing,
 * then session, and each failure marks local DISCONNECTED and schedules a delayed retry.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.core.model.StateSource;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;
import cn.aldevia.sdk.core.model.XLinkCoreOpenLocalSessionResult;
import cn.aldevia.sdk.core.model.XLinkCorePairingResult;
import cn.aldevia.sdk.task.Task;
import cn.aldevia.sdk.v5.model.XDevice;

/**
 * The device manager's own record of a device: the device, which connections were asked for
 * (flags: 1 or 4 local, 2 or 8 cloud), the state of its cloud session, the ticket to pair with,
 * and the callbacks of the session operations in flight.
 */
class XLinkInnerDevice extends XDevice {

    private static final String TAG = "XLinkInnerDevice";

    /**
     * Changed only through the flag methods below; several bits can be set at once, and the local
     * and cloud checks test their bit pairs independently.
     */
    private int mConnectionFlags;
    /**
     * Kept apart from the inherited mCloudState, which this class never reads; all cloud state
     * reported here comes from this field together with online.
     */
    private State mCloudSessionState = State.DISCONNECTED;
    /**
     * Set by GetTicketCloudCallback just before pairing starts, and cleared by PairDeviceCallback
     * on both success and failure, so each ticket serves a single pairing attempt.
     */
    byte[] mTicketForPairing;
    boolean mDefaultTicketDisabled;

    /**
     * Only the cloud open and close callbacks have release methods; the others stay set until
     * their next init replaces them.
     */
    private CloudOpenSessionCallback mCloudOpenSessionCallback;
    private CloudCloseSessionCallback mCloudCloseSessionCallback;
    private LocalOpenSessionCallback mLocalOpenSessionCallback;
    private LocalCloseSessionCallback mLocalCloseSessionCallback;
    private GetTicketCloudCallback mTicketCloudCallback;
    private PairDeviceCallback mPairDeviceCallback;

    /**
     * The XDevice copy constructor takes the fields and both channel states; flags start at 0 and
     * the cloud session starts DISCONNECTED.
     */
    XLinkInnerDevice(XDevice device) {
        super(device);
    }

    /** The public face of the device (this record). */
    XDevice getDeviceHolder() {
        return this;
    }

    /** Takes the other device's data; the states of this record stay. */
    void innerMergeXDevice(XDevice device) {
        // Null and the record itself are skipped. mergeXDevice also copies the online flag, so
        // isCloudConnected can change after a merge even though the session state does not.
        if (device != null && device != this) {
            mergeXDevice(device);
        }
    }

    // ------------------------------------------------------------------ flags

    int getConnectionFlags() {
        return mConnectionFlags;
    }

    void setConnectionFlags(int flags) {
        mConnectionFlags = flags;
    }

    void addConnectionFlags(int flags) {
        // Example: flags 1, then add 2, gives 3, which requests both channels.
        mConnectionFlags |= flags;
    }

    void removeConnectionFlags(int flags) {
        // Clears only the given bits: removing 1 from 3 leaves 2, so the cloud connection is still
        // requested.
        mConnectionFlags &= ~flags;
    }

    boolean isRequestLocalConnection() {
        // Either local bit is enough: both 4 alone and 5 return true.
        return (mConnectionFlags & (1 | 4)) != 0;
    }

    boolean isRequestCloudConnection() {
        return (mConnectionFlags & (2 | 8)) != 0;
    }

    // ------------------------------------------------------------------ states

    State getLocalState() {
        return mLocalState;
    }

    void setLocalState(State state) {
        // A null state is ignored, so it never overwrites the current one; the cloud session
        // setter below follows the same rule.
        if (state != null) {
            mLocalState = state;
        }
    }

    boolean isLocalConnected() {
        return mLocalState == State.CONNECTED;
    }

    State getCloudSessionState() {
        return mCloudSessionState;
    }

    void setCloudSessionState(State state) {
        if (state != null) {
            mCloudSessionState = state;
        }
    }

    /** A session was asked for or is open. */
    boolean isCloudSessionOpened() {
        // CONNECTING also counts as opened, so only DISCONNECTED returns false.
        return mCloudSessionState != State.DISCONNECTED;
    }

    /** Connected in the cloud: the session is open and the cloud reports the device online. */
    boolean isCloudConnected() {
        return mCloudSessionState == State.CONNECTED && isOnline();
    }

    /** CONNECTED when cloud connected, CONNECTING while the session is being opened (or open but offline), else DISCONNECTED. */
    State getCloudState() {
        // Trace: session CONNECTED but device offline fails isCloudConnected; the session is not
        // DISCONNECTED, so the result is CONNECTING.
        if (isCloudConnected()) {
            return State.CONNECTED;
        }
        return mCloudSessionState == State.DISCONNECTED ? State.DISCONNECTED : State.CONNECTING;
    }

    /**
     * Overrides XDevice so callers see the computed cloud state instead of the inherited
     * mCloudState field.
     */
    @Override
    public State getCloudConnectionState() {
        return getCloudState();
    }

    @Override
    public State getConnectionState() {
        // Same precedence as XDevice but with the computed cloud state: local CONNECTING with
        // cloud CONNECTED gives CONNECTED.
        State cloud = getCloudState();
        if (mLocalState == State.CONNECTED || cloud == State.CONNECTED) {
            return State.CONNECTED;
        }
        if (mLocalState == State.CONNECTING || cloud == State.CONNECTING) {
            return State.CONNECTING;
        }
        return State.DISCONNECTED;
    }

    String getStateDesc() {
        // Text for logs; it shows the raw session state next to online, so a computed CONNECTING
        // caused by an offline device can be told apart from one caused by an unfinished session.
        return "{local=" + mLocalState + ", cloudSession=" + mCloudSessionState + ", online=" + isOnline()
                + ", flags=" + mConnectionFlags + '}';
    }

    // ------------------------------------------------------------------ callbacks

    void initCloudOpenSessionCallback() {
        // Each init creates a new callback bound to the current device tag, and calling it again
        // drops the reference to the previous one.
        mCloudOpenSessionCallback = new CloudOpenSessionCallback();
        mCloudOpenSessionCallback.mDevTag = getDeviceTag();
    }

    CloudOpenSessionCallback getCloudOpenSessionCallback() {
        return mCloudOpenSessionCallback;
    }

    void releaseCloudOpenSessionCallback() {
        mCloudOpenSessionCallback = null;
    }

    void initCloudCloseSessionCallback() {
        mCloudCloseSessionCallback = new CloudCloseSessionCallback();
        mCloudCloseSessionCallback.mDevTag = getDeviceTag();
    }

    CloudCloseSessionCallback getCloudCloseSessionCallback() {
        return mCloudCloseSessionCallback;
    }

    void releaseCloudCloseSessionCallback() {
        mCloudCloseSessionCallback = null;
    }

    void initLocalOpenSessionCallback() {
        mLocalOpenSessionCallback = new LocalOpenSessionCallback();
        mLocalOpenSessionCallback.mDevTag = getDeviceTag();
    }

    LocalOpenSessionCallback getLocalOpenSessionCallback() {
        return mLocalOpenSessionCallback;
    }

    void initLocalCloseSessionCallback() {
        mLocalCloseSessionCallback = new LocalCloseSessionCallback();
        mLocalCloseSessionCallback.mDevTag = getDeviceTag();
    }

    LocalCloseSessionCallback getLocalCloseSessionCallback() {
        return mLocalCloseSessionCallback;
    }

    void initGetTicketCloudCallback() {
        mTicketCloudCallback = new GetTicketCloudCallback();
        mTicketCloudCallback.mDevTag = getDeviceTag();
    }

    GetTicketCloudCallback getTicketCloudCallback() {
        return mTicketCloudCallback;
    }

    void initPairDeviceCallback() {
        mPairDeviceCallback = new PairDeviceCallback();
        mPairDeviceCallback.mDevTag = getDeviceTag();
    }

    PairDeviceCallback getPairDeviceCallback() {
        return mPairDeviceCallback;
    }

    /** Local session opened: the device is locally connected. */
    static final class LocalOpenSessionCallback extends InternalCallback<XLinkCoreOpenLocalSessionResult> {
        @Override
        public void onComplete(Task<XLinkCoreOpenLocalSessionResult> task, XLinkCoreOpenLocalSessionResult result) {
            // The device is looked up by tag at completion time; if the device is no longer in the
            // manager, nothing happens.
            XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(mDevTag);
            if (device != null) {
                XLinkDeviceManager.getInstance().changInnerDevState(device, State.CONNECTED, StateSource.LOCAL);
            }
        }

        @Override
        void onFail(Task<XLinkCoreOpenLocalSessionResult> task, XLinkCoreException exception) {
            XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(mDevTag);
            if (device != null) {
                XLinkDeviceManager.getInstance().changInnerDevState(device, State.DISCONNECTED, StateSource.LOCAL);
                // After local is marked DISCONNECTED, the manager is asked to handle the local
                // state again after XLinkDeviceManager.DELAY_MS_HANDLE_STATE.
                XLinkDeviceManager.getInstance().retryHandleLocalStateChangedLater(mDevTag, XLinkDeviceManager.DELAY_MS_HANDLE_STATE);
            }
        }

        @Override
        String getTag() {
            return "LocalOpenSessionCallback";
        }
    }

    /** Local session closed (or failed to close): the device is locally disconnected either way. */
    static final class LocalCloseSessionCallback extends InternalCallback<XLinkCoreOpenLocalSessionResult> {
        @Override
        public void onComplete(Task<XLinkCoreOpenLocalSessionResult> task, XLinkCoreOpenLocalSessionResult result) {
            // Both outcomes end in closed(), so a failed close still leaves local DISCONNECTED
            // and, unlike the open path, schedules no retry.
            closed();
        }

        @Override
        void onFail(Task<XLinkCoreOpenLocalSessionResult> task, XLinkCoreException exception) {
            closed();
        }

        private void closed() {
            XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(mDevTag);
            if (device != null) {
                XLinkDeviceManager.getInstance().changInnerDevState(device, State.DISCONNECTED, StateSource.LOCAL);
            }
        }

        @Override
        String getTag() {
            return "LocalCloseSessionCallback";
        }
    }

    /** Ticket got from the cloud: pair with it; without one, the local connection is given up for now. */
    static final class GetTicketCloudCallback extends InternalCallback<byte[]> {
        @Override
        public void onComplete(Task<byte[]> task, byte[] ticket) {
            XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(mDevTag);
            if (device != null) {
                // The ticket is stored on the record, then pairing starts with that record;
                // PairDeviceCallback clears the ticket again.
                device.mTicketForPairing = ticket;
                XLinkDeviceManager.getInstance().localPairing(device);
            }
        }

        @Override
        void onFail(Task<byte[]> task, XLinkCoreException exception) {
            XLog.d(getTag(), null, mDevTag, " get ticket fail: ", exception);
            XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(mDevTag);
            if (device != null) {
                // Same failure handling as a failed local open: local DISCONNECTED plus a delayed
                // retry of local state handling.
                XLinkDeviceManager.getInstance().changInnerDevState(device, State.DISCONNECTED, StateSource.LOCAL);
                XLinkDeviceManager.getInstance().retryHandleLocalStateChangedLater(mDevTag, XLinkDeviceManager.DELAY_MS_HANDLE_STATE);
            }
        }

        @Override
        String getTag() {
            return "GetTicketCloudCallback";
        }
    }

    /** Paired with the device: open the local session and upload the pairing to the cloud. */
    static final class PairDeviceCallback extends InternalCallback<XLinkCorePairingResult> {
        @Override
        public void onComplete(Task<XLinkCorePairingResult> task, XLinkCorePairingResult result) {
            XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(mDevTag);
            if (device != null) {
                // The ticket is dropped on both outcomes. On success, the pairing upload for this
                // tag is started before the local session is opened.
                device.mTicketForPairing = null;
                XLinkDeviceManager.getInstance().uploadDevicesPairingInfo(mDevTag);
                XLinkDeviceManager.getInstance().localOpenSession(device);
            }
        }

        @Override
        void onFail(Task<XLinkCorePairingResult> task, XLinkCoreException exception) {
            XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(mDevTag);
            if (device != null) {
                device.mTicketForPairing = null;
                // A failed pairing follows the same pattern: local DISCONNECTED, then a delayed
                // retry.
                XLinkDeviceManager.getInstance().changInnerDevState(device, State.DISCONNECTED, StateSource.LOCAL);
                XLinkDeviceManager.getInstance().retryHandleLocalStateChangedLater(mDevTag, XLinkDeviceManager.DELAY_MS_HANDLE_STATE);
            }
        }

        @Override
        String getTag() {
            return "PairDeviceCallback";
        }
    }
}
