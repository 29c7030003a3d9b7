/*
 * Declares the factories the core is built from: collections of local and cloud data interceptors,
 * single device client and local session interceptors, and getOperationHandler, named get rather
 * than create, for the operation handler.
 */
package cn.aldevia.sdk.core;

import java.util.Collection;

import cn.aldevia.sdk.core.bridge.OperationHandlerInterceptor;
import cn.aldevia.sdk.core.java.inner.DeviceClientInterceptor;
import cn.aldevia.sdk.core.java.inner.SessionActionInterceptor;
import cn.aldevia.sdk.core.java.mqtt.CloudDataInterceptor;
import cn.aldevia.sdk.core.java.mqtt.LocalDataInterceptor;

/**
 * Makes the interceptors the core SDK is assembled from when it starts.
 */
public interface CoreInterceptorProvider {

    Collection<LocalDataInterceptor> createLocalDataInterceptor();

    Collection<CloudDataInterceptor> createCloudDataInterceptor();

    DeviceClientInterceptor createDeviceClientInterceptor();

    SessionActionInterceptor createLocalSessionInterpcetor();

    OperationHandlerInterceptor getOperationHandler();
}
