package cn.aldevia.sdk.core.java.inner;

import cn.aldevia.sdk.core.CoreInterceptor;

/**
 * Decides which local clients the core device manager treats as devices.
 */
public interface DeviceClientInterceptor extends CoreInterceptor {

    /** Whether a client that connected with this client id is a device to manage. */
    boolean isDeviceClient(String clientId);
}
