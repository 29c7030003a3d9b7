/*
 * Extends the delegate with app start-up work. After the base registration it initialises routing,
 * registers error-code messages with the framework's default processor, installs a global
 * permission-request configuration and registers a connectivity receiver that publishes
 * NetworkChangeEvent through EventBus. super.initModuleApp must come first, because initErrorCode
 * reads strings through getContext, which needs the root app recorded there. getInstance looks up
 * BaseApplication.class only, so it works when this exact class was initialised; a subclass
 * registers under its own class and would make it throw.
 */
package cn.aldevia.base;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import cn.aldevia.base.event.NetworkChangeEvent;
import cn.aldevia.base.permission.PermissionExplainDefaultDialog;
import cn.aldevia.base.utils.NetworkUtil;
import cn.aldevia.xmaf.framework.core.error.XFErrorHandler;
import cn.aldevia.xmaf.framework.core.error.base.ErrorHolder;
import cn.aldevia.xmaf.framework.core.error.base.XFBaseErrorCodes;
import cn.aldevia.xmaf.framework.core.error.base.XFErrorDesc;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.permissionx.guolilndev.lincolnct.permission.PermissionDialogRequestGlobalConfig;
import com.permissionx.guolilndev.lincolnct.permission.PermissionDialogType;
import com.permissionx.guolilndev.lincolnct.permission.PermissionRequestBuilder;

import org.greenrobot.eventbus.EventBus;

public class BaseApplication extends BaseAppDelegate {

    public static BaseApplication getInstance() {
        // Throws the NullPointerException from getInstance if initModuleApp has not yet run on a
        // BaseApplication.
        return getInstance(BaseApplication.class);
    }

    public BaseApplication(BaseAppConfig baseAppConfig) {
        super(baseAppConfig);
    }

    @Override
    public void initModuleApp(BaseApp baseApp) {
        super.initModuleApp(baseApp);
        initARouter(baseApp.getApplication());
        initErrorCode();
        // 权限请求全局配置
        PermissionDialogRequestGlobalConfig requestGlobalConfig = (PermissionDialogRequestGlobalConfig) new PermissionDialogRequestGlobalConfig()
                .setExplainDialog(new PermissionExplainDefaultDialog())
                .setShowPermissionGroupExplainTipsEnabled(PermissionDialogType.EXPLAIN_FORWARD_SETTING_TIPS, true);
        // Installs the config built above as the default for later permission requests: the
        // default explain dialog, with the forward-to-settings tips enabled.
        PermissionRequestBuilder.init(requestGlobalConfig);
        // 网络连接变化时通知各页面（如"我的"页在无网络时等待它首次加载）
        baseApp.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // One event is posted per broadcast, carrying the connection state as NetworkUtil
                // reads it at that moment, so subscribers may see the same state more than once.
                EventBus.getDefault().post(new NetworkChangeEvent(NetworkUtil.isNetworkConnected(context)));
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }


    /**
     * Registers code-to-message pairs with the framework's default error processor. Several codes
     * share one string resource, and each description is built Chinese-only. Resource strings are
     * resolved once, here, in the locale current at start-up.
     */
    private void initErrorCode() {
        XFErrorHandler.registerNewErrorCodeMsg4DefaultProcessor(
                new ErrorHolder("300101", new XFErrorDesc("TASK_TIMEOUT", "请求数据超时")),
                new ErrorHolder(XFBaseErrorCodes.ERROR_SOCKET_TIMEOUT, XFErrorDesc.createOnlyChineseErrorDesc(getContext().getString(R.string.error_network_error))),
                new ErrorHolder(XFBaseErrorCodes.ERROR_NETWORK_EXCEPTION, XFErrorDesc.createOnlyChineseErrorDesc(getContext().getString(R.string.error_network_error))),
                new ErrorHolder("4041011", XFErrorDesc.createOnlyChineseErrorDesc(getContext().getString(R.string.error_user_not_exist))),
                new ErrorHolder("4001003", XFErrorDesc.createOnlyChineseErrorDesc(getContext().getString(R.string.error_number_verify_code_error))),
                new ErrorHolder("4001007", XFErrorDesc.createOnlyChineseErrorDesc(getContext().getString(R.string.error_password_error))),
                new ErrorHolder("4001004", XFErrorDesc.createOnlyChineseErrorDesc(getContext().getString(R.string.error_number_verify_code_error))),
                new ErrorHolder("4001156", XFErrorDesc.createOnlyChineseErrorDesc(getContext().getString(R.string.error_image_verify_code_error))),
                new ErrorHolder("4001005", XFErrorDesc.createOnlyChineseErrorDesc(getContext().getString(R.string.error_user_exist))),
                new ErrorHolder("4041001", XFErrorDesc.createOnlyChineseErrorDesc(getContext().getString(R.string.error_url_no_found))),
                new ErrorHolder("4031022", XFErrorDesc.createOnlyChineseErrorDesc("")),
                new ErrorHolder("4001456", XFErrorDesc.createOnlyChineseErrorDesc("操作过于频繁，请1小时后再试")),
                new ErrorHolder("4001052", XFErrorDesc.createOnlyChineseErrorDesc("短信发送次数超限，请明天再试")),
                new ErrorHolder("4049001", XFErrorDesc.createOnlyChineseErrorDesc("无法提供有效的服务，请联系相关人员处理")),
                new ErrorHolder("5031001", XFErrorDesc.createOnlyChineseErrorDesc(getContext().getString(R.string.error_service_error))),
                new ErrorHolder("5039001", XFErrorDesc.createOnlyChineseErrorDesc("请求被拒绝，请联系相关人员处理")),
                new ErrorHolder("5021001", XFErrorDesc.createOnlyChineseErrorDesc("网关服务异常，请联系相关人员处理")),
                new ErrorHolder(XFBaseErrorCodes.ERROR_SSL_EXCEPTION, XFErrorDesc.createOnlyChineseErrorDesc("网络异常，请稍后重试"))
        );
    }


    private void initARouter(Application application) {
        // ARouter finds route tables by scanning the APK's dex files, which this build doesn't
        // have: its own services (interceptors, autowiring) are registered first, by hand.
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (ReflectiveOperationException e) {
            // Turns the checked reflection failure into an unchecked one, so initModuleApp stops
            // before ARouter.init instead of continuing with routing half set up.
            throw new IllegalStateException(e);
        }
        ARouter.init(application);
    }

}
