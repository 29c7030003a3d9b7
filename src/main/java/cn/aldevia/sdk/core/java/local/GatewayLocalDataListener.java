/*
 * A callback pair for a gateway's local traffic. Each call passes the session string and the list
 * of decoded gateway events or pass-through items.
 */
package cn.aldevia.sdk.core.java.local;

import java.util.List;

import cn.aldevia.sdk.core.model.XLinkGatewayEvent;
import cn.aldevia.sdk.core.model.XLinkPassThrough;

/**
 * Told of gateway events and pass-through data that arrive over the local network, by session.
 */
public interface GatewayLocalDataListener {

    void onHandleGatewayEvent(String session, List<XLinkGatewayEvent> events);

    void onHandlePassThrough(String session, List<XLinkPassThrough> passThroughs);
}
