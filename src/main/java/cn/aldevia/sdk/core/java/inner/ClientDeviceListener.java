/*
 * Callback contract for client notifications: one method reports a client obtained with its
 * device, the other a lost client whose device may be null.
 */
package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.core.model.XLinkCoreDevice;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClientDeviceListener {

    void onClientNotifyObtained(@NotNull String clientId, @NotNull XLinkCoreDevice device);

    /**
     * 客户端丢失后的回调
     * @param clientId
     * @param device 丢化后的设备，如果设备还存在于管理器中，则会获取到该数据，否则为null
     */
    void onClientNotifyLost(@NotNull String clientId, @Nullable XLinkCoreDevice device);
}
