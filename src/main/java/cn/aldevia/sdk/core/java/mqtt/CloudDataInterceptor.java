/*
 * Declares the hook that cloud broker messages are offered to; an implementation returns true once
 * it has consumed a message.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.core.CoreInterceptor;

/**
 * Handles a message from the cloud broker: deviceId is the client's message id, topic tells the
 * kind and the device; true when the message was handled.
 */
public interface CloudDataInterceptor extends CoreInterceptor {

    boolean handleDataFromCloudDevice(int deviceId, String topic, byte[] data);
}
