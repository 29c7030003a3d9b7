/*
 * Multiplexes XLinkDeviceStateListener: both connection state changes and device changes are
 * repeated to every held listener. Each dispatch walks its own snapshot of the shared list.
 */
package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.v5.model.XDevice;

import java.util.Iterator;

/**
 * Fans each XLinkDeviceStateListener call out to every registered listener, in registration order.
 */
public class Delegate4XLinkDeviceStateListener extends AbsDelegate4XLinkListener<XLinkDeviceStateListener> implements XLinkDeviceStateListener {

    @Override
    public void onDeviceStateChanged(XDevice device, XDevice.State state) {
        // A listener registered during this loop first hears the next change.
        Iterator<XLinkDeviceStateListener> iterator = getIterator();
        while (iterator.hasNext()) {
            iterator.next().onDeviceStateChanged(device, state);
        }
    }
    @Override
    public void onDeviceChanged(XDevice device, XDevice.Event event) {
        // Same fan-out as onDeviceStateChanged; both dispatches read the one listener list of the
        // base class.
        Iterator<XLinkDeviceStateListener> iterator = getIterator();
        while (iterator.hasNext()) {
            iterator.next().onDeviceChanged(device, event);
        }
    }
}
