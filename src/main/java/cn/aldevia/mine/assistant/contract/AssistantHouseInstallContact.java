/*
 * Pairs one request with its answer: the presenter's changeInstallerHouseStatus sends a house id
 * and a new status, and the view receives the Boolean result.
 */
package cn.aldevia.mine.assistant.contract;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;

/**
 * Installer changing the install status of a house.
 */
public interface AssistantHouseInstallContact {

    interface View extends BaseContract.BaseView {
        void changeInstallerHouseStatusResult(Result<Boolean> result);
    }

    interface Presenter extends BaseContract.BasePresenter {
        void changeInstallerHouseStatus(String houseId, int status);
    }
}
