/*
 * Holds process-wide network clients in a single lazily created instance. initInner builds the
 * application and plugin proxy builders, then stores their proxies and the Retrofit objects taken
 * from them. The static getters check initialisation and return either a proxy or an OkHttpClient
 * cast from a Retrofit call factory. deinit nulls every field. init must be called before any
 * getter, otherwise checkInitialized throws a NullPointerException.
 */
package cn.aldevia.restful;

import cn.aldevia.restful.api.app.ApplicationApiProxy;
import cn.aldevia.restful.api.plugin.PluginApiProxy;
import cn.aldevia.restful.api.plugin.PluginTypeEnum;
import cn.aldevia.restful.interceptor.XLinkHttpLoggingInterceptor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class XLinkRestful {
    private static final String TAG = "XLinkRestful";

    /**
     * applicationApiBuilder also serves as the initialisation marker for isInitialized and
     * checkInitialized.
     */
    private ApplicationApiProxy.Builder applicationApiBuilder;
    private PluginApiProxy.Builder pluginApiBuilder;

    private ApplicationApiProxy applicationApi;
    private PluginApiProxy pluginApi;

    private Retrofit noAccessTokenRetrofit;
    private Retrofit hasAccessTokenRetrofit;
    private Retrofit baseRetrofit;

    private Retrofit pluginRetrofit;
    private Retrofit environmentalRetrofit;
    private Retrofit feedbackRetrofit;
    private Retrofit operateManagerRetrofit;

    private XLinkRestful() {

    }

    /**
     * INSTANCE is created once, on the first getInstance call, through JVM class initialisation of
     * this holder.
     */
    private static class LazyHolder {
        private static final XLinkRestful INSTANCE = new XLinkRestful();
    }

    @Deprecated
    public static void init(final String appKey,
                            final XLinkAuthProvider authProvider,
                            final XLinkPluginAuthProvider pluginAuthProvider,
                            final boolean debug) {
        // Kept for older callers; it passes a null NetworkClientProcessor.
        initInner(appKey, authProvider, pluginAuthProvider, null, debug);
    }

    public static void init(final String appKey,
                            final XLinkAuthProvider authProvider,
                            final XLinkPluginAuthProvider pluginAuthProvider,
                            final NetworkClientProcessor networkClientProcessor,
                            final boolean debug) {
        initInner(appKey, authProvider, pluginAuthProvider, networkClientProcessor, debug);
    }

    /**
     * Each call overwrites every field, so calling init again replaces all proxies and clients
     * with new ones.
     */
    private static void initInner(String appKey,
                                  XLinkAuthProvider authProvider,
                                  XLinkPluginAuthProvider pluginAuthProvider,
                                  NetworkClientProcessor networkClientProcessor,
                                  boolean debug) {
        // applicationApi
        {
            ApplicationApiProxy.Builder builder = new ApplicationApiProxy.Builder(appKey, authProvider, networkClientProcessor, debug);
            getInstance().applicationApiBuilder = builder;
            ApplicationApiProxy applicationApi = builder.build();
            getInstance().applicationApi = applicationApi;
            // retrofit
            Retrofit noAccessTokenRetrofit = builder.getNoAccessTokenRetrofit();
            getInstance().noAccessTokenRetrofit = noAccessTokenRetrofit;
            Retrofit hasAccessTokenRetrofit = builder.getHasAccessTokenRetrofit();
            getInstance().hasAccessTokenRetrofit = hasAccessTokenRetrofit;
            Retrofit baseRetrofit = builder.getBaseRetrofit();
            getInstance().baseRetrofit = baseRetrofit;
        }
        // pluginApi
        {
            // Unlike the application builder, the plugin builder receives no
            // NetworkClientProcessor.
            PluginApiProxy.Builder builder = new PluginApiProxy.Builder(appKey, pluginAuthProvider, debug);
            getInstance().pluginApiBuilder = builder;
            PluginApiProxy pluginApiProxy = builder.build();
            getInstance().pluginApi = pluginApiProxy;
            // retrofit
            Retrofit pluginRetrofit = builder.getPluginRetrofit();
            getInstance().pluginRetrofit = pluginRetrofit;
            Retrofit environmentalRetrofit = builder.getEnvironmentalRetrofit();
            getInstance().environmentalRetrofit = environmentalRetrofit;
            Retrofit feedbackRetrofit = builder.getFeedbackRetrofit();
            getInstance().feedbackRetrofit = feedbackRetrofit;
            Retrofit operateManagerRetrofit = builder.getOperateManagerRetrofit();
            getInstance().operateManagerRetrofit = operateManagerRetrofit;
        }
    }

    public static void deinit() {
        // Does nothing when not initialised. Afterwards applicationApiBuilder is null, so every
        // getter throws until init is called again.
        if (isInitialized()) {
            // applicationApi
            {
                getInstance().applicationApi = null;
                // retrofit
                getInstance().noAccessTokenRetrofit = null;
                getInstance().hasAccessTokenRetrofit = null;
                getInstance().baseRetrofit = null;

                getInstance().applicationApiBuilder = null;
            }
            // pluginApi
            {
                getInstance().pluginApi = null;
                // retrofit
                getInstance().pluginRetrofit = null;
                getInstance().environmentalRetrofit = null;
                getInstance().feedbackRetrofit = null;
                getInstance().operateManagerRetrofit = null;

                getInstance().pluginApiBuilder = null;
            }
        }
    }

    public static Retrofit getBaseRetrofit() {
        getInstance().checkInitialized();
        return getInstance().baseRetrofit;
    }

    public static OkHttpClient getApiHttpClient() {
        getInstance().checkInitialized();
        // The call factory is cast to OkHttpClient; any other Call.Factory would raise
        // ClassCastException here.
        return (OkHttpClient) getInstance().hasAccessTokenRetrofit.callFactory();
    }

    public static OkHttpClient getAuthHttpClient() {
        getInstance().checkInitialized();
        // The auth client comes from the Retrofit built without an access token, unlike
        // getApiHttpClient.
        return (OkHttpClient) getInstance().noAccessTokenRetrofit.callFactory();
    }

    public static ApplicationApiProxy getApplicationApi() {
        getInstance().checkInitialized();
        return getInstance().applicationApi;
    }

    public static OkHttpClient getPluginHttpClient(PluginTypeEnum type) {
        getInstance().checkInitialized();
        // A null type and any enum value not listed below both fall back to pluginRetrofit;
        // FEEDBACK, for example, selects feedbackRetrofit.
        if (type == null) {
            return (OkHttpClient) getInstance().pluginRetrofit.callFactory();
        }
        switch (type){
            case ENVIRONMENTAL:
                return (OkHttpClient) getInstance().environmentalRetrofit.callFactory();
            case FEEDBACK:
                return (OkHttpClient) getInstance().feedbackRetrofit.callFactory();
            case OPERATE_MANAGER:
                return (OkHttpClient) getInstance().operateManagerRetrofit.callFactory();
            default:
                return (OkHttpClient) getInstance().pluginRetrofit.callFactory();
        }
    }

    public static PluginApiProxy getPluginApi() {
        getInstance().checkInitialized();
        return getInstance().pluginApi;
    }

    public static boolean isInitialized() {
        // Only the application builder is checked, not the plugin fields.
        return getInstance().applicationApiBuilder != null;
    }

    private void checkInitialized() {
        if (applicationApiBuilder == null) {
            throw new NullPointerException("have you called init method of XLinkRestful?");
        }
    }

    private static XLinkRestful getInstance() {
        return LazyHolder.INSTANCE;
    }

    public static String getVersion() {
        return "0.0.2.11";
    }

    /**
     * Sends HTTP log lines to the registered Logger at debug level, or to the interceptor's
     * default logger when none is set.
     */
    public static class RetrofitLoggerImpl implements XLinkHttpLoggingInterceptor.Logger {
        @Override
        public void log(String tag, String message) {
            Logger.ILogger logger = Logger.getLogger();
            if (logger != null) {
                logger.d(tag, message);
            } else {
                XLinkHttpLoggingInterceptor.Logger.DEFAULT.log(tag, message);
            }
        }
    }
}
