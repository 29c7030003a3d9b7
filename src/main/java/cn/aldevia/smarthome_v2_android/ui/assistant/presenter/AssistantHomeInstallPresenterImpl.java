/*
 * Sends an installer house status change to the server and reports the outcome to the view as a
 * Result<Boolean>: true on success, or the error on failure. The view is notified only while it is
 * still valid.
 */
package cn.aldevia.smarthome_v2_android.ui.assistant.presenter;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.houseapi.request.RequestHouseModifyInstallerHouseStatus;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.estate.EstateApiRepository;
import cn.aldevia.smarthome_v2_android.ui.assistant.contact.AssistantHomeInstallContact;

public class AssistantHomeInstallPresenterImpl extends BasePresenter<AssistantHomeInstallContact.View> implements AssistantHomeInstallContact.Presenter {

    public AssistantHomeInstallPresenterImpl(AssistantHomeInstallContact.View view) {
        super (view);
    }

    @Override
    public void getInstallerDevicePoints(String houseId) {

    }

    /**
     * The status value is passed through unchanged. The response body is not inspected, so any
     * successful call counts as true.
     */
    @Override
    public void changeInstallerHouseStatus(String houseId, int status) {
        RequestHouseModifyInstallerHouseStatus req = new RequestHouseModifyInstallerHouseStatus();
        req.status = status;
        EstateApiRepository.getInstance().putHouseAssistantModifyInstallerHouseStatus(houseId, req)
                .subscribe(new DefaultApiObserver<BaseStatusResponse>() {

                    @Override
                    public void onSuccess(BaseStatusResponse model) {
                        if (isViewValid()) {
                            getView().changeInstallerHouseStatusResult(new Result<Boolean>(true));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable e) {
                        if (isViewValid()) {
                            getView().changeInstallerHouseStatusResult(new Result<Boolean>(error));
                        }
                    }
                });
    }
}
