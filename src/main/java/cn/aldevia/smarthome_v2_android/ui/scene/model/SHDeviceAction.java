/*
 * Marks a device-bound scene part as an action. It adds nothing to its base, so the device and the
 * optional thing state given at construction are all it carries.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;

/**
 * Scene action that sets properties of a device.
 */
public class SHDeviceAction extends SHSceneDeviceConstraint {

    private static final long serialVersionUID = 1L;

    public SHDeviceAction(SHBaseDevice device) {
        super(device);
    }

    public SHDeviceAction(SHBaseDevice device, int thingState) {
        super(device, thingState);
    }
}
