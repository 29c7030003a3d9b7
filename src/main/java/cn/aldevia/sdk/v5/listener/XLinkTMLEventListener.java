/*
 * Thing-model event callbacks: one for each event a device reports, and one when the subscription
 * to such events changes, which carries no device.
 */
package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.core.model.XLinkTMLEventSubscribedState;
import cn.aldevia.sdk.core.model.XLinkTMLNotify;
import cn.aldevia.sdk.v5.model.XDevice;

/**
 * Told of thing-model event reports and of changes of the event subscription state.
 */
public interface XLinkTMLEventListener {

    void onEventReportNotify(XDevice device, XLinkTMLNotify notify);

    void onEventSubscribedStateChanged(XLinkTMLEventSubscribedState subscribedState);
}
