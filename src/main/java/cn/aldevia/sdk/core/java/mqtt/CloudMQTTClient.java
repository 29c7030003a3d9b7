/*
 * Supplies the cloud-side MQTT client. It is a thin subclass of the shared base that only decides
 * which transport object gets built, and its settings are held in the nested config below.
 */
package cn.aldevia.sdk.core.java.mqtt;

import cn.aldevia.sdk.core.java.SSLFactoryProviderable;

/**
 * The MQTT client to the cloud broker, on Paho; TLS when the config has an SSL factory provider.
 */
public class CloudMQTTClient extends BaseMQTTClient {

    public CloudMQTTClient(CloudClientConfig config) {
        super(config);
    }

    @Override
    protected MqttClientInterface createClient() {
        // The cast holds because the only constructor takes a CloudClientConfig. A provider that
        // was never set reaches the transport as null.
        return new PahoMqttClientImpl(false, ((CloudClientConfig) getConfig()).sslFactoryProvider);
    }

    /** Cloud client settings; the host is the broker URL (tcp://host:port or ssl://host:port). */
    public static class CloudClientConfig extends BaseMQTTClient.ClientConfig<CloudClientConfig> {

        private SSLFactoryProviderable sslFactoryProvider;

        public CloudClientConfig(String hostUrl) {
            super(hostUrl);
        }

        public CloudClientConfig setSSLFactoryProvider(SSLFactoryProviderable provider) {
            this.sslFactoryProvider = provider;
            return this;
        }
    }
}
