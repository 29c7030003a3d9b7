/*
 * Abstract base that holds the device a scene action, condition or trigger refers to, plus a thing
 * state number. Subclasses pass both through these constructors.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;

import java.io.Serializable;

/**
 * A scene part bound to one device (device action, device condition, device trigger).
 * The device carries the wanted values in its static properties.
 */
public abstract class SHSceneDeviceConstraint implements Serializable {

    private SHBaseDevice device;
    /** thing state of the device the platform sent with this part */
    private int thingState;

    /**
     * Leaves the device null and the thing state at zero.
     */
    public SHSceneDeviceConstraint() {
    }

    /**
     * The thing state stays 0 here, the same value as when no state is given.
     */
    public SHSceneDeviceConstraint(SHBaseDevice device) {
        this.device = device;
    }

    public SHSceneDeviceConstraint(SHBaseDevice device, int thingState) {
        this.device = device;
        this.thingState = thingState;
    }

    public SHBaseDevice getDevice() {
        return device;
    }
}
