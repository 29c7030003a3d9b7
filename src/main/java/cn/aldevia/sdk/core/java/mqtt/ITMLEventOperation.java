/*
 * Declares the TML device-event subscription operations: register or unregister lists of event
 * holders, and filter a collection down to the events already subscribed.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.core.model.TMLEventRegisterHolder;

import java.util.Collection;
import java.util.List;

public interface ITMLEventOperation {
    /**
     * 订阅TML提交的设备事件
     */
    void registerTMLReportEventsSubscription(List<TMLEventRegisterHolder> eventIds);

    /**
     * 解除订阅TML提交的设备事件
     */
    void unregisterTMLReportEventsSubscription(List<TMLEventRegisterHolder> eventIds);

    Collection<TMLEventRegisterHolder> checkTMLReportEventIfSubscribed(Collection<TMLEventRegisterHolder> events);
}
