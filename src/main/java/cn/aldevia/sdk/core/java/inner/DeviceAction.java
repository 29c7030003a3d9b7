/*
 * Lookup contract for core devices: fetch one by uid, fetch all, and remove one by address.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.core.model.XLinkCoreDevice;

import java.util.Collection;

public interface DeviceAction {

    /**
     * 获取设备
     */
    XLinkCoreDevice getCoreDevice(String uid);
    /**
     * 获取所有设备
     */
    Collection<XLinkCoreDevice> getCoreDevices();

    void removeCoreDevice(String address);
}
