/*
 * Presenter for third-party sign-in. Given an open id, token and source from the external
 * provider, it first asks the server whether that identity is registered. Registered identities
 * log in through thirdPartyLogin and then getUserInfo2MainPage. Unregistered ones go to
 * LoginWithVerifyActivity to be tied to a phone number. Each failure path shows the server message
 * and closes this screen rather than leaving the user on it.
 */
package cn.aldevia.login.presenter;

import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserAuth;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.login.contract.LoginContract;
import cn.aldevia.login.model.LoginModel;
import cn.aldevia.login.view.LoginWithVerifyActivity;

public class LoginThirdPartyPresenter extends AbsLoginPresenter<LoginContract.LoginThirdPartyView> implements LoginContract.LoginThirdPartyPresenter {
    public LoginThirdPartyPresenter(LoginContract.LoginThirdPartyView view) {
        super(view);
    }

    @Override
    public void onClickThirdParty(final String openId, final String accessToken, final int source) {
        getView().showLoading();
        LoginModel.getInstance().checkThirdHasRegister(openId, accessToken, source, new OnResponseCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                if (result) {//已注册
                    thirdPartyLogin(openId, accessToken, source);
                } else {
                    if(isViewValid()){
                        // The third-party identity travels to the verify screen in the intent.
                        // Loading is hidden before this screen finishes.
                        getView().getActivity().startActivity(LoginWithVerifyActivity.buildIntent(getView().getActivity(), openId, accessToken, source));
                        getView().hideLoading();
                        getView().getActivity().finish();
                    }
                }

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewValid()) {
                    getView().showTipMsg(errorMsg);
                    getView().hideLoading();
                    getView().getActivity().finish();
                }
            }
        });

    }

    /**
     * The credentials saved are the server's auth response, not the provider token passed in. null
     * is passed as account because this flow has no typed account.
     */
    private void thirdPartyLogin(final String openId, String accessToken, int source) {
        LoginModel.getInstance().thirdPartyLogin(openId, accessToken, source, new OnResponseCallback<ResponseUserAuth>() {
            @Override
            public void onSuccess(ResponseUserAuth result) {
                getUserInfo2MainPage(null, result.userId, result.accessToken, result.refreshToken, result.authorize);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewValid()) {
                    getView().showTipMsg(errorMsg);
                    getView().hideLoading();
                    getView().getActivity().finish();
                }
            }
        });
    }

}
