package cn.aldevia.lib.android.foundation.utils;

import android.annotation.SuppressLint;
import android.app.Application;

/**
 * Access to the running application.
 */
public final class XUtils {

    private static volatile Application sApp;

    private XUtils() {
    }

    public static void init(Application app) {
        sApp = app;
    }

    /** The application set by init, else the process's current application. */
    @SuppressLint("PrivateApi")
    public static Application getApp() {
        if (sApp == null) {
            try {
                sApp = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application", e);
            }
        }
        return sApp;
    }
}
