/*
 * Declares the hook that is offered messages devices publish on the local broker, keyed only by
 * topic.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.core.CoreInterceptor;

/**
 * Handles a message a device published on the local broker; true when handled.
 */
public interface LocalDataInterceptor extends CoreInterceptor {

    boolean handleDataFromLocalDevice(String topic, byte[] payload);
}
