/*
 * Sets up the login component when the host app starts and reacts to SDK logout events.
 * initModuleApp has to run first: it creates the LoginActivityService, publishes it in
 * ComponentServiceFactory under ILoginActivityService, registers the user-info converters and
 * subscribes this delegate as the SDK user listener. onUserLogout then does one of two things. It
 * may stop the SDK and show a delayed alert, or it may log out and restart the login screen in a
 * fresh task through the published service. The static accessors fetch the registered delegate and
 * cast its config to LoginConfig.
 */
package cn.aldevia.login;

import android.content.Intent;

import cn.aldevia.base.BaseApp;
import cn.aldevia.base.BaseAppConfig;
import cn.aldevia.base.BaseAppDelegate;
import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.XLinkAgent;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.ILoginActivityService;
import cn.aldevia.login.service.LoginActivityService;
import cn.aldevia.sdk.v5.listener.XLinkUserListener;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.user.UserInfoModel;

/**
 * <h3>登录组件的Application代理类。</h3>
 * 框架提供的{@link LoginConfig.Builder LoginConfig}
 * 统一用来构建此组件所有配置数据。
 */
public class LoginApplication extends BaseAppDelegate implements XLinkUserListener {

    /**
     * Stays null until initModuleApp runs, which is why setLoginToIntent checks it.
     */
    private LoginActivityService loginService;

    public LoginApplication(BaseAppConfig config) {
        super(config);
    }

    @Override
    public void initModuleApp(BaseApp baseApp) {
        super.initModuleApp(baseApp);

        loginService = new LoginActivityService();

        // Publishing the service here lets other components reach it by interface, and the
        // USER_LOGOUT branch below looks it up the same way.
        ComponentServiceFactory.getInstance().setComponentService(ILoginActivityService.class,
                loginService);

        //初始化序列化反序列化器注册
        initConverterRegister();

        // The listener is registered only after the service is published, because the USER_LOGOUT
        // handling depends on finding it.
        XLinkSDK.registerXLinkUserListener(this);
    }

    @Override
    public void onUserLogout(XLinkUserListener.LogoutReason logoutReason) {
        // TOKEN_EXPIRED and SINGLE_SIGN_KICK_OFF share one branch that differs only in its
        // message. Any other reason matches no case and does nothing.
        switch (logoutReason) {
            case TOKEN_EXPIRED:
            case SINGLE_SIGN_KICK_OFF: {
                // For SINGLE_SIGN_KICK_OFF the tip is kick_off; for TOKEN_EXPIRED it is
                // token_expired.
                final String tip = logoutReason == LogoutReason.SINGLE_SIGN_KICK_OFF ? CommonUtil.getString(R.string.kick_off) : CommonUtil.getString(R.string.token_expired);
                //停止SDK相关任务
                XLinkSDK.logoutAndStop();
                //延迟弹出提示框
                BaseApplication.getInstance().runOnUiThreadDelay(1000, () -> BaseApplication.getInstance().showUniqueAlertDialog(CommonUtil.getString(R.string.tip), tip, null));
            }
            break;

            case USER_LOGOUT: {
                //停止SDK相关任务
                XLinkAgent.getInstance().logout();
                // If no service was registered, the user is still logged out but no screen is
                // opened.
                ILoginActivityService service = ComponentServiceFactory.getInstance().getComponentService(ILoginActivityService.class);
                if (service == null) {
                    return;
                }

                // CLEAR_TASK only works together with NEW_TASK, so both flags are added. The login
                // screen then replaces the whole back stack.
                int flags = Intent.FLAG_ACTIVITY_CLEAR_TASK;
                // Passes the account from the user manager and the reason name, for example
                // "USER_LOGOUT", to the service that builds the intent.
                Intent intent = service.createTargetIntent(XLinkAgent.getInstance().getUserManager().getAccount(), logoutReason.name());
                intent.addFlags(flags);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
            break;
        }
    }

    /**
     * Does nothing if called before initModuleApp has created the service.
     */
    public void setLoginToIntent(Intent intent) {
        if (loginService != null) {
            loginService.setLoginToIntent(intent);
        }
    }

    public void initConverterRegister() {
        UserInfoModel.getInstance().registerConverter();
    }

    /**
     * Throws ClassCastException if the app built this delegate with a BaseAppConfig that is not a
     * LoginConfig.
     */
    public static LoginConfig getLoginConfig() {
        return (LoginConfig) getInstance().getAppConfig();
    }

    /**
     * Uses the inherited lookup keyed by LoginApplication.class and casts the result.
     */
    public static LoginApplication getInstance() {
        return (LoginApplication) getInstance(LoginApplication.class);
    }

}
