/*
 * Acts as a hub for app-wide state. It keeps a registry of one delegate per subclass, the root
 * BaseApp, a main-looper Handler and one reusable alert dialog, all in static fields so every
 * delegate shares them. initModuleApp must run first: it records the root app, registers the
 * instance for getInstance, hooks BaseActivityLifecycleCallbacks and creates the UI handler.
 * Before that, getApplication throws, and work that needs posting is silently dropped. Activity
 * queries and next-page actions are forwarded to BaseActivityLifecycleCallbacks.
 * showUniqueAlertDialog moves onto the main thread, then reuses, rebuilds or retargets the single
 * dialog, so repeated alerts replace each other instead of stacking.
 */
package cn.aldevia.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.aldevia.base.interfaces.ActionRunnable;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.widgets.AlertDialog;
import cn.aldevia.wrapper.util.WifiBroadcastReceiver;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 项目App代理
 * 1、当作项目所有入口的代理
 * 2、当作所有全局单例对象的管理
 * 3、当作所有App级变量的管理
 */
public class BaseAppDelegate implements BaseApp {

    /**
     * Per-instance App-level config, set once in the constructor and handed back, cast, by
     * getAppConfig.
     */
    private BaseAppConfig appConfig;

    /**
     * Static, so the last delegate whose initModuleApp ran decides what getApplication and
     * restartApp use for every delegate.
     */
    private static BaseApp sRootApplication;
    private static Handler mUiHandler;
    private static volatile AlertDialog sUniqueAlertDialog;
    /**
     * One shared listener for the unique dialog; each show replaces its forwarding target.
     */
    private static AlertDialogClickListener sUniqueAlertClickListener;
    /**
     * Keyed by the runtime class passed in initModuleApp, so a BaseApplication instance is found
     * under BaseApplication.class, not under BaseAppDelegate.class.
     */
    private static Map<Class<? extends BaseApp>, BaseApp> sInstances = new HashMap<>();

    /**
     * The cast is unchecked: asking for the wrong T fails with ClassCastException at the caller,
     * not here. An unregistered class throws the hinting NullPointerException.
     */
    public static <T extends BaseApp> T getInstance(Class<? extends BaseApp> clazz){
        BaseApp instance = sInstances.get(clazz);
        if (instance == null) {
            throw new NullPointerException("have you called the method 'initModuleApp()' of this class? => " + clazz.getSimpleName());
        }
        return (T) instance;
    }

    public BaseAppDelegate(BaseAppConfig appConfig){
        // 构造器只负值配置 App （注意不是Application）层的环境配置信息
        this.appConfig = appConfig;
    }

    @Override
    public void initModuleApp(BaseApp baseApp) {
        sRootApplication = baseApp;
        // getClass() rather than a literal class, so each subclass registers under its own key and
        // getInstance must be asked with that exact class.
        sInstances.put(getClass(), this);

        BaseActivityLifecycleCallbacks.registerCallback(baseApp);
        // Created only once across all delegates; later initModuleApp calls reuse the existing
        // main-looper handler.
        if (mUiHandler == null) {
            // 见 runOnUiThread() 实现
            mUiHandler = new Handler(Looper.getMainLooper());
        }
    }

    @Override
    public Application getApplication() {
        // Throws NullPointerException if called before any initModuleApp.
        return sRootApplication.getApplication();
    }

    @Override
    public void restartApp() {
        // Before initialisation a restart request is simply ignored.
        if (sRootApplication != null) {
            sRootApplication.restartApp();
        }
    }

    /**
     * 改进：一般不建议建议获取 Application Context ，而是自己当前上下文（Application、Acticity、Service）的 Context 即可；
     * 若是 static 延缓执行的话，请用 wrapper 它。否则，Application Context 比之更好一些，至少内存泄露不大。
     */
    @Deprecated
    public Context getContext() {
        // Goes through getApplication, so it has the same precondition that initModuleApp has
        // already run.
        return getApplication().getApplicationContext();
    }

    public Context getApplicationContext() {
        return getContext();
    }

    public <A extends BaseAppConfig> A getAppConfig() {
        return (A) appConfig;
    }

    /**
     * 显示统一弹框
     */
    public void showUniqueAlertDialog(String alertTypeName, String alertContent){
        // With a null listener, the button only dismisses the dialog.
        showUniqueAlertDialog(alertTypeName, alertContent, null);
    }

