package cn.aldevia.sdk.common.socket;

import java.net.DatagramPacket;

/**
 * Gets each datagram the UDP server receives (on the server's thread).
 */
public interface UdpDataListener {

    void onRevData(DatagramPacket packet);
}
