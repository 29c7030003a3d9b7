/*
 * Callback for attribute publish notifications, where the device may be null but the notify
 * payload is annotated non-null.
 */
package cn.aldevia.sdk.v5.listener;

import cn.aldevia.sdk.core.model.XLinkTMLNotify;
import cn.aldevia.sdk.v5.model.XDevice;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface XLinkDeviceTMLListener {
    void onDeviceAttributePublishNotify(@Nullable XDevice device, @NotNull XLinkTMLNotify notify);
}
