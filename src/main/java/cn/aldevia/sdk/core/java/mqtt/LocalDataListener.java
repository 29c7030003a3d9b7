/*
 * Receives locally sourced device data keyed by product id and MAC: data-point updates, device
 * event lists and TML notices.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.core.model.IXLinkTMLNotify;
import cn.aldevia.sdk.core.model.XLinkDataPoint;
import cn.aldevia.sdk.core.model.XLinkDeviceEvent;

import java.util.Collection;
import java.util.List;

public interface LocalDataListener {
    void onDataPointUpdateLocal(String pid,String mac,Collection<XLinkDataPoint> dataPoints);
    
    void onDeviceEventNotify(String pid,String mac,List<XLinkDeviceEvent> events);
    
    void onTMLDataNotify(String pid,String mac,IXLinkTMLNotify notify);
}
