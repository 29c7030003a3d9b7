/*
 * Passes every device found by the base discovery listener straight to one abstract method, with
 * its MAC, product id, address, port and notify packet, and returns that method's boolean as the
 * callback's result.
 */
package cn.aldevia.sdk.core.advertiser;

import cn.aldevia.sdk.core.java.model.local.TlvDeviceNotify;

/**
 * A discovery listener whose subclass decides per found device (MAC, product id, address).
 */
public abstract class DiscoveryHandler extends AbsDeviceDiscoverListener {

    public DiscoveryHandler(String targetMac, String targetPid) {
        super(targetMac, targetPid);
    }

    @Override
    protected boolean onDeviceDiscover(String deviceMac, String devicePid, String remoteAddress, int remotePort, TlvDeviceNotify deviceNotify) {
        return handleDeviceDiscovered(deviceMac, devicePid, remoteAddress, remotePort, deviceNotify);
    }

    /**
     * Subclasses decide per device here; whatever they return goes back unchanged to
     * onDeviceDiscover's caller.
     */
    protected abstract boolean handleDeviceDiscovered(String mac, String pid, String ip, int port, TlvDeviceNotify notify);
}
