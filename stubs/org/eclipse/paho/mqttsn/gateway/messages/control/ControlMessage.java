package org.eclipse.paho.mqttsn.gateway.messages.control;

// Stand-in for the Eclipse Paho MQTT-SN gateway (not served by Maven Central): only the members
// the SDK calls. The gateway keeps its state in process and opens no UDP socket, so no LAN
// device can reach it; the broker connections it creates run as the SDK wrote them.

/** An internal control message of the gateway; type 1 = the client's keep-alive ran out. */
public class ControlMessage {

    private int msgType;

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}
