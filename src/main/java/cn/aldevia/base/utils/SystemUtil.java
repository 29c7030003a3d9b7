package cn.aldevia.base.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/** The system version and restarting the app. */
public class SystemUtil {

    private SystemUtil() {
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /** Starts the package's launcher activity in a fresh task and ends this process. */
    public static void restartApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
