/*
 * Two callbacks, one for each kind of incoming data, each giving the gateway's numeric id with the
 * whole batch as a list.
 */
package cn.aldevia.sdk.core.java.cloud;

import java.util.List;

import cn.aldevia.sdk.core.model.XLinkGatewayEvent;
import cn.aldevia.sdk.core.model.XLinkPassThrough;

/**
 * Told of gateway events and pass-through data that arrive through the cloud, by gateway id.
 */
public interface GatewayCloudDataListener {

    void onHandleGatewayEvent(int deviceId, List<XLinkGatewayEvent> events);

    void onHandlePassThrough(int deviceId, List<XLinkPassThrough> passThroughs);
}
