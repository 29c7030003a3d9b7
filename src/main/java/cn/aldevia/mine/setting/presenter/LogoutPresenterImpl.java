/*
 * Logs the user out by first unregistering push for the configured app id, then stopping the SDK
 * session once that succeeds. Works with any BaseView and uses only its loading and tip-message
 * methods.
 */
package cn.aldevia.mine.setting.presenter;

import android.util.Log;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.mine.MineApplication;
import cn.aldevia.mine.setting.contract.LogoutContract;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;
import cn.aldevia.user.UserInfoModel;

public class LogoutPresenterImpl extends BasePresenter<BaseContract.BaseView> implements LogoutContract.LogoutPresenter {


    public LogoutPresenterImpl(BaseContract.BaseView baseView) {
        super(baseView);
    }

    @Override
    public void logout() {

        getView().showLoading();
        UserInfoModel.getInstance().unregisterPush(MineApplication.getMineConfig().getAppId(), new OnResponseCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (isViewValid()) {
                    getView().hideLoading();
                }
                // Sits outside the validity check, so the SDK logs out even if the screen is
                // already gone; it is reached only after push unregistration succeeds.
                XLinkSDK.logoutAndStop();
            }

            @Override
            public void onFailed(int errCode, String errorMsg) {
                if (isViewValid()) {
                    getView().hideLoading();
                    // On failure the SDK session is left running, and the server message is shown
                    // after a fixed prefix.
                    getView().showTipMsg("退出失败:" + errorMsg);
                }
                Log.d("unregisterAlipush", "onFailure: " + errorMsg);
            }
        });
    }

}
