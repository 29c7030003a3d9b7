/*
 * Supplies the list of alternative login entries and runs the action for the one tapped.
 * createConfigItems builds entries from the platform names given to the constructor.
 * handleConfigItem opens SMS login, or shows a dialog that leads to a UMeng authorization request.
 * QQWeChatAuthListener receives that authorization and hands the openid and access token to a
 * LoginThirdPartyPresenter. setInputAccount has to be called before an SMS entry is handled, so
 * the screen gets the current account. handleOnContextResult forwards activity results to
 * UMShareAPI.
 */
package cn.aldevia.login.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import cn.aldevia.api.http.apis.constant.ApiConstant;
import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.ToastUtil;
import cn.aldevia.login.R;
import cn.aldevia.login.contract.LoginContract;
import cn.aldevia.login.model.LoginWay;
import cn.aldevia.login.presenter.LoginThirdPartyPresenter;
import cn.aldevia.login.view.LoginWithVerifyActivity;

import com.branodex.cocoadialog.CocoaDialogAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

/**
 * 客户自定义登录方式的第一步，必须实现 ILoginWayProvider
 * 当完ILoginWayProvider后，使用LoginConfig.Builder.setLoginWayProvider(ILoginWayProvider provider)；
 * 传入Provider
 */
public class DefaultLoginWayProvider implements ILoginWayProvider {
    /**
     * Null until setInputAccount is called, and passed unchanged to the SMS login screen.
     */
    private String account;
    /**
     * Calling the varargs constructor with no names gives an empty array, not null; only an
     * explicit null makes createConfigItems return null.
     */
    private String[] defaultPlatforms;
    private boolean setName;

    /**
     * The default is setName false with only PLATFORM_SMS.
     */
    public DefaultLoginWayProvider() {
        this(false, "PLATFORM_SMS");
    }

    public DefaultLoginWayProvider(boolean setName, String... defaultPlatforms) {
        this.defaultPlatforms = defaultPlatforms;
        this.setName = setName;
    }

    @Override
    public List<LoginWay> createConfigItems() {
        return defaultPlatforms != null ? LoginWay.createDefaultLoginWay(setName, defaultPlatforms) : null;
    }

    @Override
    public boolean handleConfigItem(Context context, Fragment fragment, LoginWay item) {
        // Every matched platform returns true. Unknown platform strings return false, reporting
        // the item as not handled.
        switch (item.platform) {
            case "PLATFORM_SMS":
                Intent intent = LoginWithVerifyActivity.buildIntent(context, account);
                context.startActivity(intent);
                break;
            case "PLATFORM_WECHAT":
                // The context here is cast to both Activity and BaseContract.BaseView, so it must
                // be both.
                LoginWayHelper.showOpenOtherAppDialog(
                        (Activity) context,
                        SHARE_MEDIA.WEIXIN,
                        new QQWeChatAuthListener((Activity) context, (BaseContract.BaseView) context));
                break;
            case "PLATFORM_QQ":
                LoginWayHelper.showOpenOtherAppDialog(
                        (Activity) context,
                        SHARE_MEDIA.QQ,
                        new QQWeChatAuthListener((Activity) context, (BaseContract.BaseView) context)
                );
                break;
            case "PLATFORM_ALIPAY":
                // PLATFORM_ALIPAY only shows a toast, yet still counts as handled.
                ToastUtil.getInstance().shortToast("暂未开放");
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public boolean handleOnContextResult(Context context, Fragment fragment, int requestCode, int resultCode, Intent data) {
        // Always reports the result as handled, whatever the request code.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
        return true;
    }

    @Override
    public void setInputAccount(String account) {
        this.account = account;
    }

    /**
     * Acts as both the UMeng callback and the view given to the presenter; every view method
     * forwards to the wrapped BaseView.
     */
    public static class QQWeChatAuthListener implements UMAuthListener, LoginContract.LoginThirdPartyView {
        private BaseContract.BaseView view;
        private Activity act;
        /**
         * Created on the first onComplete and reused after that.
         */
        private LoginContract.LoginThirdPartyPresenter presenter;

        public QQWeChatAuthListener(Activity act, BaseContract.BaseView view) {
            this.view = view;
            this.act = act;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            Log.d("other login way", "QQWeChatAuthListener onStart: " + share_media);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            if (presenter == null) {
                presenter = new LoginThirdPartyPresenter(this);
            }

            // Map.get returns null for a missing openid or accessToken, and that null is passed on
            // to the presenter.
            String accountId = map.get("openid");
            String token = map.get("accessToken");
            // Shows loading, then sends the ids with the UserSource that matches the platform. Any
            // other media is ignored with no feedback.
            if (share_media == SHARE_MEDIA.WEIXIN) {
                view.showLoading();
                presenter.onClickThirdParty(accountId, token, ApiConstant.UserSource.WEIXIN);
            } else if (share_media == SHARE_MEDIA.QQ) {
                view.showLoading();
                presenter.onClickThirdParty(accountId, token, ApiConstant.UserSource.QQ);
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Errors are only logged: the view gets no message and no change to loading.
            Log.e("other login way", "QQWeChatAuthListener onError: " + share_media, throwable);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            // Each platform gets its own cancel tip; any other media shows nothing.
            if (share_media == SHARE_MEDIA.QQ) {
                view.showTipMsg(CommonUtil.getString(R.string.qq_authorize_cancel));
            } else if (share_media == SHARE_MEDIA.WEIXIN) {
                view.showTipMsg(CommonUtil.getString(R.string.wechat_authorize_cancel));
            }
        }

        @Override
        public Activity getActivity() {
            return act;
        }

        @Override
        public void showTipMsg(String msg) {
            view.showTipMsg(msg);
        }

        @Override
        public void showLoading() {
            view.showLoading();
        }

        @Override
        public void showLoading(boolean show) {
            view.showLoading(show);
        }

        @Override
        @Deprecated
        public void showLoading(boolean b, String s, String s1, String s2, CocoaDialogAction.OnClickListener onClickListener, CocoaDialogAction.OnClickListener onClickListener1) {
            view.showLoading(b, s, s1, s2, onClickListener, onClickListener1);
        }

        @Override
        public void hideLoading() {
            view.hideLoading();
        }
    }
}
