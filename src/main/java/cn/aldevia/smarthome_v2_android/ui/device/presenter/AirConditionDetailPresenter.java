/*
 * Adds nothing to NativeDeviceDetailPresenter and only passes the view to the parent, so all of
 * this page's behaviour comes from there.
 */
package cn.aldevia.smarthome_v2_android.ui.device.presenter;

import cn.aldevia.smarthome_v2_android.ui.device.contract.NativeDeviceDetailContact;

/**
 * Presenter of the air conditioner detail pages: property control and control items as for
 * every native device page.
 */
public class AirConditionDetailPresenter extends NativeDeviceDetailPresenter {

    public AirConditionDetailPresenter(NativeDeviceDetailContact.View view) {
        super(view);
    }
}
