/*
 * Models a dimmable light with power, color temperature, brightness and dimming time, moving these
 * between device properties and a key-value map. initPropertyState loads fields from device
 * properties, setDevicePropertiesWithValue exports them into a map, and
 * resetPropertiesAfterEndTransaction reads a map back. All three match on the same four property
 * keys, and every field stays null until something sets it.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;

import java.util.Map;

public class SmartLight extends AbsDeviceModel {
    public static final String DEFAULT_TEMP_SYMBOL = "k";
    public static final String DEFAULT_BRIGHTNESS_SYMBOL = "";
    public static final String DEFAULT_DIMMING_TIME_SYMBOL = "s";
    public static final int COLOR_TEMPERATURE_MAX = 5000;
    public static final int COLOR_TEMPERATURE_MIN = 3000;
    public static final String PROPERTY_POWER_SWITCH = "PowerSwitch";
    public static final String PROPERTY_COLOR_TEMPERATURE = "ColorTemperature";
    public static final String PROPERTY_BRIGHTNESS = "Brightness";
    public static final String PROPERTY_DIMMING_TIME = "DimmingTime";
    /**
     * Export list used when setDevicePropertiesWithValue receives null; its order is the order in
     * which keys are put into the map.
     */
    private final String[] ALL_PROPERTIES = new String[]{PROPERTY_POWER_SWITCH, PROPERTY_COLOR_TEMPERATURE, PROPERTY_BRIGHTNESS, PROPERTY_DIMMING_TIME};
    // 是否开机
    private Boolean on;
    // 色温
    private Integer colorTemperature;
    // 亮度
    private Integer brightness;
    // 调光时间
    private Integer dimmingTime;

    public SmartLight(SHBaseDevice baseDevice) {
        super(baseDevice);
    }

    /**
     * Matches on the property's own name and ignores attrField. An empty name or an unknown key
     * changes nothing, while a known key is cast straight to the field's type without a type
     * check.
     */
    @Override
    public void initPropertyState(String attrField, XGDeviceProperty value) {
        String field = value.getName();
        if (TextUtils.isEmpty(field)) {
            return;
        }
        switch (field) {
            case PROPERTY_POWER_SWITCH:
                setOn((Boolean) value.getValue());
                break;
            case PROPERTY_COLOR_TEMPERATURE:
                setColorTemperature((Integer) value.getValue());
                break;
            case PROPERTY_BRIGHTNESS:
                setBrightness((Integer) value.getValue());
                break;
            case PROPERTY_DIMMING_TIME:
                setDimmingTime((Integer) value.getValue());
                break;
            default:
                break;
        }
    }

    /**
     * Puts each requested key with its current value, which is null if never set, and skips other
     * keys. Passing null exports all four: a light that has only been powered on yields
     * PowerSwitch=true and null for ColorTemperature, Brightness and DimmingTime.
     */
    @Override
    public void setDevicePropertiesWithValue(SHBaseDevice baseDevice, Map<String, Object> oppKeysMap, String[] properties) {
        if (properties == null) {
            properties = ALL_PROPERTIES;
        }
        for (String property : properties) {
            switch (property) {
                case PROPERTY_POWER_SWITCH:
                    oppKeysMap.put(PROPERTY_POWER_SWITCH, isOn());
                    break;
                case PROPERTY_COLOR_TEMPERATURE:
                    oppKeysMap.put(PROPERTY_COLOR_TEMPERATURE, getColorTemperature());
                    break;
                case PROPERTY_BRIGHTNESS:
                    oppKeysMap.put(PROPERTY_BRIGHTNESS, getBrightness());
                    break;
                case PROPERTY_DIMMING_TIME:
                    oppKeysMap.put(PROPERTY_DIMMING_TIME, getDimmingTime());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Unlike initPropertyState, this casts only after an instanceof check, so absent, null or
     * differently typed entries keep the current value; e.g. a Brightness stored as a Long is
     * ignored.
     */
    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> oppKeysMap) {
        Object powerStatus = oppKeysMap.get(PROPERTY_POWER_SWITCH);
        Object colorTemp = oppKeysMap.get(PROPERTY_COLOR_TEMPERATURE);
        Object brightness = oppKeysMap.get(PROPERTY_BRIGHTNESS);
        Object dimmingTime = oppKeysMap.get(PROPERTY_DIMMING_TIME);
        if (powerStatus instanceof Boolean) {
            setOn((Boolean) powerStatus);
        }
        if (colorTemp instanceof Integer) {
            setColorTemperature((Integer) colorTemp);
        }
        if (brightness instanceof Integer) {
            setBrightness((Integer) brightness);
        }
        if (dimmingTime instanceof Integer) {
            setDimmingTime((Integer) dimmingTime);
        }
    }

    /**
     * Returns the boxed field, so it is null until the power state has been set.
     */
    public Boolean isOn() {
        return on;
    }

    public void setOn(Boolean on) {
        this.on = on;
    }

    public Integer getColorTemperature() {
        return colorTemperature;
    }

    public void setColorTemperature(Integer colorTemperature) {
        this.colorTemperature = colorTemperature;
    }

    public Integer getBrightness() {
        return brightness;
    }

    public void setBrightness(Integer brightness) {
        this.brightness = brightness;
    }

    public Integer getDimmingTime() {
        return dimmingTime;
    }

    public void setDimmingTime(Integer dimmingTime) {
        this.dimmingTime = dimmingTime;
    }
}
