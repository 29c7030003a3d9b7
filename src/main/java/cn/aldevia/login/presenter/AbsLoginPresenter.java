/*
 * Shared base for login presenters: once a login call has produced credentials, it fetches the
 * user's profile, then saves the login and leaves the login flow. Subclasses call
 * getUserInfo2MainPage from their own login callbacks. Each async callback checks isViewValid
 * before touching the view, because the screen may have closed while the request ran. The
 * deprecated variant also sends users whose password is not initialized to the password setup
 * screen.
 */
package cn.aldevia.login.presenter;

import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.ILoginActivityService;
import cn.aldevia.login.contract.LoginContract;
import cn.aldevia.login.model.LoginModel;
import cn.aldevia.login.view.InitPasswordActivity;
import cn.aldevia.user.UserInfo;
import cn.aldevia.user.UserInfoModel;

public class AbsLoginPresenter<V extends LoginContract.BaseLoginView> extends BasePresenter<V> {
    public AbsLoginPresenter(V view) {
        super(view);
    }

    /**
     * Credentials are saved only after the profile request succeeds, so a failed profile fetch
     * stores nothing. account may be null, as in the third-party and SMS flows. Both outcomes hide
     * the loading indicator that the caller showed.
     */
    public void getUserInfo2MainPage(final String account, final int userId, final String accessToken, final String refreshToken, final String authorize) {
        // userId is sent in decimal string form, e.g. 42 becomes "42".
        UserInfoModel.getInstance().getUserInfo(getView().getActivity(), String.valueOf(userId), new OnResponseCallback<UserInfo>() {

            @Override
            public void onSuccess(UserInfo result) {
                if (!isViewValid()){
                    return;
                }
                LoginModel.getInstance().saveLogin(account, userId, accessToken, refreshToken, authorize);
                // The post-login destination comes from a component service looked up at runtime.
                // If none is registered, no activity starts, but the login screen still finishes.
                ILoginActivityService service = ComponentServiceFactory.getInstance().getComponentService(ILoginActivityService.class);
                if (null != service) {
                    getView().getActivity().startActivity(service.getLoginToIntent());
                }
                getView().hideLoading();
                getView().getActivity().finish();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewValid()) {
                    getView().showTipMsg(errorMsg);
                    getView().hideLoading();
                }
            }
        });
    }

    /**
     * @deprecated use {@link AbsLoginPresenter#getUserInfo2MainPage(String account, int userId, String accessToken, String refreshToken, String authorize) }
     *
     */
    @Deprecated
    public void getUserInfo(final String account, final int userId, final String accessToken, final String refreshToken, final String authorize) {
        UserInfoModel.getInstance().getUserInfo(getView().getActivity(), String.valueOf(userId), new OnResponseCallback<UserInfo>() {
            @Override
            public void onSuccess(UserInfo result) {
                if (!isViewValid()) {
                    return;
                }
                getView().hideLoading();

                // Unlike getUserInfo2MainPage, this saves credentials only on the initialized
                // branch. Otherwise it passes them to InitPasswordActivity unsaved, with the
                // profile's mobile in the account slot.
                if (result.isPwdInitialized()) {
                    LoginModel.getInstance().saveLogin(account, userId, accessToken, refreshToken, authorize);
                    ILoginActivityService service = ComponentServiceFactory.getInstance().getComponentService(ILoginActivityService.class);
                    if (null != service) {
                        getView().getActivity().startActivity(service.getLoginToIntent());
                    }
                    getView().getActivity().finish();
                } else {
                    getView().getActivity().startActivity(InitPasswordActivity.buildIntent(getView().getActivity(), result.getMobile(), userId, accessToken, refreshToken, authorize));
                    getView().getActivity().finish();
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (isViewValid()) {
                    getView().showTipMsg(errorMsg);
                    getView().hideLoading();
                }
            }
        });
    }
}
