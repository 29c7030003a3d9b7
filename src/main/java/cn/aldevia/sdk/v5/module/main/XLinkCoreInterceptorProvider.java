/*
 * Supplies the core SDK with this module's interceptors through
 * XLinkCoreConfig.InterceptorProvider. It gives gateway data interceptors for the local side, core
 * and gateway interceptors for the cloud side, a broker client filter, a logging session callback,
 * the gateway-aware operation handler and the default device management. It adds no error-code
 * interceptors and a plain protocol interceptor. The two gateway listeners are created once per
 * provider and shared by the interceptors built from it; they only log. Each create method builds
 * new instances per call, except the device manage interceptor, which returns a shared default.
 */
package cn.aldevia.sdk.v5.module.main;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import cn.aldevia.sdk.core.XLinkCoreConfig;
import cn.aldevia.sdk.core.bridge.OperationHandlerInterceptor;
import cn.aldevia.sdk.core.error.ErrorCodeInterceptor;
import cn.aldevia.sdk.core.java.cloud.GatewayCloudDataListener;
import cn.aldevia.sdk.core.java.cloud.XLinkCoreCloudDataInterceptor;
import cn.aldevia.sdk.core.java.cloud.XLinkGatewayCloudDataInterceptor;
import cn.aldevia.sdk.core.java.inner.DeviceClientInterceptor;
import cn.aldevia.sdk.core.java.inner.SessionActionInterceptor;
import cn.aldevia.sdk.core.java.local.GatewayLocalDataListener;
import cn.aldevia.sdk.core.java.local.XLinkGatewayLocalDataInterceptor;
import cn.aldevia.sdk.core.java.mqtt.CloudDataInterceptor;
import cn.aldevia.sdk.core.java.mqtt.CloudMQTTClientManager;
import cn.aldevia.sdk.core.java.mqtt.LocalDataInterceptor;
import cn.aldevia.sdk.core.java.mqtt.LocalMQTTClientManager;
import cn.aldevia.sdk.core.java.mqtt.LocalMqttClient;
import cn.aldevia.sdk.core.model.XLinkGatewayEvent;
import cn.aldevia.sdk.core.model.XLinkPassThrough;
import cn.aldevia.sdk.core.protocol.ProtocolInterceptor;
import cn.aldevia.sdk.common.XLog;
import cn.aldevia.sdk.v5.manager.DeviceManageInterceptor;
import cn.aldevia.sdk.v5.manager.XLinkGatewayOperationHandlerInterceptor;

/**
 * The SDK's own parts: the core and gateway data interceptors (local and cloud), the operation
 * handler (gateway-aware), the default device management, the protocol tables.
 */
public class XLinkCoreInterceptorProvider implements XLinkCoreConfig.InterceptorProvider {

    private static final String TAG = "XLinkCoreInterceptorProvider";

    /**
     * On the cloud side, gateway data is keyed by device id. The callbacks only log, so events and
     * pass-through data arriving here go no further.
     */
    private final GatewayCloudDataListener mGatewayCloudListener = new GatewayCloudDataListener() {
        @Override
        public void onHandleGatewayEvent(int deviceId, List<XLinkGatewayEvent> events) {
            XLog.d(TAG, null, "gateway ", deviceId, " events: ", events);
        }

        @Override
        public void onHandlePassThrough(int deviceId, List<XLinkPassThrough> passThroughs) {
            XLog.d(TAG, null, "gateway ", deviceId, " pass-through: ", passThroughs);
        }
    };

    /**
     * On the local side, the same data is keyed by session string instead of device id, and it is
     * likewise only logged.
     */
    private final GatewayLocalDataListener mGatewayLocalListener = new GatewayLocalDataListener() {
        @Override
        public void onHandleGatewayEvent(String session, List<XLinkGatewayEvent> events) {
            XLog.d(TAG, null, "gateway session ", session, " events: ", events);
        }

        @Override
        public void onHandlePassThrough(String session, List<XLinkPassThrough> passThroughs) {
            XLog.d(TAG, null, "gateway session ", session, " pass-through: ", passThroughs);
        }
    };

    @Override
    public Collection<LocalDataInterceptor> createLocalDataInterceptor() {
        List<LocalDataInterceptor> list = new ArrayList<>();
        // The local side gets only the gateway interceptor, bound to the local MQTT client manager
        // and the local gateway listener.
        list.add(new XLinkGatewayLocalDataInterceptor(mGatewayLocalListener, LocalMQTTClientManager.getInstance()));
        return list;
    }

    @Override
    public Collection<CloudDataInterceptor> createCloudDataInterceptor() {
        List<CloudDataInterceptor> list = new ArrayList<>();
        // The core interceptor is added before the gateway one, and the returned list keeps that
        // order.
        list.add(new XLinkCoreCloudDataInterceptor(CloudMQTTClientManager.getInstance()));
        list.add(new XLinkGatewayCloudDataInterceptor(mGatewayCloudListener));
        return list;
    }

    /** Every client of the local broker is a device but the app's own local client. */
    @Override
    public DeviceClientInterceptor createDeviceClientInterceptor() {
        // A null client id also counts as a device, since equals on the constant is then false.
        return clientId -> !LocalMqttClient.LOCAL_CLIENT_ID.equals(clientId);
    }

    @Override
    public SessionActionInterceptor createLocalSessionInterpcetor() {
        // Session updates and deletions are only logged.
        return new SessionActionInterceptor() {
            @Override
            public void onSessionUpdated(String deviceTag, String sessionId) {
                XLog.d(TAG, null, "session of ", deviceTag, " is ", sessionId);
            }

            @Override
            public void onSessionDeleted(String deviceTag) {
                XLog.d(TAG, null, "session of ", deviceTag, " deleted");
            }
        };
    }

    @Override
    public OperationHandlerInterceptor getOperationHandler() {
        // A new gateway-aware handler is built on every call.
        return new XLinkGatewayOperationHandlerInterceptor();
    }

    public DeviceManageInterceptor createDeviceManageInterceptor() {
        // Returns the shared DEFAULT rather than a new instance.
        return DeviceManageInterceptor.DEFAULT;
    }

    @Override
    public Collection<ErrorCodeInterceptor> createErrorCodeInterceptor() {
        // Contributes no error-code interceptors.
        return Collections.emptyList();
    }

    @Override
    public ProtocolInterceptor createProtocolInterceptor() {
        return new ProtocolInterceptor();
    }
}
