/*
 * Drives a native device detail screen. Control commands go through an inner DeviceListPresenter,
 * whose view adapter forwards results back to this presenter's view. Control options come from a
 * device's enum property states. The product thing model is read from the cache, or fetched and
 * cached, before the view is told the product is ready. Every view callback first checks that the
 * view is still valid.
 */
package cn.aldevia.smarthome_v2_android.ui.device.presenter;

import android.text.TextUtils;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.productapi.ResponseThingGetThingModel;
import cn.aldevia.api.model.common.Error;
import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.Result;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.cache.device.ThingModelCacheManager;
import cn.aldevia.estate.api.component.DefaultApiObserver;
import cn.aldevia.estate.api.modules.home.HomeApiRepository;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.api.converter.ThingModel2SHThingModelConverter;
import cn.aldevia.smarthome_v2_android.ui.device.contract.DeviceListContract;
import cn.aldevia.smarthome_v2_android.ui.device.contract.NativeDeviceDetailContact;
import cn.aldevia.smarthome_v2_android.ui.device.model.ControlItem;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;

import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public class NativeDeviceDetailPresenter extends BasePresenter<NativeDeviceDetailContact.View> implements NativeDeviceDetailContact.Presenter {

    /**
     * Created in the constructor; it performs the actual control requests for this presenter.
     */
    private DeviceListPresenter devicePresenter = null;

    /**
     * Adapts DeviceListPresenter callbacks to this presenter's view and drops them once that view
     * is no longer valid.
     */
    private class DeviceViewImpl extends DeviceListContract.ViewImpl {

        public DeviceViewImpl(BaseContract.BaseView view) {
            super(view);
        }

        @Override
        public void controlDevice(String deviceId) {
            if (NativeDeviceDetailPresenter.this.isViewValid()) {
                NativeDeviceDetailPresenter.this.getView().setControlResult(deviceId);
            }
        }

        @Override
        public void onFailed(int errorCode, String errorMessage) {
            if (NativeDeviceDetailPresenter.this.isViewValid()) {
                NativeDeviceDetailPresenter.this.getView().onFailed(errorCode, errorMessage);
            }
        }

    }

    public NativeDeviceDetailPresenter(NativeDeviceDetailContact.View view) {
        super(view);
        // Built after super, so the inner presenter's control results and failures arrive through
        // DeviceViewImpl.
        devicePresenter = new DeviceListPresenter(new DeviceViewImpl(view));
    }

    @Override
    public void controlDevice(String deviceId, List<XGDeviceProperty> list) {
        devicePresenter.controlDevice(deviceId, list);
    }

    @Override
    public List<ControlItem> getControlItem(String propertyId, String deviceId) {
        List<ControlItem> list = DeviceUtil.getEnumPropertyStates(deviceId, propertyId, false);
        return list == null ? Collections.emptyList() : list;
    }

    /**
     * A linear scan for the first item whose enum value equals state. For values [0, 1, 2] and
     * state 2 it returns 2; it returns -1 when no item matches or the list is empty.
     */
    @Override
    public int getControlItemPosition(List<ControlItem> list, int state) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getEnumValue() == state) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void getDeviceThingModel(String productId) {
        // Without a product id nothing can be looked up, so the view gets an error result with
        // code -1.
        if (TextUtils.isEmpty(productId)) {
            if (isViewValid()) {
                getView().getDeviceTmlResult(new Result<>(-1, "产品信息不存在"));
            }
            return;
        }

        // On a cache hit, success is reported at once. On both this path and the network path, the
        // result carries only the product id, not the model, which stays in the cache.
        SHThingModel shThingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(productId);
        if (shThingModel != null) {
            if (isViewValid()) {
                getView().getDeviceTmlResult(new Result<>(productId));
            }
            return;
        }

        // On a cache miss, the thing model is fetched, converted to SHThingModel, cached under the
        // product id and only then reported, so a later call for the same product hits the cache.
        HomeApiRepository.getInstance().getThingsModel(productId)
                .map(new Function<ResponseThingGetThingModel, SHThingModel>() {
                    @Override
                    public SHThingModel apply(ResponseThingGetThingModel response) throws Exception {
                        return EntityConverter.getConverter(ThingModel2SHThingModelConverter.class).convert(response);
                    }
                })
                .subscribe(new DefaultApiObserver<SHThingModel>() {
                    @Override
                    public void onSuccess(SHThingModel model) {
                        // Caching happens before the view check, so the model is kept even if the
                        // screen has gone.
                        ThingModelCacheManager.getInstance().getThingCacheHelper().put(productId, model);
                        if (NativeDeviceDetailPresenter.this.isViewValid()) {
                            NativeDeviceDetailPresenter.this.getView().getDeviceTmlResult(new Result<>(productId));
                        }
                    }

                    @Override
                    public void onFail(Error error, Throwable throwable) {
                        // A failure passes the Error to the view and caches nothing, so the next
                        // call fetches again.
                        if (NativeDeviceDetailPresenter.this.isViewValid()) {
                            NativeDeviceDetailPresenter.this.getView().getDeviceTmlResult(new Result<>(error));
                        }
                    }
                });
    }


}
