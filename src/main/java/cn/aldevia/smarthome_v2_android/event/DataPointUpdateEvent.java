/*
 * Carries a device together with the data points reported for it as one event object, and can
 * convert those data points into device properties on request. The device and the list are stored
 * as given, and setters can replace either of them later.
 */
package cn.aldevia.smarthome_v2_android.event;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.home.sdk.utils.XGTypeConverter;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据点更新事件
 */
public class DataPointUpdateEvent {
    private XDevice mXDevice;
    private List<XLinkDataPoint> mXLinkDataPoints;

    public DataPointUpdateEvent(XDevice xDevice, List<XLinkDataPoint> xLinkDataPoints) {
        mXDevice = xDevice;
        mXLinkDataPoints = xLinkDataPoints;
    }

    public XDevice getXDevice() {
        return mXDevice;
    }

    public void setXDevice(XDevice XDevice) {
        mXDevice = XDevice;
    }

    public List<XLinkDataPoint> getXLinkDataPoints() {
        return mXLinkDataPoints;
    }

    public void setXLinkDataPoints(List<XLinkDataPoint> XLinkDataPoints) {
        mXLinkDataPoints = XLinkDataPoints;
    }

    /**
     * Builds a fresh list on each call and keeps the order of the data points. A null data point
     * list yields an empty list rather than null.
     */
    public List<XGDeviceProperty> getDeviceProperties() {
        List<XGDeviceProperty> xgDeviceProperties = new ArrayList<>();
        if (mXLinkDataPoints != null) {
            for (XLinkDataPoint xLinkDataPoint : mXLinkDataPoints) {
                xgDeviceProperties.add(XGTypeConverter.toDeviceProperty(xLinkDataPoint));
            }
        }
        return xgDeviceProperties;
    }
}
