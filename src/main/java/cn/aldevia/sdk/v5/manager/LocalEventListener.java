/*
 * Routes data that arrives over the local channel into the SDK. Data point updates go to the data
 * point manager, device events go to the event listener in the SDK config, and TML notifications
 * go to the TML manager. Each path first looks up the device by its tag in the device manager and
 * drops data for tags it does not know. The one exception is a TML notify that is not an
 * XLinkTMLNotify, which is forwarded without a lookup.
 */
package cn.aldevia.sdk.v5.manager;

import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.core.java.mqtt.LocalDataListener;
import cn.aldevia.sdk.core.java.mqtt.LocalMQTTClientManager;
import cn.aldevia.sdk.core.model.IXLinkTMLNotify;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.model.XLinkDeviceEvent;
import cn.aldevia.sdk.core.model.XLinkTMLNotify;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.main.XLinkConfig;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;

import java.util.Collection;
import java.util.List;

public class LocalEventListener implements LocalDataListener {

    private static final String TAG = "LocalEventListenerImpl";

    @Override
    public void onDataPointUpdateLocal(String productId, String deviceTag, Collection<XLinkDataPoint> dataPoints) {
        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(deviceTag);
        if (device != null) {
            XLog.d(TAG, "device local dps update:" + deviceTag);
            // The constant 1 is also passed with the events in onDeviceEventNotify; the callee
            // defines its meaning.
            XLinkDataPointManager.getInstance().updateDataPoints(device, 1, dataPoints);
        }
    }

    @Override
    public void onDeviceEventNotify(String productId, String deviceTag, List<XLinkDeviceEvent> events) {
        XLinkInnerDevice device = XLinkDeviceManager.getInstance().getInnerDevice(deviceTag);
        XLinkConfig config = XLinkSDK.getConfig();
        // All three must be non-null. When no event listener is configured, the events are dropped
        // without any log.
        if (device != null && config != null && config.getEventListener() != null) {
            config.getEventListener().onDeviceEventNotify(device.getDeviceHolder(), events, 1);
        }
    }

    @Override
    public void onTMLDataNotify(String productCode, String deviceTag, IXLinkTMLNotify notify) {
        if (notify instanceof XLinkTMLNotify) {
            XDevice device = XLinkDeviceManager.getInstance().getDevice(deviceTag);
            if (device == null) {
                return;
            }
            XLinkTMLNotify n = (XLinkTMLNotify) notify;
            // 未订阅的事件通知不分发
            if (n.getType() == 2
                    && !LocalMQTTClientManager.getInstance().isTMLEventRequestSubscribed4Device(device.getMacAddress(), device.getProductId(), n.getEventName())) {
                return;
            }
        }
        // Reached by any notify that is not an XLinkTMLNotify, including null, and by an
        // XLinkTMLNotify that passed the device and subscription checks.
        XLinkTMLManager.getInstance().sendNotifyMessage(notify);
    }
}
