/*
 * Declares the property names of four button triggers and the integer click codes that go with
 * them: 1 for single click, 2 for double click and 3 for long press. The three device-model
 * overrides have empty bodies, so this model keeps no property state of its own.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public class FreeSticker extends AbsDeviceModel {

    public static final String ButtonTrigger_1 = "ButtonTrigger_1";
    public static final String ButtonTrigger_2 = "ButtonTrigger_2";
    public static final String ButtonTrigger_3 = "ButtonTrigger_3";
    public static final String ButtonTrigger_4 = "ButtonTrigger_4";

    public static final int ExtraValueSingleClick = 1;
    public static final int ExtraValueDoubleClick = 2;
    public static final int ExtraValueLongPress = 3;

    /**
     * Marker annotation for ints that carry one of the click codes above. It has source retention
     * and no members, so it is dropped at compile time and enforces nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ExtraValue {
    }

    public FreeSticker(SHBaseDevice baseDevice) {
        super(baseDevice);
    }

    @Override
    public void initPropertyState(String propName, XGDeviceProperty prop) {

    }

    @Override
    public void setDevicePropertiesWithValue(SHBaseDevice device, Map<String, Object> properties, String[] propNames) {

    }

    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> properties) {

    }
}
