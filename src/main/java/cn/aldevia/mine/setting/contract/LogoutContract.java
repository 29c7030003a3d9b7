/*
 * Declares a presenter whose only operation starts the logout flow.
 */
package cn.aldevia.mine.setting.contract;

import cn.aldevia.base.contract.BaseContract;

public interface LogoutContract {

    interface LogoutPresenter extends BaseContract.BasePresenter {
        void logout();
    }
}
