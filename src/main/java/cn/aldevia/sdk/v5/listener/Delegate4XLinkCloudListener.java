/*
 * Registered as one XLinkCloudListener, it repeats every call to each listener held by the base
 * class, one after another on the calling thread.
 */
package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.v5.manager.CloudConnectionState;
import cn.aldevia.sdk.v5.model.EventNotify;

import java.util.Iterator;

/**
 * Fans each XLinkCloudListener call out to every registered listener, in registration order.
 */
public class Delegate4XLinkCloudListener extends AbsDelegate4XLinkListener<XLinkCloudListener> implements XLinkCloudListener {

    @Override
    public void onCloudStateChanged(CloudConnectionState state) {
        // The iterator is a snapshot, so a listener may remove itself inside its callback; an
        // exception thrown by one listener stops the listeners after it.
        Iterator<XLinkCloudListener> iterator = getIterator();
        while (iterator.hasNext()) {
            iterator.next().onCloudStateChanged(state);
        }
    }
    @Override
    public void onEventNotify(EventNotify eventNotify) {
        // Same fan-out as the state change; every listener receives the same EventNotify object.
        Iterator<XLinkCloudListener> iterator = getIterator();
        while (iterator.hasNext()) {
            iterator.next().onEventNotify(eventNotify);
        }
    }
}
