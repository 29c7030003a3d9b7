/*
 * Shows short or long toasts from text or a string resource through one shared instance. Every
 * call is handed to the application's runOnUiThread, so callers may be on any thread.
 */
package cn.aldevia.base.utils;

import android.widget.Toast;

import cn.aldevia.base.BaseApplication;

/** Toasts on the application context, always posted to the UI thread. */
public class ToastUtil {

    private ToastUtil() {
    }

    /**
     * Holder is only initialised on the first call, so the instance is built lazily and only once,
     * with the class loader doing the locking.
     */
    public static ToastUtil getInstance() {
        return Holder.INSTANCE;
    }

    public void shortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public void shortToast(int resId) {
        show(CommonUtil.getString(resId), Toast.LENGTH_SHORT);
    }

    public void longToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    public void longToast(int resId) {
        show(CommonUtil.getString(resId), Toast.LENGTH_LONG);
    }

    private void show(final String msg, final int duration) {
        final BaseApplication app = BaseApplication.getInstance();
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app.getApplicationContext(), msg, duration).show();
            }
        });
    }

    private static class Holder {
        private static final ToastUtil INSTANCE = new ToastUtil();
    }
}
