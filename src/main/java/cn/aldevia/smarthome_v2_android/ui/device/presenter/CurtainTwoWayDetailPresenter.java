/*
 * Detail presenter for a two-way curtain that adds one constant for each way and otherwise
 * inherits all behaviour from the base detail presenter.
 */
package cn.aldevia.smarthome_v2_android.ui.device.presenter;

import cn.aldevia.smarthome_v2_android.ui.device.contract.NativeDeviceDetailContact;

public class CurtainTwoWayDetailPresenter extends NativeDeviceDetailPresenter {

    public static final int TYPE_FIRST_WAY = 4096;
    public static final int TYPE_SECOND_WAY = 4097;

    public CurtainTwoWayDetailPresenter(NativeDeviceDetailContact.View view) {
        super(view);
    }
}
