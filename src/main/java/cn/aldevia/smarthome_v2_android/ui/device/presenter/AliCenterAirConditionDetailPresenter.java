/*
 * Only forwards the view to CenterAirConditionDetailPresenter and overrides nothing. Every request
 * and view update of this page belongs to that parent, so a change there changes this page too.
 */
package cn.aldevia.smarthome_v2_android.ui.device.presenter;

import cn.aldevia.smarthome_v2_android.ui.device.contract.NativeDeviceDetailContact;

/**
 * Presenter of the Aliyun central air conditioner page; like the central air conditioner page
 * it offers the vertical/horizontal swing switches as the wind orientation items.
 */
public class AliCenterAirConditionDetailPresenter extends CenterAirConditionDetailPresenter {

    public AliCenterAirConditionDetailPresenter(NativeDeviceDetailContact.View view) {
        super(view);
    }
}
