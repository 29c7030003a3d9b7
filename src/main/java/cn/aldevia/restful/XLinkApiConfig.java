package cn.aldevia.restful;

import java.util.HashMap;
import java.util.Map;

import cn.aldevia.restful.api.plugin.PluginTypeEnum;

/**
 * Process-wide settings of the REST API: the server address and the app id of each plugin
 * service. XLinkSDK fills the shared default instance from its XLinkConfig.
 */
public class XLinkApiConfig {

    private static final XLinkApiConfig DEFAULT = new XLinkApiConfig();

    /** Used while no server url is set: the local stand-in platform. */
    static final String DEFAULT_SERVER_URL = "http://127.0.0.1";
    static final int DEFAULT_SERVER_PORT = 8080;

    private String serverUrl = DEFAULT_SERVER_URL;
    private int serverPort = DEFAULT_SERVER_PORT;
    private final Map<PluginTypeEnum, String> pluginIds = new HashMap<>();

    public static XLinkApiConfig defaultConfig() {
        return DEFAULT;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    /**
     * Replaces the plugin ids; null clears them.
     */
    public synchronized void setPluginIds(Map<PluginTypeEnum, String> ids) {
        pluginIds.clear();
        if (ids != null) {
            pluginIds.putAll(ids);
        }
    }

    public synchronized String getPluginId(PluginTypeEnum type) {
        return type == null ? null : pluginIds.get(type);
    }

    /**
     * The base address of the API: the server url, with ":port" added when a port is set
     * (port > 0) and the url names none itself. With no url set, the local stand-in platform
     * (http://127.0.0.1:8080).
     */
    public String getServerHost() {
        if (serverUrl == null || serverUrl.isEmpty()) {
            return DEFAULT_SERVER_URL + ":" + DEFAULT_SERVER_PORT;
        }
        String url = serverUrl;
        if (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        int hostStart = url.contains("://") ? url.indexOf("://") + 3 : 0;
        int pathStart = url.indexOf('/', hostStart);
        if (pathStart < 0) {
            pathStart = url.length();
        }
        String hostPart = url.substring(hostStart, pathStart);
        if (serverPort > 0 && !hostPart.contains(":")) {
            url = url.substring(0, pathStart) + ":" + serverPort + url.substring(pathStart);
        }
        return url;
    }
}
