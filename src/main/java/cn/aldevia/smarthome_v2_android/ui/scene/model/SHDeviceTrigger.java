/*
 * A device-bound scene trigger that pairs the device with the property comparisons that fire it.
 * It matches SHDeviceCondition field for field but is a separate type, so trigger lists and
 * condition lists stay apart. The comparison list is kept as the same reference the caller passed.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.model;

import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;

import java.util.List;

/**
 * Scene trigger fired by a device when its properties meet {@link #getConditions()}.
 */
public class SHDeviceTrigger extends SHSceneDeviceConstraint {

    private static final long serialVersionUID = 1L;
    private List<SHConditionField> conditions;

    public SHDeviceTrigger(SHBaseDevice device, List<SHConditionField> conditions) {
        super(device);
        this.conditions = conditions;
    }

    public SHDeviceTrigger(SHBaseDevice device, int thingState, List<SHConditionField> conditions) {
        super(device, thingState);
        this.conditions = conditions;
    }

    public List<SHConditionField> getConditions() {
        return conditions;
    }
}
