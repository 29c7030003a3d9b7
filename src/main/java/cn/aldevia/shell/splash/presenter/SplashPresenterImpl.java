/*
 * Restores a saved session at startup. It reads the stored refresh token, authorize string and
 * user id, exchanges them for new tokens through an SDK refresh-token task, then loads the user
 * profile and reports one boolean to the view. The view gets true only when both the token refresh
 * and the profile fetch succeed. Every other path reports false, and failures after the task
 * starts also call XLinkSDK.logoutAndStop.
 */
package cn.aldevia.shell.splash.presenter;

import android.text.TextUtils;

import cn.aldevia.base.XLinkAgent;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.restful.api.app.UserApi;
import cn.aldevia.sdk.core.XLinkCoreException;
import cn.aldevia.sdk.v5.listener.XLinkTaskListener;
import cn.aldevia.sdk.v5.module.http.XLinkRefreshTokenTask;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.shell.ShellApplication;
import cn.aldevia.shell.splash.contract.SplashContract;
import cn.aldevia.user.UserInfo;
import cn.aldevia.user.UserInfoModel;

public class SplashPresenterImpl extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    public SplashPresenterImpl(SplashContract.View view) {
        super(view);
    }

    @Override
    public void autoLogin() {
        String refreshToken = XLinkAgent.getInstance().getUserManager().getRefreshToken();
        String authorize = XLinkAgent.getInstance().getUserManager().getAuthorize();
        String userId = XLinkAgent.getInstance().getUserManager().getUserId();
        // Zero doubles as "no id". A stored id must be a decimal integer string, because
        // Integer.valueOf throws on anything else.
        int userIdNumber = 0;
        if (!TextUtils.isEmpty(userId)) {
            userIdNumber = Integer.valueOf(userId);
        }

        // A missing credential fails at once, without initializing the SDK or making a request.
        // For example, a saved id of "0" gives userIdNumber 0 and goes straight to false.
        if (TextUtils.isEmpty(refreshToken) || TextUtils.isEmpty(authorize) || userIdNumber <= 0) {
            if (isViewValid()) {
                getView().showAutoLogin(false);
            }
        } else {
            // The SDK is initialized here, before the task is built and started on it.
            ShellApplication.getInstance().initXLinkSDK();
            XLinkRefreshTokenTask task = XLinkRefreshTokenTask.newBuilder()
                    .setRefreshToken(refreshToken)
                    .setAuthString(authorize)
                    .setUserId(userIdNumber)
                    .setTimeout(5000).setListener(new XLinkTaskListener<UserApi.TokenRefreshResponse>() {

                        @Override
                        public void onError(XLinkCoreException e) {
                            if (getView() != null) {
                                getView().showAutoLogin(false);
                            }

                            XLinkSDK.logoutAndStop();
                        }

                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onComplete(UserApi.TokenRefreshResponse result) {
                            // Both new tokens are saved before the profile request is issued.
                            XLinkAgent.getInstance().getUserManager().setToken(result.accessToken);
                            XLinkAgent.getInstance().getUserManager().setRefreshToken(result.refreshToken);

                            UserInfoModel.getInstance().getUserInfo(null, new OnResponseCallback<UserInfo>() {

                                @Override
                                public void onSuccess(UserInfo data) {
                                    if (getView() != null) {
                                        getView().showAutoLogin(true);
                                    }
                                }

                                @Override
                                public void onFailed(int code, String message) {
                                    // A profile failure also calls XLinkAgent.logout, which the
                                    // refresh-error path does not.
                                    if (getView() != null) {
                                        getView().showAutoLogin(false);
                                    }
                                    XLinkSDK.logoutAndStop();
                                    XLinkAgent.getInstance().logout();
                                }
                            });
                        }

                    }).build();

            // The outcome arrives through the listener callbacks, and each one checks the view for
            // null before reporting.
            XLinkSDK.startTask(task);
        }
    }
}
