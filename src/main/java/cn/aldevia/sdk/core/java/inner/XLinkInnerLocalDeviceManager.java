/*
 * A singleton store built on AbsManager. XLinkCoreDeviceManager reads it by client id when a
 * broker client connects and writes it by device tag in updateLocalCoreDeviceInfo.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.common.data.AbsManager;
import cn.aldevia.sdk.core.model.XLinkCoreDevice;

/**
 * The devices found on the local network, keyed by their address or tag.
 */
public final class XLinkInnerLocalDeviceManager extends AbsManager<String, XLinkCoreDevice> {

    private static final XLinkInnerLocalDeviceManager INSTANCE = new XLinkInnerLocalDeviceManager();

    public static XLinkInnerLocalDeviceManager getInstance() {
        return INSTANCE;
    }

    private XLinkInnerLocalDeviceManager() {
    }
}
