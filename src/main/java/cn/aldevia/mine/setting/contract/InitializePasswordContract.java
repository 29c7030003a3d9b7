/*
 * Declares a presenter that sets an initial password from one string, and a view that receives a
 * Boolean Result once the request finishes.
 */
package cn.aldevia.mine.setting.contract;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;

public interface InitializePasswordContract {

    interface View extends BaseContract.BaseView {
        void initializePasswordResult(Result<Boolean> result);
    }

    interface Presenter extends BaseContract.BasePresenter {
        void initializePassword(String password);

    }
}
