/*
 * Receives batches of data point values; XLinkDataPointManager calls it on its looper after
 * filling in template names.
 */
package cn.aldevia.sdk.v5.listener;

import java.util.List;

import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.model.XDevice;

/**
 * Told when a device reports new data point values.
 */
public interface XLinkDataListener {

    void onDataPointUpdate(XDevice device, List<XLinkDataPoint> dataPoints);
}
