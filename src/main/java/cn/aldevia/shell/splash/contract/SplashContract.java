/*
 * Pairs a splash view that receives an auto-login result with a presenter that attempts the
 * auto-login.
 */
package cn.aldevia.shell.splash.contract;

import cn.aldevia.base.contract.BaseContract;

public interface SplashContract {
    interface View extends BaseContract.BaseView {
        public void showAutoLogin(boolean success);
    }

    interface Presenter extends BaseContract.BasePresenter {
        public void autoLogin();
    }
}
