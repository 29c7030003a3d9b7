/*
 * Multiplexes XLinkTMLDeviceAttributeListener: each attribute publish of a device goes to every
 * held listener in registration order, on the caller's thread.
 */
package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.core.model.XLinkTMLNotify;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.Iterator;

/**
 * Fans each XLinkTMLDeviceAttributeListener call out to every registered listener, in registration order.
 */
public class Delegate4XLinkTMLDeviceAttributeListener extends AbsDelegate4XLinkListener<XLinkTMLDeviceAttributeListener> implements XLinkTMLDeviceAttributeListener {

    @Override
    public void onDeviceAttributePublishNotify(XDevice device, XLinkTMLNotify notify) {
        // Iterates a snapshot, so a listener registered by a callback does not join this dispatch.
        Iterator<XLinkTMLDeviceAttributeListener> iterator = getIterator();
        while (iterator.hasNext()) {
            iterator.next().onDeviceAttributePublishNotify(device, notify);
        }
    }
}
