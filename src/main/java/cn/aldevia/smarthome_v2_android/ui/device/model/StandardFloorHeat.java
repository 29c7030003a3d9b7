/*
 * Models a floor heater's power switch, work mode, target temperature and child lock, together
 * with the allowed target-temperature range. The constructor reads the min and max for
 * TargetTemperature from the product's cached thing model. The three property methods move state
 * between device properties, a name-to-value map and the fields, keyed by the four PROPERTY_
 * names. getWorkModeDesc turns the mode into a localized label.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.cache.device.ThingModelCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.lib.android.foundation.utils.XUtils;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelAttribute;

import java.util.Map;

public class StandardFloorHeat extends AbsDeviceModel {

    public final static String PROPERTY_TEMP = "TargetTemperature"; //目标温度
    public final static String PROPERTY_WORK_MODE = "WorkMode"; //工作模式
    public final static String PROPERTY_POWER_SWITCH = "PowerSwitch"; //开启/关闭
    public final static String PROPERTY_CHILD_LOCK = "ChildLock"; //开启/关闭

    /**
     * Default list used by setDevicePropertiesWithValue when the caller passes null.
     * PROPERTY_VIRTUAL_MORE is not in this list and has no case in any switch, so it never reaches
     * the map.
     */
    private final String[] ALL_PROPERTIES = {
            PROPERTY_TEMP,
            PROPERTY_POWER_SWITCH,
            PROPERTY_WORK_MODE,
            PROPERTY_CHILD_LOCK,
    };

    public final static String PROPERTY_VIRTUAL_MORE = "PROPERTY_VIRTUAL_MORE"; //多功能

    /**
     * getWorkModeDesc shows any mode other than MODE_AUTO as manual, including the initial value
     * 0.
     */
    public final static int MODE_MANUAL = 0x01; //手动
    public final static int MODE_AUTO = 0x02; //自动

    public StandardFloorHeat(SHBaseDevice shBaseDevice) {
        super(shBaseDevice);
        String mProductId = shBaseDevice.getProductId();
        SHThingModel shThingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(mProductId);
        if (shThingModel != null) {
            SHThingModelAttribute targetTemperature = shThingModel.getAttributeByAttributeField(PROPERTY_TEMP);
            if (targetTemperature != null) {
                // Bounds are truncated toward zero, so a max of "30.5" becomes 30. A missing or
                // unparsable bound ends in the empty catch and keeps the defaults 16 and 32. If
                // min parses but max fails, only min changes.
                try {
                    minTemperature = (int) Double.parseDouble(targetTemperature.getMin());
                    maxTemperature = (int) Double.parseDouble(targetTemperature.getMax());
                } catch (Exception e) {

                }
            }
        }

    }

    //目标温度
    private float targetTemp;
    //开机
    private boolean on;
    //工作模式
    private int mode;
    //儿童锁
    private boolean childLock = false;

    //ThingModel解析设置最小值，最大值
    private int minTemperature = 16;
    /**
     * Field initializers run right after super returns and before the constructor body, so these
     * defaults do not overwrite the thing-model values set there.
     */
    private int maxTemperature = 32;

    @Override
    public void initPropertyState(String key, XGDeviceProperty property) {
        // A property with an empty name is skipped. The casts expect Boolean, Integer and Float
        // values, and any other type throws ClassCastException.
        String propertyName = property.getName();
        if (TextUtils.isEmpty(propertyName)) {
            return;
        }
        switch (propertyName) {
            case PROPERTY_POWER_SWITCH:
                setOn((boolean) property.getValue());
                break;

            case PROPERTY_WORK_MODE:
                setMode((int) property.getValue());
                break;

            case PROPERTY_TEMP:
                setTemp((float) property.getValue());
                break;
            case PROPERTY_CHILD_LOCK:
                setChildLock((boolean) property.getValue());
                break;
        }
    }

    @Override
    public void setDevicePropertiesWithValue(SHBaseDevice device, Map<String, Object> changedProperties, String[] containProperties) {
        // Example: {"WorkMode"} puts only the mode as a boxed Integer, while null puts all four
        // properties.
        String[] properties = containProperties != null ? containProperties : ALL_PROPERTIES;
        for (String property : properties) {
            switch (property) {
                case PROPERTY_POWER_SWITCH:
                    changedProperties.put(PROPERTY_POWER_SWITCH, isOn());
                    break;

                case PROPERTY_WORK_MODE:
                    changedProperties.put(PROPERTY_WORK_MODE, getMode());
                    break;

                case PROPERTY_TEMP:
                    changedProperties.put(PROPERTY_TEMP, getTemp());
                    break;
                case PROPERTY_CHILD_LOCK:
                    changedProperties.put(PROPERTY_CHILD_LOCK, childLock);
                    break;
            }
        }
    }

    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> changedProperties) {
        Object temp = changedProperties.get(PROPERTY_TEMP);
        Object mode = changedProperties.get(PROPERTY_WORK_MODE);
        Object powerSwitch = changedProperties.get(PROPERTY_POWER_SWITCH);
        Object childLock = changedProperties.get(PROPERTY_CHILD_LOCK);
        // Only exact boxed types are applied, matching what setDevicePropertiesWithValue puts: a
        // Float temperature, an Integer mode, and Boolean switch and lock values.
        if (temp instanceof Float) {
            setTemp((float) temp);
        }
        if (mode instanceof Integer) {
            setMode((int) mode);
        }
        if (powerSwitch instanceof Boolean) {
            setOn((boolean) powerSwitch);
        }
        if (childLock instanceof Boolean) {
            setChildLock((boolean) childLock);
        }
    }

    public int getMinTemperature() {
        return minTemperature;
    }

    public int getMaxTemperature() {
        return maxTemperature;
    }

    public float getTemp() {
        return targetTemp;
    }

    public void setTemp(float targetTemp) {
        this.targetTemp = targetTemp;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }


    public boolean getChildLock() {
        return childLock;
    }

    public void setChildLock(boolean childLock) {
        this.childLock = childLock;
    }

    public boolean hasChildLock() {
        // Asks the inherited hasProperty whether the device has ChildLock. This test is separate
        // from the stored lock state returned by getChildLock.
        return hasProperty(PROPERTY_CHILD_LOCK);
    }

    public String getWorkModeDesc() {
        // Both labels are read from the application's string resources, so they follow the app's
        // locale.
        String mode_auto = XUtils.getApp().getString(R.string.text_floor_water_heat_detail_mode_auto);
        return mode == MODE_AUTO ? mode_auto : XUtils.getApp().getString(R.string.text_floor_water_heat_detail_mode_manual);
    }
}
