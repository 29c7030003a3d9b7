/*
 * Multiplexes XLinkDeviceEventListener: each batch of device events, with its source value
 * unchanged, goes to every held listener in registration order on the caller's thread.
 */
package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.core.model.XLinkDeviceEvent;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.Iterator;
import java.util.List;

/**
 * Fans each XLinkDeviceEventListener call out to every registered listener, in registration order.
 */
public class Delegate4XLinkDeviceEventListener extends AbsDelegate4XLinkListener<XLinkDeviceEventListener> implements XLinkDeviceEventListener {

    @Override
    public void onDeviceEventNotify(XDevice device, List<XLinkDeviceEvent> events, int source) {
        // Walks a snapshot of the listeners taken when this dispatch starts.
        Iterator<XLinkDeviceEventListener> iterator = getIterator();
        while (iterator.hasNext()) {
            iterator.next().onDeviceEventNotify(device, events, source);
        }
    }
}
