/*
 * Sends the account-binding request through ALiYunRequestHelper and reports the outcome to the
 * View held by BasePresenter. bindTaoBaoAccount builds a one-entry body, subscribes to the
 * observable request, and calls bindTaoBaoAccountResult only while isViewValid() holds, so a
 * detached view receives nothing. The other Presenter methods send no request and make no View
 * call.
 */
package cn.aldevia.smarthome_v2_android.ali.presenter;

import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.ali.contract.AliContract;
import cn.aldevia.smarthome_v2_android.helper.request.ALiYunRequestHelper;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AliPresenter extends BasePresenter<AliContract.View> implements AliContract.Presenter {

    public AliPresenter(AliContract.View view) {
        super(view);
    }

    @Override
    public void bindTaoBaoAccount(String authCode) {
        HashMap<String, Object> entity = new HashMap<>(1);
        entity.put("authCode", authCode);
        ALiYunRequestHelper helper = ALiYunRequestHelper.getInstance();
        // The request goes to the bind path with API version 1.0.5. A successful response's data
        // must be a Map for the cast in onSuccess to work.
        helper.createObservableRequest(helper.getIoTRequestBuilder("/account/taobao/bind", entity).setApiVersion("1.0.5").build())
                .subscribe(new DefaultApiObserver<IoTResponse>() {
                    @Override
                    public void onSuccess(IoTResponse response) {
                        if (isViewValid()) {
                            // String.valueOf turns a missing accountId into the text "null" rather
                            // than a null reference.
                            getView().bindTaoBaoAccountResult(true, String.valueOf(((Map<?, ?>) response.getData()).get("accountId")), null);
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        if (isViewValid()) {
                            // On failure the view gets a null accountId and the message from
                            // error.getErrorMessage().
                            getView().bindTaoBaoAccountResult(false, null, error.getErrorMessage());
                        }
                    }
                });
    }

    @Override
    public void unbindTaoBaoAccount() {
        Map<String, Object> entity = new HashMap<>();
        entity.put("accountType", "TAOBAO");
    }

    @Override
    public void checkTaoBaoAccountBound() {
        Map<String, Object> entity = new HashMap<>(1);
        entity.put("accountType", "TAOBAO");
    }

    @Override
    public void getExtDevicesInfo(List<String> thirdDeviceList) {
    }

    @Override
    public void controlAliDevice(String thingId, List<XGDeviceProperty> xgDeviceProperties) {

    }
}
