/*
 * A device-bound scene limit that pairs the device with a list of property comparisons. The list
 * is stored exactly as passed, without a copy or a null check, so later changes the caller makes
 * to it show through getConditions.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;

import java.util.List;

/**
 * Scene condition on device properties (all of {@link #getConditions()} must hold).
 */
public class SHDeviceCondition extends SHSceneDeviceConstraint {

    private static final long serialVersionUID = 1L;
    private List<SHConditionField> conditions;

    public SHDeviceCondition(SHBaseDevice device, List<SHConditionField> conditions) {
        super(device);
        this.conditions = conditions;
    }

    public SHDeviceCondition(SHBaseDevice device, int thingState, List<SHConditionField> conditions) {
        super(device, thingState);
        this.conditions = conditions;
    }

    public List<SHConditionField> getConditions() {
        return conditions;
    }
}
