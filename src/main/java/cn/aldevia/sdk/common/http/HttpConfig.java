/*
 * Holds connect and read timeouts in milliseconds. HttpRunnable reads the process-wide default
 * each time it builds a client, so a new default, or a setter called on the current one, affects
 * only requests started afterwards.
 */
package cn.aldevia.sdk.common.http;

/**
 * Timeouts of the SDK's HTTP requests; a process-wide default is set by XLinkSDK.init.
 */
public class HttpConfig {

    private static volatile HttpConfig sDefault = new HttpConfig();

    /**
     * 15 * 1000 ms is 15 seconds, the same for connecting and reading.
     */
    private int connectTimeoutMs = 15 * 1000;
    private int readTimeoutMs = 15 * 1000;

    /** null restores the built-in defaults. */
    public static void setDefaultConfig(HttpConfig config) {
        sDefault = config == null ? new HttpConfig() : config;
    }

    public static HttpConfig getDefaultConfig() {
        return sDefault;
    }

    public int getConnectTimeoutMs() {
        return connectTimeoutMs;
    }

    public HttpConfig setConnectTimeoutMs(int connectTimeoutMs) {
        this.connectTimeoutMs = connectTimeoutMs;
        return this;
    }

    public int getReadTimeoutMs() {
        return readTimeoutMs;
    }

    public HttpConfig setReadTimeoutMs(int readTimeoutMs) {
        this.readTimeoutMs = readTimeoutMs;
        return this;
    }
}
