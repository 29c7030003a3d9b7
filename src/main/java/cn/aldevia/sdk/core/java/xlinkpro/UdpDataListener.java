package cn.aldevia.sdk.core.java.xlinkpro;

/**
 * A task's listener of parsed UDP packets (see {@link XLinkUdpDataListener}).
 */
public interface UdpDataListener extends UdpPacketListener {
}
