/*
 * Holds a device's identity and cloud record on top of XLinkCoreDevice, together with one
 * connection state per channel. The copy constructor and mergeXDevice copy field by field. A merge
 * takes every data field, including online, but leaves the local and cloud states, which only the
 * constructor copies. The overall state is computed from the two channel states with CONNECTED
 * ranked above CONNECTING above DISCONNECTED. Subclasses may override the state getters, as the
 * manager's XLinkInnerDevice does.
 */
package cn.aldevia.sdk.v5.model;

import cn.aldevia.sdk.core.model.XLinkCoreDevice;

/**
 * A device of the user as the app sees it: the core device plus the cloud's record of it
 * (name, firmware, subscription, role) and its local and cloud connection states.
 */
public class XDevice extends XLinkCoreDevice {

    /** Connection state of one channel (local or cloud) or of the device as a whole. */
    public enum State {
        DISCONNECTED, CONNECTING, CONNECTED
    }

    /** What changed about a device in the device manager. */
    public enum Event {
        SUBSCRIBE, UNSUBSCRIBE, INFO, PROPERTY
    }

    private String mDeviceName;
    private boolean mIsGatewayDevice;
    private int mGatewayId;
    private int mSubscriptionSource;
    private String mFirmwareMod;
    private String mFirmwareVersion;
    private String mMcuMod;
    private String mMcuVersion;
    private String mActiveCode;
    private String mActiveDate;
    private String mAuthorizeCode;
    private String mAuthority;
    private boolean mIsActive;
    private String mSN;
    private String mLastLogin;
    private String mSoftIniDate;
    private String mSubscribedDate;
    /**
     * Integer rather than int, so a role that was never set stays null.
     */
    private Integer mRole;

    /**
     * Protected so subclasses can set them directly; both start DISCONNECTED.
     */
    protected State mLocalState = State.DISCONNECTED;
    protected State mCloudState = State.DISCONNECTED;

    public XDevice() {
    }

    /** A copy of another device's fields (and, for a device, its states). */
    public XDevice(XLinkCoreDevice other) {
        // From an XDevice, every field plus both states are copied. From a plain core device, only
        // its core fields and online are taken, and both states stay DISCONNECTED. Null gives an
        // empty device.
        if (other instanceof XDevice) {
            XDevice device = (XDevice) other;
            mergeXDevice(device);
            mLocalState = device.mLocalState;
            mCloudState = device.mCloudState;
        } else if (other != null) {
            mergeWithCoreDevice(other);
            mOnline = other.isOnline();
        }
    }

    /** Takes every cloud field of the other device (the states are kept). */
    protected void mergeXDevice(XDevice other) {
        // Covers the core fields (ids, address, port, key-exchange parameters) as well as the
        // cloud fields and mOnline. A field added to either class needs a line here, or merges
        // will not carry it.
        mProductId = other.mProductId;
        mMacAddress = other.mMacAddress;
        mDeviceId = other.mDeviceId;
        mSupportedFlag = other.mSupportedFlag;
        mDHType = other.mDHType;
        mMaxKeyExchangeParamLength = other.mMaxKeyExchangeParamLength;
        mProtocolVersion = other.mProtocolVersion;
        mAddress = other.mAddress;
        mPort = other.mPort;
        mDeviceName = other.mDeviceName;
        mIsGatewayDevice = other.mIsGatewayDevice;
        mGatewayId = other.mGatewayId;
        mSubscriptionSource = other.mSubscriptionSource;
        mFirmwareMod = other.mFirmwareMod;
        mFirmwareVersion = other.mFirmwareVersion;
        mMcuMod = other.mMcuMod;
        mMcuVersion = other.mMcuVersion;
        mActiveCode = other.mActiveCode;
        mActiveDate = other.mActiveDate;
        mAuthorizeCode = other.mAuthorizeCode;
        mAuthority = other.mAuthority;
        mIsActive = other.mIsActive;
        mOnline = other.mOnline;
        mSN = other.mSN;
        mLastLogin = other.mLastLogin;
        mSoftIniDate = other.mSoftIniDate;
        mSubscribedDate = other.mSubscribedDate;
        mRole = other.mRole;
    }

    /** Connected when either channel is, connecting when either is, else disconnected. */
    public State getConnectionState() {
        // Reads the fields directly, not the getters, so overriding getCloudConnectionState alone
        // does not change this result; XLinkInnerDevice overrides both. Example: local CONNECTING
        // with cloud CONNECTED gives CONNECTED.
        if (mLocalState == State.CONNECTED || mCloudState == State.CONNECTED) {
            return State.CONNECTED;
        }
        if (mLocalState == State.CONNECTING || mCloudState == State.CONNECTING) {
            return State.CONNECTING;
        }
        return State.DISCONNECTED;
    }

    public State getLocalConnectionState() {
        return mLocalState;
    }

    /**
     * Returns the raw field; subclasses may return a computed value instead.
     */
    public State getCloudConnectionState() {
        return mCloudState;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public boolean isGatewayDevice() {
        return mIsGatewayDevice;
    }

    public void setIsGatewayDevice(boolean isGatewayDevice) {
        mIsGatewayDevice = isGatewayDevice;
    }

    public int getGatewayId() {
        return mGatewayId;
    }

    public void setGatewayId(int gatewayId) {
        mGatewayId = gatewayId;
    }

    public int getSubscriptionSource() {
        return mSubscriptionSource;
    }

    public void setSubscriptionSource(int subscriptionSource) {
        mSubscriptionSource = subscriptionSource;
    }

    public String getFirmwareMod() {
        return mFirmwareMod;
    }

    public void setFirmwareMod(String firmwareMod) {
        mFirmwareMod = firmwareMod;
    }

    public String getFirmwareVersion() {
        return mFirmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        mFirmwareVersion = firmwareVersion;
    }

    public String getMcuMod() {
        return mMcuMod;
    }

    public void setMcuMod(String mcuMod) {
        mMcuMod = mcuMod;
    }

    public String getMcuVersion() {
        return mMcuVersion;
    }

    public void setMcuVersion(String mcuVersion) {
        mMcuVersion = mcuVersion;
    }

    public String getActiveCode() {
        return mActiveCode;
    }

    public void setActiveCode(String activeCode) {
        mActiveCode = activeCode;
    }

    public String getActiveDate() {
        return mActiveDate;
    }

    public void setActiveDate(String activeDate) {
        mActiveDate = activeDate;
    }

    public String getAuthorizeCode() {
        return mAuthorizeCode;
    }

    public void setAuthorizeCode(String authorizeCode) {
        mAuthorizeCode = authorizeCode;
    }

    public String getAuthority() {
        return mAuthority;
    }

    public void setAuthority(String authority) {
        mAuthority = authority;
    }

    public boolean isActive() {
        return mIsActive;
    }

    public void setIsActive(boolean isActive) {
        mIsActive = isActive;
    }

    public String getSN() {
        return mSN;
    }

    public void setSN(String sn) {
        mSN = sn;
    }

    public String getLastLogin() {
        return mLastLogin;
    }

    public void setLastLogin(String lastLogin) {
        mLastLogin = lastLogin;
    }

    public String getSoftIniDate() {
        return mSoftIniDate;
    }

    public void setSoftIniDate(String softIniDate) {
        mSoftIniDate = softIniDate;
    }

    public String getSubscribedDate() {
        return mSubscribedDate;
    }

    public void setSubscribedDate(String subscribedDate) {
        mSubscribedDate = subscribedDate;
    }

    public Integer getRole() {
        return mRole;
    }

    public void setRole(Integer role) {
        mRole = role;
    }
}
