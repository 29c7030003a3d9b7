/*
 * Bridges sub-device search results into an RxJava stream. Each reported list becomes one onNext
 * item on the emitter, and this listener never calls onComplete or onError.
 */
package cn.aldevia.smarthome_v2_android.ui.device.presenter;

import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.connection.SearchSubDevicesListener;

import io.reactivex.ObservableEmitter;

import java.util.List;

class SubDeviceSearchEmitterListener2 implements SearchSubDevicesListener {

    final DevicePresenter presenter;
    final ObservableEmitter emitter;

    SubDeviceSearchEmitterListener2(DevicePresenter presenter, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSearchResult(List<XDevice> list) {
        this.emitter.onNext(list);
    }

}
