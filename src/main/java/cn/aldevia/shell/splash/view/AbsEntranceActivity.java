/*
 * Shared base for the entrance screens. It owns the splash presenter, routes the user to the main
 * screen or the login screen, and queues three first-page checks on the application. enterApp
 * registers a privacy-policy check, a phone-state permission request and a notification reminder.
 * It then either starts auto-login when a login is recorded or opens the login component directly.
 * The presenter's answer arrives in showAutoLogin, which reads the login service that enterApp
 * resolved, so enterApp must run before any auto-login result. The privacy and permission steps
 * block the application's runnable chain and resume it with continueNextActionRunnable.
 */
package cn.aldevia.shell.splash.view;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.XLinkAgent;
import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.interfaces.ActionRunnable;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.InputVerifyUtil;
import cn.aldevia.base.utils.IntentUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.utils.SharedPreferencesUtil;
import cn.aldevia.base.utils.ViewUtil;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.ILoginActivityService;
import cn.aldevia.push.PushDelegate;
import cn.aldevia.shell.R;
import cn.aldevia.shell.main.view.MainActivity;
import cn.aldevia.shell.splash.contract.SplashContract;
import cn.aldevia.shell.splash.presenter.SplashPresenterImpl;
import cn.aldevia.tools.activity.H5Activity;
import cn.aldevia.base.BaseConstants;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.permissionx.guolilndev.lincolnct.permission.PermissionRequestBuilder;
import com.permissionx.guolilndev.lincolnct.permission.PermissionRequestCallback;

import java.util.List;

public abstract class AbsEntranceActivity extends BaseActivity<SplashPresenterImpl> implements SplashContract.View {

    /**
     * Resolved in enterApp. It may be null when no login component is available, and then no login
     * screen is opened.
     */
    private ILoginActivityService loginService;

    @Override
    protected SplashPresenterImpl createPresenter() {
        return new SplashPresenterImpl(this);
    }

    @Override
    public void showAutoLogin(boolean success) {
        // finish runs on every path, so with a null loginService a failed auto-login just closes
        // this screen without opening another.
        if (success) {
            startActivity(MainActivity.buildIntent(this));
        } else {
            if (loginService != null) {
                startActivity(loginService.createTargetIntent(XLinkAgent.getInstance().getUserManager().getAccount(), null));
            }
        }
        finish();
    }

    protected void enterApp() {
        // The three checks are registered in this order on every call, before the login decision
        // is made: privacy policy, phone-state permission, notification reminder.
        BaseApplication.getInstance().registerNextPageActionRunnable(new CheckPrivatePolicyEnabledRunnable());
        BaseApplication.getInstance().registerNextPageActionRunnable(new RequestPhoneStatePermissionRunnable());
        BaseApplication.getInstance().registerNextPageActionRunnable(new CheckNotificationEnabledRunnable());

        // Looked up before branching, because both the not-logged-in path here and showAutoLogin
        // need it.
        loginService = ComponentServiceFactory.getInstance().getComponentService(ILoginActivityService.class);

        if (XLinkAgent.getInstance().getUserManager().hasLogin()) {
            // Routing continues in showAutoLogin when the presenter calls back.
            presenter.autoLogin();
        } else {
            // With no login service this branch neither navigates nor finishes, so the current
            // screen stays open.
            if (loginService != null) {
                startActivity(loginService.createTargetIntent(XLinkAgent.getInstance().getUserManager().getAccount(), null));
                finish();
            }
        }
    }


