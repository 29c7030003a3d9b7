package cn.aldevia.sdk.core.java.xlinkpro;

// SKELETON (device helper): to be filled from its callers
public class UdpPacketListener {
}
