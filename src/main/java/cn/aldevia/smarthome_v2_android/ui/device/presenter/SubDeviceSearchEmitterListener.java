/*
 * Bridges sub-device search callbacks into an RxJava stream. Every result list the search reports
 * is passed on as one onNext item, and this listener never completes or fails the emitter itself.
 */
package cn.aldevia.smarthome_v2_android.ui.device.presenter;

import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.sdk.v5.module.connection.SearchSubDevicesListener;

import io.reactivex.ObservableEmitter;

import java.util.List;

class SubDeviceSearchEmitterListener implements SearchSubDevicesListener {

    final DevicePresenter presenter;
    final ObservableEmitter emitter;

    SubDeviceSearchEmitterListener(DevicePresenter presenter, ObservableEmitter emitter) {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void onSearchResult(List<XDevice> list) {
        this.emitter.onNext(list);
    }

}
