/*
 * Callback contract for decoded local-device traffic, keyed by the session string taken from the
 * topic: data point updates, device events and thing-model notifications.
 */
package cn.aldevia.sdk.core.java.local;

import cn.aldevia.sdk.core.model.IXLinkTMLNotify;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.model.XLinkDeviceEvent;

import java.util.List;

public interface CoreLocalDataListener {

    void onHandleDataPointUpdate(String sessionId, List<XLinkDataPoint> dps);

    void onHandleDeviceEvent(String sessionId, List<XLinkDeviceEvent> events);

    void onHandleTMLDataNotify(String sessionId, IXLinkTMLNotify notify);
}
