/*
 * Mutable device record shared between the core layer and device lists. Setters fill it field by
 * field, getDeviceTag derives the identity from MAC and product id, and mergeWithCoreDevice
 * completes one record from another.
 */
package cn.aldevia.sdk.core.model;

import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.java.inner.CoreDeviceHelper;

/**
 * The device as the core layer knows it: product id and MAC (which make its tag), cloud device
 * id, and the protocol abilities it announced (supported flags, key exchange settings).
 */
public class XLinkCoreDevice implements CoreDeviceContact.XLinkDeviceReader {

    protected String mProductId;
    protected String mMacAddress;
    /**
     * 0 means there is no cloud id yet, and mergeWithCoreDevice treats 0 as missing.
     */
    protected int mDeviceId;
    protected int mSupportedFlag;
    protected int mDHType;
    /**
     * The default of 128 applies until it is set; merging never changes it.
     */
    protected int mMaxKeyExchangeParamLength = 128;
    protected int mProtocolVersion;
    protected String mAddress;
    protected int mPort;

    public XLinkCoreDevice() {
    }

    public String getDeviceTag() {
        // The tag is recomputed on every call, so changing the MAC or product id changes the tag.
        return CoreDeviceHelper.generateDeviceTag(mMacAddress, mProductId);
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public String getMacAddress() {
        return mMacAddress;
    }

    public void setMacAddress(String macAddress) {
        mMacAddress = macAddress;
    }

    /**
     * Returns the same value as getMacAddress.
     */
    public String getMac() {
        return mMacAddress;
    }

    public int getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(int deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * Not touched by mergeWithCoreDevice; the online flag must be set on its own.
     */
    protected boolean mOnline;

    /** Whether the cloud reported the device online. */
    @Override
    public boolean isOnline() {
        return mOnline;
    }

    public void setIsOnline(boolean online) {
        mOnline = online;
    }

    public int getSupportedFlag() {
        return mSupportedFlag;
    }

    public void setSupportedFlag(int supportedFlag) {
        mSupportedFlag = supportedFlag;
    }

    public int getDHType() {
        return mDHType;
    }

    public void setDHType(int dhType) {
        mDHType = dhType;
    }

    public int getMaxKeyExchangeParamLength() {
        return mMaxKeyExchangeParamLength;
    }

    public void setMaxKeyExchangeParamLength(int length) {
        mMaxKeyExchangeParamLength = length;
    }

    public int getProtocolVersion() {
        return mProtocolVersion;
    }

    public void setProtocolVersion(int protocolVersion) {
        mProtocolVersion = protocolVersion;
    }

    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        mAddress = address;
    }

    public int getPort() {
        return mPort;
    }

    public void setPort(int port) {
        mPort = port;
    }

    /** Fills the fields this device lacks (empty or 0) from the other. */
    public void mergeWithCoreDevice(XLinkCoreDevice other) {
        // Null or self gives nothing to take.
        if (other == null || other == this) {
            return;
        }
        // Each field is taken only when it is missing here, so values already set win. Example:
        // this has MAC "A" and id 0, and other has "B" and 7; after merging, MAC stays "A" and id
        // becomes 7.
        if (StringUtil.isEmpty(mProductId)) {
            mProductId = other.mProductId;
        }
        if (StringUtil.isEmpty(mMacAddress)) {
            mMacAddress = other.mMacAddress;
        }
        if (mDeviceId == 0) {
            mDeviceId = other.mDeviceId;
        }
        // A flag value of 0 counts as missing, so a device that reports no flags takes the other's
        // flags.
        if (mSupportedFlag == 0) {
            mSupportedFlag = other.mSupportedFlag;
        }
        if (mDHType == 0) {
            mDHType = other.mDHType;
        }
        if (mProtocolVersion == 0) {
            mProtocolVersion = other.mProtocolVersion;
        }
        // The port follows the address, so a port from one record never pairs with an address from
        // the other.
        if (StringUtil.isEmpty(mAddress)) {
            mAddress = other.mAddress;
            mPort = other.mPort;
        }
    }

    @Override
    public String toString() {
        // Uses the runtime class name, so subclasses print under their own name.
        return getClass().getSimpleName() + "{tag=" + getDeviceTag() + ", id=" + mDeviceId + '}';
    }
}
