package cn.aldevia.base;

import android.app.Application;

/**
 * Starts the base module the way the shell does (BaseApplication first, with a BaseAppConfig), without
 * the modules above it, so base screens can be tested on their own.
 */
public class BaseTestApp extends Application implements BaseApp {

    @Override
    public void onCreate() {
        super.onCreate();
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
        BaseAppConfig config = BaseAppConfig.newBuilder().appName("SmartHome")
                .setConfigAdapter(new BaseConfigAdapter()).build();
        new BaseApplication(config).initModuleApp(baseApp);
    }
}
