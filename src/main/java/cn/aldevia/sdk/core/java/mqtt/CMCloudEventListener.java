/*
 * Receives cloud-originated notifications: system events, event notifies, TML data notifies, and
 * data point updates carrying a message id, a list and a device id that may be null.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.core.model.XLinkCoreEventNotify;
import cn.aldevia.sdk.core.model.XLinkCoreSysEvent;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.model.XLinkTMLNotify;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface CMCloudEventListener {
    void onSysEvent(XLinkCoreSysEvent event);

    void onEventNotify(XLinkCoreEventNotify eventNotify);

    void onDataPointUpdateCloud(int messageId, @Nullable String deviceId, List<XLinkDataPoint> dataPointList);

    void onTMLDataNotify(XLinkTMLNotify notify);
}
