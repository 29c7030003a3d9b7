// Stand-in for the Paho MQTT-SN gateway (not served by Maven Central): in-process, no socket; only the members the SDK calls.
package org.eclipse.paho.mqttsn.gateway.core;

import org.eclipse.paho.mqttsn.gateway.messages.Message;
import org.eclipse.paho.mqttsn.gateway.utils.Address;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway keeps its state in process and opens no UDP socket, so no LAN
// device can reach it; the broker connections it creates run as the SDK wrote them.

/** Handles the dispatcher's messages for one endpoint. */
public interface MsgHandler {

    Address getAddress();

    void handleMessage(Message message);
}
