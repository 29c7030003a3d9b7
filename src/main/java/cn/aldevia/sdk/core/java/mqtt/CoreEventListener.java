/*
 * Receives core notifications: event notices, cloud data-point updates with a subscription value
 * and device id, TML data notices and system events.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.core.model.IXLinkTMLNotify;
import cn.aldevia.sdk.core.model.XLinkCoreEventNotify;
import cn.aldevia.sdk.core.model.XLinkCoreSysEvent;
import cn.aldevia.sdk.core.model.XLinkDataPoint;

import java.util.List;

public interface CoreEventListener {

    void onEventNotify(XLinkCoreEventNotify notify);

    void onDataPointUpdateCloud(int subscription, String deviceId, List<XLinkDataPoint> dataPoints);

    void onTMLDataNotify(IXLinkTMLNotify notify);

    void onSysEvent(XLinkCoreSysEvent event);

}
