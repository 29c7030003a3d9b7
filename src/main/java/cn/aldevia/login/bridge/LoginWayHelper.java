/*
 * Starts third-party authorization through UMShareAPI behind a confirmation dialog.
 * showOpenOtherAppDialog builds a platform-specific prompt that includes the configured app name.
 * When its open action fires, it calls handlePlatformInfoByUMeng. That method configures
 * UMShareAPI and checks that the platform app is installed. It then requests the user info, and
 * the result reaches the given listener.
 */
package cn.aldevia.login.bridge;

import android.app.Activity;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.login.LoginApplication;
import cn.aldevia.login.R;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LoginWayHelper {

    /**
     * 通过友盟获取第三方信息
     */
    public static boolean handlePlatformInfoByUMeng(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        //配置参数
        UMShareConfig config = new UMShareConfig();
        // Asks for authorization whenever user info is fetched. The config is applied before the
        // install check and the request.
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(activity).setShareConfig(config);

        //检测是否安装了微信或QQ
        boolean isInstalled = UMShareAPI.get(activity).isInstall(activity, media);
        // If the app is missing, an alert is shown and false is returned, so the listener never
        // gets a callback. Other media skip both checks.
        if (!isInstalled && media == SHARE_MEDIA.WEIXIN) {
            DialogUtil.alert(activity, R.string.alert, R.string.not_installed_wechat, R.string.ensure).show();
            return false;
        }
        if (!isInstalled && media == SHARE_MEDIA.QQ) {
            DialogUtil.alert(activity, R.string.alert, R.string.not_installed_qq, R.string.ensure).show();
            return false;
        }

        //回调并处理事件
        UMShareAPI.get(activity).getPlatformInfo(activity, media, listener);
        return true;
    }

    public static void showOpenOtherAppDialog(final Activity act, final SHARE_MEDIA media, final UMAuthListener listener) {
        String appName = LoginApplication.getLoginConfig().getAppName();
        // Stays empty for media other than WEIXIN, QQ and ALIPAY, leaving the dialog without a
        // message.
        String tip = "";
        switch (media) {
            case WEIXIN:
                tip = CommonUtil.getString(R.string.open_wechat_format, appName);
                break;
            case QQ:
                tip = CommonUtil.getString(R.string.open_qq_format, appName);
                break;
            case ALIPAY:
                tip = CommonUtil.getString(R.string.open_alipay_format, appName);
                break;
        }

        // The only action supplied runs handlePlatformInfoByUMeng, and its boolean result is
        // ignored.
        DialogUtil.alert(act,
                CommonUtil.getString(R.string.alert),
                tip,
                CommonUtil.getString(R.string.cancel),
                CommonUtil.getString(R.string.open),
                null,
                new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        LoginWayHelper.handlePlatformInfoByUMeng(act, media, listener);
                    }
                }
        ).show();
    }
}
