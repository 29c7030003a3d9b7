package cn.aldevia.message;

import android.app.Application;

import cn.aldevia.api.http.interceptors.XLinkAuthorizationProcessor;
import cn.aldevia.api.retrofit.XLinkHttpRetrofit;
import cn.aldevia.base.BaseApp;
import cn.aldevia.base.BaseAppConfig;
import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.BaseConfigAdapter;
import cn.aldevia.estate.api.component.RetrofitHelper;
import cn.aldevia.message.adapter.OwnerMessageAdapter;

import retrofit2.Retrofit;

/**
 * Starts the API client (server on 127.0.0.1, nobody logged in), the base and the message modules
 * the way the shell does, without the other screen modules, so the message screens can be tested
 * on their own.
 */
public class MessageTestApp extends Application implements BaseApp {

    /** Nobody is logged in: no tokens. */
    static class NoSession extends XLinkAuthorizationProcessor {
        @Override public String getAccessToken() { return null; }
        @Override public String getRefreshToken() { return null; }
        @Override public void setAccessToken(String token) { }
        @Override public void setRefreshToken(String token) { }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Retrofit retrofit = XLinkHttpRetrofit.createDefaultRetrofitBuilder("http://127.0.0.1:8080/", null).build();
        XLinkHttpRetrofit.init(retrofit, XLinkHttpRetrofit.createDefaultXLinkHttpConfig().setAuthProcessor(new NoSession()));
        RetrofitHelper.setDefaultRetrofit(retrofit);
        initModuleApp(this);
    }

    @Override
    public Application getApplication() {
        return this;
    }

    @Override
    public void restartApp() {
    }

    @Override
    public void initModuleApp(BaseApp baseApp) {
        BaseAppConfig.BaseBuilder builder = BaseAppConfig.newBuilder().appName("SmartHome")
                .setConfigAdapter(new BaseConfigAdapter());
        new BaseApplication(builder.build()).initModuleApp(baseApp);
        new MessageAppDelegate(new BaseAppConfig.BaseBuilder(builder).setConfigAdapter(new OwnerMessageAdapter()).build())
                .initModuleApp(baseApp);
    }
}
