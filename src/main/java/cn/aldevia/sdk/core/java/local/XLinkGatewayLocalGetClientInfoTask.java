/*
 * Holds no state and cannot be instantiated. newBuilder returns the ordinary client-info builder,
 * so the task that runs is an XLinkLocalGetClientInfoTask.
 */
package cn.aldevia.sdk.core.java.local;

/**
 * Asks a client of the local broker who it is when the client may be a gateway's sub-device
 * client: the same exchange as {@link XLinkLocalGetClientInfoTask}.
 */
public class XLinkGatewayLocalGetClientInfoTask {

    private XLinkGatewayLocalGetClientInfoTask() {
    }

    public static XLinkLocalGetClientInfoTask.Builder newBuilder() {
        return XLinkLocalGetClientInfoTask.newBuilder();
    }
}
