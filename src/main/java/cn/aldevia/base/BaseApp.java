package cn.aldevia.base;

import android.app.Application;

/**
 * What the Application and every module's app delegate provide: the Application itself, a restart of
 * the app, and the module's start-up with the root app.
 */
public interface BaseApp {

    Application getApplication();

    void restartApp();

    void initModuleApp(BaseApp baseApp);
}
