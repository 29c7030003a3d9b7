/*
 * Reports cloud connection state changes, with a throwable that may be null.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.v5.manager.CloudConnectionState;

import org.jetbrains.annotations.Nullable;

public interface CMCloudStateListener {
    void onCMStateChanged(CloudConnectionState state, @Nullable Throwable throwable);
}
