/*
 * Multiplexes XLinkDataListener: one instance is registered and passes each data point update,
 * with the same device and list objects, to all held listeners.
 */
package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.List;
import java.util.Iterator;

/**
 * Fans each XLinkDataListener call out to every registered listener, in registration order.
 */
public class Delegate4XLinkDataListener extends AbsDelegate4XLinkListener<XLinkDataListener> implements XLinkDataListener {

    @Override
    public void onDataPointUpdate(XDevice device, List<XLinkDataPoint> dataPoints) {
        // Every listener gets the same list, so a change one listener makes is seen by the
        // listeners after it.
        Iterator<XLinkDataListener> iterator = getIterator();
        while (iterator.hasNext()) {
            iterator.next().onDataPointUpdate(device, dataPoints);
        }
    }
}
