package cn.aldevia.mine;

import android.app.Application;

import cn.aldevia.base.BaseApp;
import cn.aldevia.base.BaseAppConfig;
import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.BaseConfigAdapter;
import cn.aldevia.mine.adapter.OwnerMineAdapter;

/**
 * Starts the base and mine modules the way the shell does (BaseApplication first, then
 * MineApplication with the owner adapter), without the other screen modules, so the mine screens
 * can be tested on their own.
 */
public class MineTestApp extends Application implements BaseApp {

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
        BaseAppConfig.BaseBuilder builder = BaseAppConfig.newBuilder().appName("SmartHome")
                .setConfigAdapter(new BaseConfigAdapter());
        new BaseApplication(builder.build()).initModuleApp(baseApp);
        new MineApplication(new MineConfig.Builder(builder).setConfigAdapter(new OwnerMineAdapter()).build())
                .initModuleApp(baseApp);
    }
}
