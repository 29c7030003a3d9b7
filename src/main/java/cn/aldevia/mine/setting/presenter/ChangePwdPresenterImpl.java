/*
 * Runs the password change for a ChangePwdFragment. It reads the old and new passwords from the
 * view, hands them to the ChangePwdModel singleton, and turns the callback into a Result or a tip
 * message.
 */
package cn.aldevia.mine.setting.presenter;

import android.text.TextUtils;

import cn.aldevia.base.contract.Result;
import cn.aldevia.base.interfaces.OnResponseCallback;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.mine.R;
import cn.aldevia.mine.setting.contract.ChangePwdContract;
import cn.aldevia.mine.setting.model.ChangePwdModel;
import cn.aldevia.mine.setting.view.ChangePwdFragment;

public class ChangePwdPresenterImpl extends BasePresenter<ChangePwdFragment>
        implements ChangePwdContract.ChangePwdPresenter {

    public ChangePwdPresenterImpl(ChangePwdFragment view) {
        super(view);
    }

    @Override
    public void changePwd() {
        getView().showLoading();
        ChangePwdModel.getInstance()
                .changePassword(getView().getOldPassWord(), getView().getNewPassWord(), new OnResponseCallback<String>() {
                            @Override
                            public void onSuccess(String response) {
                                // On success it ends loading and reports true; a reply that
                                // arrives after the view is gone is ignored.
                                if (!isViewValid()) {
                                    return;
                                }
                                getView().hideLoading();
                                getView().changePwdResult(new Result<>(true));
                            }

                            @Override
                            public void onFailed(int errCode, String errorMsg) {
                                // Logging comes before the validity check, so failures are
                                // recorded even after the screen closes.
                                LogUtil.e("ChangePwdPresenterImpl", "code = " + errCode + ", errorMsg = " + errorMsg);
                                if (isViewValid()) {
                                    getView().hideLoading();
                                    // 4001007: the old password is wrong
                                    if (TextUtils.equals(String.valueOf(errCode), "4001007")) {
                                        getView().showTipMsg(getView().getString(R.string.old_password_error));
                                    } else {
                                        getView().showTipMsg(errorMsg);
                                    }
                                }
                            }
                        });
    }
}
