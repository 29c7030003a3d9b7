// Stand-in for the Paho MQTT-SN gateway (not served by Maven Central): in-process, no socket; only the members the SDK calls.
package org.eclipse.paho.mqttsn.gateway.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.mqttsn.gateway.messages.Message;
import org.eclipse.paho.mqttsn.gateway.utils.Address;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway keeps its state in process and opens no UDP socket, so no LAN
// device can reach it; the broker connections it creates run as the SDK wrote them.

/** Routes messages to the handler of their endpoint, creating a client handler on first use. */
public class Dispatcher {

    private final Map<Address, MsgHandler> handlers = new ConcurrentHashMap<>();

    public MsgHandler getHandler(Address address) {
        return address == null ? null : handlers.get(address);
    }

    public void putMessage(Message message) {
        if (message == null || message.getAddress() == null) {
            return;
        }
        MsgHandler handler = handlers.get(message.getAddress());
        if (handler == null) {
            handler = new ClientMsgHandler(message.getAddress());
            handlers.put(message.getAddress(), handler);
        }
        if (message.getType() == Message.CONTROL_MSG && message.getControlMessage() != null
                && message.getControlMessage().getMsgType() == 1) {
            handlers.remove(message.getAddress());
            return;
        }
        handler.handleMessage(message);
    }

    public void removeHandler(Address address) {
        handlers.remove(address);
    }

    public void clear() {
        handlers.clear();
    }
}
