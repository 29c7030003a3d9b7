/*
 * Presenter for the password setup screen. It sends the password held by the view for the given
 * user. Only after the server accepts it does it save the credentials it was given and move on to
 * the post-login screen, or simply finish if no destination service is registered.
 */
package cn.aldevia.login.presenter;

import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.ILoginActivityService;
import cn.aldevia.login.contract.LoginContract;
import cn.aldevia.login.model.LoginModel;
import cn.aldevia.login.view.InitPasswordActivity;

public class InitPasswordPresenterImpl extends BasePresenter<InitPasswordActivity> implements LoginContract.InitPasswordPresenter {

    public InitPasswordPresenterImpl(InitPasswordActivity view) {
        super(view);
    }

    @Override
    public void submit(final String account, final int userId, final String accessToken, final String refreshToken, final String authorize) {
        // The password is read from the view at call time, not passed in. Both callbacks hide
        // loading, but submit never shows it, so the caller is expected to.
        LoginModel.getInstance().initPassword(userId, getView().getPassword(), new OnResponseCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (isViewValid()) {
                    getView().hideLoading();
                    // This is the only place the credentials are saved for this screen. A rejected
                    // password leaves them unsaved and keeps the screen open with the error
                    // message.
                    LoginModel.getInstance().saveLogin(account, userId, accessToken, refreshToken, authorize);

                    ILoginActivityService service = ComponentServiceFactory.getInstance().getComponentService(ILoginActivityService.class);
                    if (null != service) {
                        getView().startActivity(service.getLoginToIntent());
                    }
                    getView().finish();
                }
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
