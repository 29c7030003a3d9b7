/*
 * A task listener whose result type is Void, so completion carries no value; found devices arrive
 * only through onScanResult.
 */
package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.v5.model.XDevice;

/**
 * Listener of a device scan: each device found arrives in onScanResult; the scan itself ends in
 * onComplete or onError.
 */
public abstract class XLinkScanDeviceListener extends XLinkTaskListener<Void> {

    public abstract void onScanResult(XDevice device);
}
