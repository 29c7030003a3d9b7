/*
 * Sends one installer house status change to the server and reports the outcome to the view as a
 * Result.
 */
package cn.aldevia.mine.assistant.presenter;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseModifyInstallerHouseStatus;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.estate.EstateApiRepository;
import cn.aldevia.mine.assistant.contract.AssistantHouseInstallContact;

/**
 * 修改装维人员关联家庭的安装状态{@link #changeInstallerHouseStatus(String, int)}
 */
public class AssistantInstallTipsPresenterImpl extends BasePresenter<AssistantHouseInstallContact.View> implements AssistantHouseInstallContact.Presenter {


    public AssistantInstallTipsPresenterImpl(AssistantHouseInstallContact.View view) {
        super(view);
    }

    @Override
    public void changeInstallerHouseStatus(String houseId, int status) {
        RequestHouseModifyInstallerHouseStatus requestModify = new RequestHouseModifyInstallerHouseStatus();
        // Only the status goes in the request body. The house is identified by the houseId passed
        // alongside it.
        requestModify.status = status;
        EstateApiRepository.getInstance().putHouseAssistantModifyInstallerHouseStatus(houseId, requestModify)
                .subscribe(new DefaultApiObserver<BaseStatusResponse>() {
                    @Override
                    public void onSuccess(BaseStatusResponse baseStatusResponse) {
                        if (isViewValid()){
                            // The response body is not read, and success is reported as
                            // Result(true). The view is updated only while it is still valid.
                            getView().changeInstallerHouseStatusResult(new Result<>(true));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()){
                            // On failure the Result carries the Error itself, so the view can read
                            // its details rather than only a flag.
                            getView().changeInstallerHouseStatusResult(new Result<>(error));
                        }
                    }
                });
    }
}
