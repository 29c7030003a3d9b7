package cn.aldevia.restful.api.plugin;

import cn.aldevia.restful.RestfulClients;
import cn.aldevia.restful.XLinkPluginAuthProvider;
import retrofit2.Retrofit;

/**
 * The plugin services of the REST layer: one general client and one client per plugin type, each
 * sending that plugin's access token.
 */
public class PluginApiProxy {

    PluginApiProxy() {
    }

    public static class Builder {
        private final String serverHost;
        private final XLinkPluginAuthProvider authProvider;
        private final boolean debug;

        private Retrofit pluginRetrofit;
        private Retrofit environmentalRetrofit;
        private Retrofit feedbackRetrofit;
        private Retrofit operateManagerRetrofit;

        public Builder(String serverHost, XLinkPluginAuthProvider authProvider, boolean debug) {
            this.serverHost = serverHost;
            this.authProvider = authProvider;
            this.debug = debug;
        }

        public PluginApiProxy build() {
            pluginRetrofit = RestfulClients.create(serverHost, null, debug);
            environmentalRetrofit = create(PluginTypeEnum.ENVIRONMENTAL);
            feedbackRetrofit = create(PluginTypeEnum.FEEDBACK);
            operateManagerRetrofit = create(PluginTypeEnum.OPERATE_MANAGER);
            return new PluginApiProxy();
        }

        private Retrofit create(final PluginTypeEnum type) {
            return RestfulClients.create(serverHost, null, debug,
                    RestfulClients.accessTokenHeader(() -> authProvider.getPluginAccessToken(type)));
        }

        public Retrofit getPluginRetrofit() {
            return pluginRetrofit;
        }

        public Retrofit getEnvironmentalRetrofit() {
            return environmentalRetrofit;
        }

        public Retrofit getFeedbackRetrofit() {
            return feedbackRetrofit;
        }

        public Retrofit getOperateManagerRetrofit() {
            return operateManagerRetrofit;
        }
    }
}
