/*
 * Multiplexes XLinkTMLEventListener: event reports of a device and changes of the event
 * subscription state are each repeated to every held listener in registration order, on the
 * caller's thread.
 */
package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.core.model.XLinkTMLEventSubscribedState;
import cn.aldevia.sdk.core.model.XLinkTMLNotify;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.Iterator;

/**
 * Fans each XLinkTMLEventListener call out to every registered listener, in registration order.
 */
public class Delegate4XLinkTMLEventListener extends AbsDelegate4XLinkListener<XLinkTMLEventListener> implements XLinkTMLEventListener {

    @Override
    public void onEventReportNotify(XDevice device, XLinkTMLNotify notify) {
        // Walks a snapshot of the listener list, so a listener removed during this dispatch is
        // still called.
        Iterator<XLinkTMLEventListener> iterator = getIterator();
        while (iterator.hasNext()) {
            iterator.next().onEventReportNotify(device, notify);
        }
    }
    @Override
    public void onEventSubscribedStateChanged(XLinkTMLEventSubscribedState subscribedState) {
        // The subscription state carries no device; every listener gets the same state object.
        Iterator<XLinkTMLEventListener> iterator = getIterator();
        while (iterator.hasNext()) {
            iterator.next().onEventSubscribedStateChanged(subscribedState);
        }
    }
}
