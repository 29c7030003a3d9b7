package cn.aldevia.sdk.core.java.xlinkpro;

/**
 * A listener of the UDP server manager: gets each parsed packet (see {@link XLinkUdpDataListener}).
 */
public interface UdpPacketListener extends XLinkUdpDataListener {
}
