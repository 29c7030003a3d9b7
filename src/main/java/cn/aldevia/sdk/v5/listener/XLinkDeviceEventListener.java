/*
 * Receives the events a device reports, one list per notification, with an int telling where they
 * came from.
 */
package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.core.model.XLinkDeviceEvent;
import cn.aldevia.sdk.v5.model.XDevice;

import java.util.List;

/**
 * Told of events a device reports; source 1 is the local network.
 */
public interface XLinkDeviceEventListener {

    void onDeviceEventNotify(XDevice device, List<XLinkDeviceEvent> events, int source);
}
