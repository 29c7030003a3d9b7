package cn.aldevia.sdk.common.socket;

// SKELETON (device helper): to be filled from its callers
public class UdpServer {
}
