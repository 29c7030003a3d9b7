// Stand-in for the Paho MQTT-SN gateway (not served by Maven Central): MQTT-SN over UDP for the members the SDK calls.
package org.eclipse.paho.mqttsn.gateway.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.paho.mqttsn.gateway.messages.Message;
import org.eclipse.paho.mqttsn.gateway.utils.Address;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway takes MQTT-SN clients on its UDP port (MQTT-SN 1.2 packets:
// CONNECT, REGISTER, SUBSCRIBE, PUBLISH, PINGREQ, DISCONNECT ...) and hands each client's
// messages to the broker connection the SDK's factory makes for it.

/** Routes messages to the handler of their endpoint, creating a client handler on first use. */
public class Dispatcher {

    private final Map<Address, MsgHandler> handlers = new ConcurrentHashMap<>();
    /** Where client handlers send their datagrams; null for a dispatcher with no socket. */
    private volatile ClientMsgHandler.Sender sender;

    public void setSender(ClientMsgHandler.Sender sender) {
        this.sender = sender;
    }

    /** The client handler of the address, made on first use. */
    public ClientMsgHandler clientHandler(Address address) {
        MsgHandler handler = handlers.get(address);
        if (!(handler instanceof ClientMsgHandler)) {
            handler = new ClientMsgHandler(address, sender);
            handlers.put(address, handler);
        }
        return (ClientMsgHandler) handler;
    }

    public MsgHandler getHandler(Address address) {
        return address == null ? null : handlers.get(address);
    }

    /**
     * Hands the message to its client's handler at once, on the calling thread. This differs from
     * the Paho gateway, whose dispatcher queues messages and delivers them from its own thread.
     */
    public void putMessage(Message message) {
        if (message == null || message.getAddress() == null) {
            return;
        }
        MsgHandler handler = clientHandler(message.getAddress());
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
