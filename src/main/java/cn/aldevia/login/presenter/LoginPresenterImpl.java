/*
 * Presenter for account-and-password login. It reads both fields from the view, shows loading, and
 * passes the user id and tokens from a successful auth response to getUserInfo2MainPage. Loading
 * stays visible until that profile request ends.
 */
package cn.aldevia.login.presenter;

import cn.aldevia.api.http.model.userapi.auth.response.ResponseUserAuth;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.login.contract.LoginContract;
import cn.aldevia.login.model.LoginModel;

public class LoginPresenterImpl extends AbsLoginPresenter<LoginContract.LoginView> implements LoginContract.LoginPresenter  {
    public LoginPresenterImpl(LoginContract.LoginView view) {
        super(view);
    }

    @Override
    public void onClickLogin() {
        getView().showLoading();

        // account is final because the callback forwards it to be saved with the login; the
        // password is used only for this request.
        final String account = getView().getAccount();
        String password = getView().getPassword();

        //然后登陆
        LoginModel.getInstance().login(account, password, new OnResponseCallback<ResponseUserAuth>() {
            @Override
            public void onSuccess(ResponseUserAuth result) {
                // Only a null view stops the chain here, because getUserInfo2MainPage reads
                // getView() as soon as it starts the profile request.
                if (getView() == null) {
                    return;
                }
                getUserInfo2MainPage(account, result.userId, result.accessToken, result.refreshToken, result.authorize);

            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewValid()) {
                    getView().hideLoading();
                    getView().showTipMsg(errorMsg);
                }
            }
        });
    }
}
