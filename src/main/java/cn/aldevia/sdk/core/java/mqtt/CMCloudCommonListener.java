/*
 * Single callback for a cloud push, carrying device address, message id, command and payload
 * object.
 */
package cn.aldevia.sdk.core.java.mqtt;

import org.jetbrains.annotations.NotNull;

public interface CMCloudCommonListener {
    void onCloudPushed(
            @NotNull String deviceAddress,
            int messageId,
            short cmd,
            @NotNull Object message
    );
}
