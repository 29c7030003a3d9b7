/*
 * Detail presenter for a one-way curtain that only adds an operation type constant and otherwise
 * inherits all of the base presenter's behaviour.
 */
package cn.aldevia.smarthome_v2_android.ui.device.presenter;

import cn.aldevia.smarthome_v2_android.ui.device.contract.NativeDeviceDetailContact;

public class CurtainOneWayDetailPresenter extends NativeDeviceDetailPresenter {

    public static final int TYPE_OPERATION = 4096;

    public CurtainOneWayDetailPresenter(NativeDeviceDetailContact.View view) {
        super(view);
    }

}