    /**
     * Shows a dialog offering to open the notification settings when notifications are off and
     * more than a day has passed since the stored notification_date. It never calls
     * blockNextActionRunnable.
     */
    private static class CheckNotificationEnabledRunnable implements ActionRunnable<Activity> {
        @Override
        public void run(final Activity value) {
            boolean newOpenState = NotificationManagerCompat.from(value).areNotificationsEnabled();

            // Measures the time since the last stored reminder. Only the dialog's action listener
            // writes this date, so other dismissals leave it unchanged and the dialog can appear
            // again on the next check.
            long time = System.currentTimeMillis() - SharedPreferencesUtil.queryLongValue("notification_date");
            // One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
            long day = 24 * 60 * 60 * 1000;

            LogUtil.d("CheckNotificationEnabledRunnable", "newOpenState : " + newOpenState + " time : " + time + " day : " + day);

            if (!newOpenState && time > day) {
                DialogUtil.alert(value, CommonUtil.getString(R.string.tip), "您未打开应用推送通知，是否前往打开应用推送通知？", CommonUtil.getString(R.string.common_future),
                        CommonUtil.getString(R.string.common_OK), null, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                // The time is stored before the settings screen opens, which
                                // starts the one-day quiet period.
                                SharedPreferencesUtil.keepShared("notification_date", System.currentTimeMillis());
                                Intent intent = IntentUtil.createSettingPushPermission(value);
                                value.startActivity(intent);
                            }
                        }).show();
            }
        }
    }

    /**
     * Shows a service-agreement and privacy-policy dialog until the user agrees, and stores
     * agreement under private_policy_agrees. The dialog is skipped when the privacy URL from
     * dynamic config fails matchesHttpUrl. The service URL is not checked.
     */
    private static class CheckPrivatePolicyEnabledRunnable implements ActionRunnable<Activity> {

        @Override
        public void run(final Activity value) {
            boolean privatePolicyEnabled = SharedPreferencesUtil.queryBooleanValue("private_policy_agrees");
            final String serviceUrl = BaseApplication.getInstance().getAppConfig().getDynamicConfigParam(BaseConstants.APP_SERVER_PROTOCOL_URL);
            final String url = BaseApplication.getInstance().getAppConfig().getDynamicConfigParam(BaseConstants.APP_PRIVATE_PROTOCOL_URL);
            if (!privatePolicyEnabled && InputVerifyUtil.matchesHttpUrl(url)) {
                String appName = BaseApplication.getInstance().getAppConfig().getAppName();
                // One builder is reused for the title, the two link texts and the message, and it
                // is cleared with delete between uses.
                StringBuilder stringBuilder = new StringBuilder(256);
                stringBuilder.append(appName);
                stringBuilder.append("服务与隐私政策提示");
                String title = stringBuilder.toString();

                stringBuilder.delete(0, stringBuilder.length());
                // The same link strings are embedded in content and later passed to
                // setSpannedLinkText, paired in the same order with their spans.
                final String serviceClickText = stringBuilder.append("《").append(appName).append("服务协议").append("》").toString();

                stringBuilder.delete(0, stringBuilder.length());
                final String clickText = stringBuilder.append("《").append(appName).append("隐私政策").append("》").toString();

                stringBuilder.delete(0, stringBuilder.length());
                final String content = stringBuilder
                        .append("感谢您对").append(appName).append("的信任！\n")
                        .append("为了更好地保护您的个人信息安全，请您务必仔细阅读并充分理解我们最新的")
                        .append(serviceClickText).append("与").append(clickText)
                        .append("，我们将严格按照您同意的服务协议与隐私政策中的各项条款使用和保护您的个人信息。\n")
                        .append("如您同意，请点击“同意”开始接受我们的服务。").toString();

                final ClickableSpan serviceClickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        value.startActivity(H5Activity.buildIntent(value, serviceUrl, false));
                    }
                };
                final ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        value.startActivity(H5Activity.buildIntent(value, url, false));
                    }
                };

                // The message is passed empty here. The real text and links are set on the message
                // view once the dialog is shown.
                CocoaDialog dialog = DialogUtil.alert(value, title, "", false, CommonUtil.getString(R.string.common_agree), "暂不使用",
                        new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {
                                dialog.dismiss();
                                SharedPreferencesUtil.keepShared("private_policy_agrees", true);
                                // Agreeing stores the flag so later runs skip this dialog, then
                                // resumes the runnable chain.
                                BaseApplication.getInstance().continueNextActionRunnable();
                            }
                        }, new CocoaDialogAction.OnClickListener() {
                            @Override
                            public void onClick(CocoaDialog dialog) {

                                // Declining ends the process instead of resuming the chain.
                                System.exit(0);
                            }
                        });

                // The links are applied in an OnShowListener because the message TextView is found
                // through the shown dialog's view hierarchy.
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface d) {
                        TextView contentTextView = (TextView) ((CocoaDialog) d).findViewById(R.id.message);
                        ViewUtil.setSpannedLinkText(contentTextView, content, new String[]{serviceClickText, clickText}, new ClickableSpan[]{serviceClickableSpan, clickableSpan});
                    }
                });

                dialog.show();

                // Called after show. Only the agree button resumes the chain.
                BaseApplication.getInstance().blockNextActionRunnable(this);
            }
        }
    }

    /**
     * Requests READ_PHONE_STATE only when the host is a FragmentActivity, and at most once every
     * 30 days after a denial. A grant initializes the push configuration.
     */
    private static class RequestPhoneStatePermissionRunnable implements ActionRunnable<Activity> {

        @Override
        public void run(Activity activity) {
            if (activity instanceof FragmentActivity) {
                long requestPhoneStateDate = SharedPreferencesUtil.queryLongValue("phone_state_request_date");
                // 30 days in milliseconds is 30L * 86,400,000 = 2,592,000,000. This is above the
                // int maximum, so the L suffix keeps the product in long arithmetic.
                if (System.currentTimeMillis() - requestPhoneStateDate > 30L * 24 * 60 * 60 * 1000) {
                    PermissionRequestBuilder.newInstance((FragmentActivity) activity)
                            .requestPermissions(Manifest.permission.READ_PHONE_STATE)
                            .setRequestReason("需要您授权读取设备信息，否则无法提供消息推送服务。如果您授权后依然无法接收到推送消息，请退出应用后重新打开应用")
                            .setDeniedTips("您已经拒绝授权读取设备信息，应用将无法提供消息推送服务")
                            .setForwardSettingTips("您已拒绝该权限, 请前往“系统设置”打开以下权限 : \n")
                            .request(new PermissionRequestCallback() {
                                @Override
                                public void onResult(boolean requestGranted, List<String> grantedPermissions, List<String> deniedPermissions) {
                                    if (requestGranted) {
                                        initPush();
                                    } else {
                                        // Only a denial records the date. A grant stores nothing
                                        // here.
                                        SharedPreferencesUtil.keepShared("phone_state_request_date", System.currentTimeMillis());
                                    }
                                    LogUtil.d("BaseAppDelegate", "onResult ");
                                    // Resuming is posted to the UI handler rather than run
                                    // directly inside the permission callback.
                                    BaseApplication.getInstance().getUiHandler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            BaseApplication.getInstance().continueNextActionRunnable();
                                        }
                                    });
                                }
                            });

                    // The chain is blocked only when a request was actually made. When the request
                    // is skipped, the chain is not blocked.
                    BaseApplication.getInstance().blockNextActionRunnable(this);
                }
            }
        }

        /**
         * Push configuration is initialized from here only after the permission is granted.
         */
        private void initPush() {
            PushDelegate pushDelegate = BaseApplication.getInstance(PushDelegate.class);
            pushDelegate.initPushConfig();
        }
    }

}
