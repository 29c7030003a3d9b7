/*
 * Pairs a password-change presenter that takes no arguments with a view that supplies the old, new
 * and confirmation passwords and receives the outcome.
 */
package cn.aldevia.mine.setting.contract;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;

public interface ChangePwdContract {

    interface ChangePwdPresenter extends BaseContract.BasePresenter {
        void changePwd();
    }

    interface ChangePwdView extends BaseContract.BaseView {

        String getOldPassWord();

        String getNewPassWord();

        String getNewPassWordConfirm();

        void changePwdResult(Result<Boolean> result);
    }
}
