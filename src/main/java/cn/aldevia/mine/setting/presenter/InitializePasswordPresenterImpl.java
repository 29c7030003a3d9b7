/*
 * Sends an initial password for the current user to the repository's third-party init endpoint. It
 * reports true, or the server error, through the view's result callback.
 */
package cn.aldevia.mine.setting.presenter;

import cn.aldevia.api.http.model.thirdpartyapi.request.RequestThirdPartyInitPwd;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.user.EstateUserRepository;
import cn.aldevia.mine.setting.contract.InitializePasswordContract;
import cn.aldevia.user.UserInfo;

public class InitializePasswordPresenterImpl extends BasePresenter<InitializePasswordContract.View> implements InitializePasswordContract.Presenter {

    public InitializePasswordPresenterImpl(InitializePasswordContract.View view) {
        super(view);
    }

    @Override
    public void initializePassword(String password) {

        // This method neither shows nor hides loading; the view only hears back through
        // initializePasswordResult.
        String userId = UserInfo.getCurrentUserId();
        RequestThirdPartyInitPwd request = new RequestThirdPartyInitPwd(password);
        EstateUserRepository.getInstance().postThirdPartyInitPwd(userId, request)
                .subscribe(new DefaultApiObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // Both callbacks check isViewValid, so a result arriving after the view is
                        // detached is dropped.
                        if(isViewValid()){
                            getView().initializePasswordResult(new Result<>(true));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if(isViewValid()){
                            getView().initializePasswordResult(new Result<Boolean>(error));
                        }
                    }
                });
    }
}