    /**
     * 显示统一弹框
     */
    public void showUniqueAlertDialog(final String alertTypeName, final String alertContent, final DialogInterface.OnClickListener onClickListener){
        // Dialog work must happen on the main thread; off that thread with no handler yet, the
        // alert is dropped.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showAlertDialogInMainThread(alertTypeName, alertContent, onClickListener);
            }
        });
    }

    public Handler getUiHandler() {
        return mUiHandler;
    }

    public void removeHandlerMsg(int what) {
        if (mUiHandler != null) {
            mUiHandler.removeMessages(what);
        }
    }

    public boolean isUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 发到 UI 线程执行
     */
    public void runOnUiThread(long waitTime, Message msg) {
        // The handler has no callback and no handleMessage override, so only a Message that
        // carries its own Runnable (e.g. from Message.obtain(handler, runnable)) does anything.
        // waitTime is in milliseconds, and nothing is sent before initModuleApp.
        if (mUiHandler != null) {
            mUiHandler.sendMessageDelayed(msg, waitTime);
        }
    }

    /**
     * 发到 UI 线程执行，已在 UI 线程则立即执行
     */
    public void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs synchronously, before this method returns. From
        // other threads it is queued, or dropped if the handler does not exist yet.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else if (mUiHandler != null) {
            mUiHandler.post(runnable);
        }
    }

    public void runOnUiThreadDelay(long waitTime, Runnable runnable) {
        // Posts when there is a delay or the caller is off the main thread. Example: waitTime 0
        // from a worker is posted with no delay, while 0 or a negative value on the main thread
        // runs at once. A negative delay posted from a worker is treated as 0 by Handler.
        if (waitTime > 0
                || Looper.myLooper() != Looper.getMainLooper()) {
            if (mUiHandler != null) {
                mUiHandler.postDelayed(runnable, waitTime);
            }
        } else {
            // 立即执行
            runnable.run();
        }
    }

    /**
     * Created lazily and kept, so register and unregister act on the same receiver object.
     */
    private WifiBroadcastReceiver wifiReceiver;

    /**
     * 注册WiFi广播
     */
    public void registerWifiBroadcast() {
        try {
            if (wifiReceiver == null) {
                wifiReceiver = new WifiBroadcastReceiver();
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // Registered on the Application, so delivery does not depend on any Activity being
            // alive.
            getApplication().registerReceiver(wifiReceiver, filter);
        } catch (Exception e) {

        }
    }

    /**
     * 卸载WiFi广播
     */
    public void unregisterWifiBroadcast() {
        try {
            // Unregistering a receiver that is not currently registered throws
            // IllegalArgumentException, which the catch absorbs.
            if (wifiReceiver != null) {
                getApplication().unregisterReceiver(wifiReceiver);
            }
        } catch (Exception e) {

        }
    }

    public void registerActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callback) {
        // A null callback is ignored rather than passed to the framework.
        if (callback != null) {
            getApplication().registerActivityLifecycleCallbacks(callback);
        }
    }

    public void unregisterActivityLifecycleCallback(Application.ActivityLifecycleCallbacks callback) {
        if (callback != null) {
            getApplication().unregisterActivityLifecycleCallbacks(callback);
        }
    }

    /**
     * 注册页面加载成功后的任务
     */
    public void registerNextPageActionRunnable(ActionRunnable<Activity> actionRunnable) {
        // A null actionRunnable throws NullPointerException here, before anything is registered.
        LogUtil.d(BaseAppDelegate.class.getSimpleName(), "registerNextPageActionRunnable -> " + actionRunnable.getClass());
        BaseActivityLifecycleCallbacks.registerNextPageActionRunnable(actionRunnable);
    }

    /**
     * 阻断自定义行为
     */
    public void blockNextActionRunnable(ActionRunnable<Activity> actionRunnable) {
        BaseActivityLifecycleCallbacks.blockNextAction(actionRunnable);
    }

    /**
     * 继续执行自定义行为
     */
    public void continueNextActionRunnable() {
        BaseActivityLifecycleCallbacks.continueNextAction();
    }

    public void removeAllActivityExcept(Class<? extends Activity> cls) {
        BaseActivityLifecycleCallbacks.removeAllActivityExcept(cls);
    }

    public boolean isNoneActivity() {
        return BaseActivityLifecycleCallbacks.isNoneActivity();
    }

    /**
     * 慎用：不一定是App最前面的页面
     */
    public Activity getCurrentActivity() {
        return BaseActivityLifecycleCallbacks.getCurrentActivity();
    }

    public Activity getFirstActivity() {
        return BaseActivityLifecycleCallbacks.getFirstActivity();
    }

    public List<Activity> getAllActivitys() {
        return BaseActivityLifecycleCallbacks.getAllActivitys();
    }

    /**
     * Works in three stages. First it drops a stale dialog, then it either builds a dialog on the
     * current activity or updates the text of the existing one. Last, it binds the caller's
     * listener and shows the dialog. If there is no current activity and no reusable dialog,
     * nothing is shown and the listener is not bound.
     */
    private void showAlertDialogInMainThread(String alertTypeName, String alertContent, DialogInterface.OnClickListener onClickListener) {
        Activity currentActivity = getCurrentActivity();
        // Example: the dialog was built on activity A and the user is now on B, so A's dialog is
        // dismissed and cleared, and a new one is built on B below. If the current activity is
        // null, a live dialog on a healthy activity is kept.
        if (sUniqueAlertDialog != null) {
            Context context = sUniqueAlertDialog.getContext();
            // If the dialog's context is not an Activity, the staleness check is skipped and the
            // dialog is reused as is.
            if (context instanceof Activity) {
                Activity windowActivity = (Activity) context;
                if (windowActivity.isDestroyed() || windowActivity.isFinishing()
                        || (windowActivity != currentActivity && currentActivity != null)) {
                    if (sUniqueAlertDialog.isShowing()) {
                        try {
                            sUniqueAlertDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    sUniqueAlertDialog = null;
                }
            }
        }
        if (sUniqueAlertDialog == null) {
            if (currentActivity != null) {
                // Created lazily once; the button callback below always forwards through this same
                // instance.
                if (sUniqueAlertClickListener == null) {
                    sUniqueAlertClickListener = new AlertDialogClickListener();
                }
                sUniqueAlertDialog = new AlertDialog.Builder()
                        .setContext(currentActivity)
                        .setAlertTypeName(alertTypeName)
                        .setAlertContent(alertContent)
                        .setButtonContent(CommonUtil.getString(R.string.i_know))
                        .setOnButtonClickListener(new AlertDialog.OnClickListener() {
                            @Override
                            public void onClick(AlertDialog dialog) {
                                // Dismisses, then forwards as BUTTON_POSITIVE with a null
                                // DialogInterface, so target listeners must not rely on that
                                // argument.
                                dialog.dismiss();
                                sUniqueAlertClickListener.onClick(null, DialogInterface.BUTTON_POSITIVE);
                            }
                        })
                        .build();
                sUniqueAlertDialog.show();
            }
        } else if (sUniqueAlertDialog.isShowing()) {
            try {
                sUniqueAlertDialog.setTitle(alertTypeName);
                sUniqueAlertDialog.setMessage(alertContent);
            } catch (Exception e) {
                LogUtil.e("dialog show exception", e.getMessage());
                sUniqueAlertDialog.dismiss();
                sUniqueAlertDialog = null;
                // After clearing, the recursive call takes the build branch and creates a fresh
                // dialog on the current activity.
                showAlertDialogInMainThread(alertTypeName, alertContent, onClickListener);
            }
        } else {
            try {
                sUniqueAlertDialog.setTitle(alertTypeName);
                sUniqueAlertDialog.setMessage(alertContent);
            } catch (Exception e) {
                LogUtil.e("dialog show exception", e.getMessage());
                sUniqueAlertDialog.dismiss();
                sUniqueAlertDialog = null;
                showAlertDialogInMainThread(alertTypeName, alertContent, onClickListener);
            }
        }
        if (sUniqueAlertDialog != null) {
            // Latest caller wins. Example: alert X with listener L1, then alert Y with L2 before
            // any click, means the click calls only L2, and L1 is never called.
            sUniqueAlertClickListener.setTargetListener(onClickListener);

            // Only the button closes the dialog; touches outside it are ignored.
            sUniqueAlertDialog.setCanceledOnTouchOutside(false);
            sUniqueAlertDialog.show();
        }
    }

    /**
     * One-shot forwarder: it passes a single click to the target last set, then forgets that
     * target.
     */
    private static class AlertDialogClickListener implements DialogInterface.OnClickListener {

        private DialogInterface.OnClickListener targetListener;

        void setTargetListener(DialogInterface.OnClickListener targetListener) {
            this.targetListener = targetListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (targetListener != null) {
                targetListener.onClick(dialog, which);
            }
            // Cleared after each click, so a later alert shown without a listener cannot fire an
            // earlier caller's callback.
            targetListener = null;
        }
    }
}
