package cn.aldevia.sdk.core.java.xlinkpro;

import org.jetbrains.annotations.NotNull;

/**
 * Returning true tells the caller this listener consumed the packet.
 */
public interface XLinkUdpDataListener {
    /**
     * Udp数据处理接口
     *
     * @param msgId   消息id
     * @param ip      数据来源IP
     * @param port    数据来源port
     * @param message 数据
     * @return 是否已处理
     */
    boolean handleUdpData(short msgId, @NotNull String ip, int port, @NotNull Object message);
}
