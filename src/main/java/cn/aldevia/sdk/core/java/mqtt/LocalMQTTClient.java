/*
 * BaseMQTTClient subclass whose createClient factory supplies a LocalMqttClient as the transport;
 * LocalClientConfig only fixes the builder's config type.
 */
package cn.aldevia.sdk.core.java.mqtt;

/**
 *
 * A MQTT Client which implement MQTT operations.
 */

public class LocalMQTTClient extends BaseMQTTClient {


    public LocalMQTTClient(BaseMQTTClient.ClientConfig config) {
        super(config);
    }

    /**
     * Called by the base class to obtain the transport that the inherited operations drive.
     */
    @Override
    protected MqttClientInterface createClient() {
        return new LocalMqttClient();
    }


    public static class LocalClientConfig extends BaseMQTTClient.ClientConfig<LocalClientConfig> {

        /**
         * @param hostUrl 主机URL
         */
        public LocalClientConfig(String hostUrl) {
            super(hostUrl);
        }

    }

}
