/*
 * Presenter for the phone-verification login screen, used for plain SMS login and for binding a
 * third-party identity to a phone. Requesting an SMS code can fail with two codes that make the
 * screen reveal an image code. getVerifyImg fetches that image as a location string and decodes it
 * with Glide. Both login paths share UserAuthListener, which caches the returned credentials in
 * the presenter fields and passes them to getUserInfo2MainPage. The deprecated getUserInfo and
 * dealInitPassword read those cached fields, so they only make sense after
 * UserAuthListener.onSuccess has run.
 */
package cn.aldevia.login.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import cn.aldevia.api.http.apis.constant.ApiConstant;
import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserAuth;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.ILoginActivityService;
import cn.aldevia.login.R;
import cn.aldevia.login.contract.LoginContract;
import cn.aldevia.login.model.LoginModel;
import cn.aldevia.login.view.InitPasswordActivity;
import cn.aldevia.user.UserInfo;
import cn.aldevia.user.UserInfoModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class LoginWithVerifyPresenterImpl extends AbsLoginPresenter<LoginContract.LoginWithVerifyView> implements LoginContract.LoginWithVerifyPresenter {
    /**
     * Credentials from the last successful auth response. UserAuthListener.onSuccess writes them
     * and only dealInitPassword reads them; until then they hold 0 and null.
     */
    private int mUserId;
    private String mAccessToken;
    private String mRefreshToken;
    private String mAuthorize;

    public LoginWithVerifyPresenterImpl(LoginContract.LoginWithVerifyView view) {
        super(view);
    }

    /**
     * Both login actions pass a fresh UserAuthListener, so what follows authentication is the same
     * for SMS login and phone binding.
     */
    @Override
    public void onClickLogin(String account, String code) {
        getView().showLoading();
        LoginModel.getInstance().smsLogin(account, code, new UserAuthListener());
    }

    @Override
    public void onClickLoginWithBindPhone(String openId, String accessToken, final int source, String phone, String verifyCode) {
        getView().showLoading();

        // The third-party identity, phone number and SMS code go to the server in one request, so
        // binding and login succeed or fail together.
        LoginModel.getInstance().thirdPartyLoginWithPhone(openId, accessToken, source, phone, verifyCode, new UserAuthListener());
    }

    @Override
    public void getNumberVerifyCode() {
        getView().showLoading();
        // The phone number and the typed image code are read from the view when the request is
        // made, not when the screen opened.
        LoginModel.getInstance().getSmsNumberVerifyCode(getView().getAccount(), getView().getImageVerifyCode(), new OnResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (isViewValid()){
                    getView().hideLoading();
                    getView().sendNumberVerifyCodeResult(true);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if(isViewValid()){
                    getView().hideLoading();
                    getView().sendNumberVerifyCodeResult(false);
                    // these error codes require a new image verify code
                    switch (String.valueOf(errorCode)) {
                        case "4001154":
                        case "4001155": {
                            getView().setVerifyImgVisible(true);
                            getVerifyImg();
                            break;
                        }
                        // Any other failure only shows the server message and leaves the image row
                        // as it was.
                        default:
                            getView().showTipMsg(errorMsg);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void getVerifyImg() {
        getView().showLoading();
        // The server reply is a string that Glide loads as a Bitmap. Loading stays visible until
        // Glide finishes, not just until the server answers.
        LoginModel.getInstance().getSmsImgVerifyCode(getView().getAccount(), new OnResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if(!isViewValid()){
                    return;
                }
                // Glide delivers later than the server callback, so each Glide callback checks the
                // view again before using it.
                Glide.with(getContext()).asBitmap().load(result).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if(isViewValid()){
                            getView().hideLoading();
                            getView().setVerifyImg(resource);
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if(isViewValid()){
                            getView().hideLoading();
                            // If the image cannot be loaded, a bundled failure icon fills the
                            // image slot instead of leaving it blank.
                            Bitmap bitmap = BitmapFactory.decodeResource(getView().getActivity().getResources(), R.drawable.icon_loading_failure);
                            getView().setVerifyImg(bitmap);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if(isViewValid()){
                    getView().hideLoading();
                    getView().showTipMsg(errorMsg);
                }
            }
        });
    }

    /**
     * Shared callback for both login requests. onSuccess stores the credentials before delegating,
     * so the deprecated helpers can read them. It does no view check itself; view checks happen in
     * getUserInfo2MainPage's callbacks.
     */
    private class UserAuthListener implements OnResponseCallback<ResponseUserAuth> {
        @Override
        public void onSuccess(ResponseUserAuth result) {
            mUserId = result.userId;
            mAccessToken = result.accessToken;
            mRefreshToken = result.refreshToken;
            mAuthorize = result.authorize;
            getUserInfo2MainPage(null, result.userId, result.accessToken, result.refreshToken, result.authorize);
        }

        @Override
        public void onFailed(int errorCode, String errorMsg) {
            if(isViewValid()){
                getView().hideLoading();
                getView().showTipMsg(errorMsg);
                // The log entry records the numeric code alongside the message shown to the user.
                LogUtil.e("onClickLogin", "code = " + errorCode + ", errorMsg = " + errorMsg);
            }
        }
    }

    /**
     * Deprecated bind-or-login branch. For a non-ANDROID source with a non-empty open id and
     * token, it checks whether the profile already holds an open id for that same source. If so it
     * shows a tip naming it; if not it binds the identity and then runs dealInitPassword. Every
     * other case goes straight to dealInitPassword.
     */
    @Deprecated
    private void getUserInfo(final String userId, final String openId, final String openAccessToken, final int openSource) {
        UserInfoModel.getInstance().getUserInfo(getContext(), userId, new OnResponseCallback<UserInfo>() {
            @Override
            public void onSuccess(final UserInfo result) {
                if (getView() == null) {
                    return;
                }
                // The boxed source is unboxed for the comparison, so this is a plain numeric
                // check. Example: QQ with a non-empty open id and token enters the binding branch;
                // ANDROID, or an empty token, goes to dealInitPassword.
                if (Integer.valueOf(openSource) != ApiConstant.UserSource.ANDROID &&
                        (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(openAccessToken))) {//其它第三方登录

                    // haveBind stays empty unless the profile already has an open id for the
                    // requested source; a non-empty value is the label put into the tip.
                    String haveBind = "";
                    switch (openSource) {
                        case ApiConstant.UserSource.WEIXIN: {
                            if (!TextUtils.isEmpty(result.getWxOpenId())) {
                                haveBind = "微信";
                            }
                            break;
                        }
                        case ApiConstant.UserSource.QQ: {
                            if (!TextUtils.isEmpty(result.getQqOpenId())) {
                                haveBind = "QQ";
                            }
                            break;
                        }
                        case ApiConstant.UserSource.OTHER: {
                            if (!TextUtils.isEmpty(result.getOtherOpenId())) {
                                haveBind = "其它";
                            }
                            break;
                        }
                        // A source without a case leaves haveBind empty and so goes on to binding.
                        default:
                            break;
                    }

                    if (!TextUtils.isEmpty(haveBind)) {//已绑定其它第三方，则提示
                        getView().hideLoading();
                        getView().showTipMsg(CommonUtil.getString(R.string.has_bind_other_third, haveBind));
                    } else {//未绑定其它第三方，则直接绑定
                        // userId is the string passed into this method, not mUserId. The profile
                        // captured from the outer callback supplies the password flag once binding
                        // succeeds.
                        LoginModel.getInstance().bindThird(userId, openId, openAccessToken, openSource, new OnResponseCallback<String>() {
                            @Override
                            public void onSuccess(String stringResult) {
                                // No view check here; dealInitPassword does its own.
                                dealInitPassword(result.isPwdInitialized());
                            }

                            @Override
                            public void onFailed(int errorCode, String errorMsg) {
                                if (getView() == null) {
                                    return;
                                }
                                getView().hideLoading();
                                getView().showTipMsg("绑定第三方帐号失败：" + errorMsg);
                            }
                        });
                    }
                } else {//登录
                    dealInitPassword(result.isPwdInitialized());
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (getView() == null) {
                    return;
                }
                getView().showTipMsg("获取用户信息失败：" + errorMsg);
            }
        });
    }

    /**
     * @deprecated use {@link AbsLoginPresenter#getUserInfo2MainPage(String, int, String, String, String)}
     */
    @Deprecated
    private void dealInitPassword(boolean isPwdInitialized) {
        // Same ending as the deprecated getUserInfo in the base class, but driven by the cached
        // fields. With a password, it saves the login under the account currently in the view and
        // opens the post-login screen. Without one, it hands the cached credentials to
        // InitPasswordActivity unsaved, with the view's account in the account slot.
        if (isViewValid()) {
            getView().hideLoading();
            if (isPwdInitialized) {
                LoginModel.getInstance().saveLogin(getView().getAccount(), mUserId, mAccessToken, mRefreshToken, mAuthorize);
                ILoginActivityService service = ComponentServiceFactory.getInstance().getComponentService(ILoginActivityService.class);
                if (null != service) {
                    getView().getActivity().startActivity(service.getLoginToIntent());
                }
                getView().getActivity().finish();
            } else {
                getView().getActivity().startActivity(InitPasswordActivity.buildIntent(getContext(), getView().getAccount(), mUserId, mAccessToken, mRefreshToken, mAuthorize));
                getView().getActivity().finish();
            }
        }
    }

}
