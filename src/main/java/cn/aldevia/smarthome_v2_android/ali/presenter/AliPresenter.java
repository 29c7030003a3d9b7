package cn.aldevia.smarthome_v2_android.ali.presenter;

import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.ali.contract.AliContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Account requests are keyed by "authCode" for binding and by "accountType" = "TAOBAO" for unbind
 * and bound checks.
 */
public class AliPresenter extends BasePresenter<AliContract.View> implements AliContract.Presenter {

    public AliPresenter(AliContract.View view) {
        super(view);
    }

    @Override
    public void bindTaoBaoAccount(String authCode) {
        HashMap<String, Object> entity = new HashMap<>(1);
        entity.put("authCode", authCode);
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
