/*
 * Keeps the state of a light with a bus and two channels, each having a power switch, a color
 * temperature and a brightness, plus a signal strength. Every field is boxed, so null means the
 * value has not been reported, and that null is carried through to the map by
 * setDevicePropertiesWithValue. Reported properties fill the fields by name, and the fields are
 * copied into a map under the same names. resetPropertiesAfterEndTransaction reads typed values
 * back and skips nulls. convertTempToText turns a 0 to 100 slider progress into a color
 * temperature string.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;

import java.util.Map;

/**
 * 双通道智能灯，包含总线与两个通道的开关、色温、亮度属性
 */
public class DualChannelSmartLight extends AbsDeviceModel {

    private static final String TAG = "DualChannelSmartLight";

    /**
     * Channel names add _1 or _2 to the bus property names declared below.
     */
    public static final String PROPERTY_CHANNEL_ONE_POWER_SWITCH = "PowerSwitch_1";
    public static final String PROPERTY_CHANNEL_ONE_COLOR_TEMPERATURE = "ColorTemperature_1";
    public static final String PROPERTY_CHANNEL_ONE_BRIGHTNESS = "Brightness_1";


    public static final String PROPERTY_CHANNEL_TOW_POWER_SWITCH = "PowerSwitch_2";
    public static final String PROPERTY_CHANNEL_TOW_COLOR_TEMPERATURE = "ColorTemperature_2";
    public static final String PROPERTY_CHANNEL_TOW_BRIGHTNESS = "Brightness_2";

    // 信号强度
    public static final String PROPERTY_SIGNAL_STRENGTH = "SignalStrength";

    // 总线开关
    public static final String PROPERTY_BUS_POWER_SWITCH = "PowerSwitch";

    // 总线色温值
    public static final String PROPERTY_BUS_COLOR_TEMPERATURE = "ColorTemperature";

    // 总线亮度值
    public static final String PROPERTY_BUS_BRIGHTNESS = "Brightness";

    /*用于批量读写属性的属性列表*/
    private final String[] ALL_PROPERTIES = {
            PROPERTY_SIGNAL_STRENGTH,
            PROPERTY_BUS_POWER_SWITCH,
            PROPERTY_BUS_COLOR_TEMPERATURE,
            PROPERTY_BUS_BRIGHTNESS,

            PROPERTY_CHANNEL_ONE_POWER_SWITCH,
            PROPERTY_CHANNEL_ONE_COLOR_TEMPERATURE,
            PROPERTY_CHANNEL_ONE_BRIGHTNESS,

            PROPERTY_CHANNEL_TOW_POWER_SWITCH,
            PROPERTY_CHANNEL_TOW_COLOR_TEMPERATURE,
            PROPERTY_CHANNEL_TOW_BRIGHTNESS,
    };

    /**
     * The progress scale used by convertTempToText: progress 0 maps to MIN_TEMPERATURE and
     * MAX_PROGRESS maps to MAX_TEMPERATURE.
     */
    public static final int MAX_PROGRESS = 100;

    /**
     * This range is used only by convertTempToText. The stored color temperature setters accept
     * any Integer.
     */
    public static final int MIN_TEMPERATURE = 3000;
    public static final int MAX_TEMPERATURE = 7000;


    /**
     * All fields are boxed and stay null until a property arrives or a setter is called, so
     * callers of the getters must handle null.
     */
    private Integer mSignalStrength;
    private Boolean mBusPowerSwitch;
    private Integer mBusColorTemperature;
    private Integer mBusBrightness;

    private Boolean mChannelOnePowerSwitch;
    private Integer mChannelOneColorTemperature;
    private Integer mChannelOneBrightness;

    private Boolean mChannelTowPowerSwitch;
    private Integer mChannelTowColorTemperature;
    private Integer mChannelTowBrightness;


    public DualChannelSmartLight(SHBaseDevice device) {
        super(device);
    }

    /**
     * A linear map from progress to temperature: 3000 + 4000 × progress / 100, computed in double
     * and passed to CommonUtil.formatDecimal with 1. For example, progress 50 gives 5000.0 and
     * progress 25 gives 4000.0 before formatting. Progress is not clamped, so 120 would give
     * 7800.0.
     */
    public static String convertTempToText(int progress) {
        return CommonUtil.formatDecimal((double) MIN_TEMPERATURE + (MAX_TEMPERATURE - MIN_TEMPERATURE) * ((double) progress / (double) MAX_PROGRESS), 1);
    }

    @Override
    public void initPropertyState(String ownerId, XGDeviceProperty deviceProperty) {
        // Each name maps to exactly one field, and an empty or unknown name is ignored. Values are
        // cast to Integer or Boolean without an instanceof check, and a null value is stored as
        // null.
        String propertyName = deviceProperty.getName();
        if (TextUtils.isEmpty(propertyName)) {
            return;
        }
        switch (propertyName) {
            case PROPERTY_SIGNAL_STRENGTH:
                this.setSignalStrength((Integer) deviceProperty.getValue());
                break;
            case PROPERTY_BUS_POWER_SWITCH:
                this.setBusPowerSwitch((Boolean) deviceProperty.getValue());
                break;
            case PROPERTY_BUS_COLOR_TEMPERATURE:
                this.setBusColorTemperature((Integer) deviceProperty.getValue());
                break;
            case PROPERTY_BUS_BRIGHTNESS:
                this.setBusBrightness((Integer) deviceProperty.getValue());
                break;
            case PROPERTY_CHANNEL_ONE_POWER_SWITCH:
                this.setChannelOnePowerSwitch((Boolean) deviceProperty.getValue());
                break;
            case PROPERTY_CHANNEL_ONE_COLOR_TEMPERATURE:
                this.setChannelOneColorTemperature((Integer) deviceProperty.getValue());
                break;
            case PROPERTY_CHANNEL_ONE_BRIGHTNESS:
                this.setChannelOneBrightness((Integer) deviceProperty.getValue());
                break;
            case PROPERTY_CHANNEL_TOW_POWER_SWITCH:
                this.setChannelTowPowerSwitch((Boolean) deviceProperty.getValue());
                break;
            case PROPERTY_CHANNEL_TOW_COLOR_TEMPERATURE:
                this.setChannelTowColorTemperature((Integer) deviceProperty.getValue());
                break;
            case PROPERTY_CHANNEL_TOW_BRIGHTNESS:
                this.setChannelTowBrightness((Integer) deviceProperty.getValue());
                break;
            default:
                break;
        }
    }

    @Override
    public void setDevicePropertiesWithValue(SHBaseDevice device, Map<String, Object> propertyMap, String[] priorityList) {
        // A null list means every property is written, in ALL_PROPERTIES order. The getters return
        // the boxed fields as they are, so an unreported property is put as a null value rather
        // than left out of the map. Names with no case are skipped.
        if (priorityList == null) {
            priorityList = ALL_PROPERTIES;
        }

        for (String property : priorityList) {
            switch (property) {
                case PROPERTY_SIGNAL_STRENGTH:
                    propertyMap.put(PROPERTY_SIGNAL_STRENGTH, this.getSignalStrength());
                    break;
                case PROPERTY_BUS_POWER_SWITCH:
                    propertyMap.put(PROPERTY_BUS_POWER_SWITCH, this.getBusPowerSwitch());
                    break;
                case PROPERTY_BUS_COLOR_TEMPERATURE:
                    propertyMap.put(PROPERTY_BUS_COLOR_TEMPERATURE, this.getBusColorTemperature());
                    break;
                case PROPERTY_BUS_BRIGHTNESS:
                    propertyMap.put(PROPERTY_BUS_BRIGHTNESS, this.getBusBrightness());
                    break;
                case PROPERTY_CHANNEL_ONE_POWER_SWITCH:
                    propertyMap.put(PROPERTY_CHANNEL_ONE_POWER_SWITCH, this.getChannelOnePowerSwitch());
                    break;
                case PROPERTY_CHANNEL_ONE_COLOR_TEMPERATURE:
                    propertyMap.put(PROPERTY_CHANNEL_ONE_COLOR_TEMPERATURE, this.getChannelOneColorTemperature());
                    break;
                case PROPERTY_CHANNEL_ONE_BRIGHTNESS:
                    propertyMap.put(PROPERTY_CHANNEL_ONE_BRIGHTNESS, this.getChannelOneBrightness());
                    break;
                case PROPERTY_CHANNEL_TOW_POWER_SWITCH:
                    propertyMap.put(PROPERTY_CHANNEL_TOW_POWER_SWITCH, this.getChannelTowPowerSwitch());
                    break;
                case PROPERTY_CHANNEL_TOW_COLOR_TEMPERATURE:
                    propertyMap.put(PROPERTY_CHANNEL_TOW_COLOR_TEMPERATURE, this.getChannelTowColorTemperature());
                    break;
                case PROPERTY_CHANNEL_TOW_BRIGHTNESS:
                    propertyMap.put(PROPERTY_CHANNEL_TOW_BRIGHTNESS, this.getChannelTowBrightness());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> propertyMap) {
        // Each entry is applied only when it has the expected boxed type. A null written by
        // setDevicePropertiesWithValue fails instanceof and leaves the field unchanged rather than
        // clearing it. For example, a map holding Brightness_1 = 80 and ColorTemperature_1 = null
        // sets channel one's brightness to 80 and keeps its previous color temperature.
        Object signal = propertyMap.get(PROPERTY_SIGNAL_STRENGTH);
        if (signal instanceof Integer) {
            this.setSignalStrength((Integer) signal);
        }

        Object busPowerSwitch = propertyMap.get(PROPERTY_BUS_POWER_SWITCH);
        if (busPowerSwitch instanceof Boolean) {
            this.setBusPowerSwitch((boolean) busPowerSwitch);
        }

        Object busColor = propertyMap.get(PROPERTY_BUS_COLOR_TEMPERATURE);
        if (busColor instanceof Integer) {
            this.setBusColorTemperature((Integer) busColor);
        }

        Object busBright = propertyMap.get(PROPERTY_BUS_BRIGHTNESS);
        if (busBright instanceof Integer) {
            this.setBusBrightness((Integer) busBright);
        }



        // The two channels follow the same pattern as the bus values above, using their _1 and _2
        // keys.
        Object channelOnePower = propertyMap.get(PROPERTY_CHANNEL_ONE_POWER_SWITCH);
        if (channelOnePower instanceof Boolean) {
            this.setChannelOnePowerSwitch((boolean) channelOnePower);
        }

        Object channelOneTemperature = propertyMap.get(PROPERTY_CHANNEL_ONE_COLOR_TEMPERATURE);
        if (channelOneTemperature instanceof Integer) {
            this.setChannelOneColorTemperature((Integer) channelOneTemperature);
        }
        Object channelOneBrightness = propertyMap.get(PROPERTY_CHANNEL_ONE_BRIGHTNESS);
        if (channelOneBrightness instanceof Integer) {
            this.setChannelOneBrightness((Integer) channelOneBrightness);
        }


        Object channelTowPower = propertyMap.get(PROPERTY_CHANNEL_TOW_POWER_SWITCH);
        if (channelTowPower instanceof Boolean) {
            this.setChannelTowPowerSwitch((boolean) channelTowPower);
        }

        Object channelTowTemperature = propertyMap.get(PROPERTY_CHANNEL_TOW_COLOR_TEMPERATURE);
        if (channelTowTemperature instanceof Integer) {
            this.setChannelTowColorTemperature((Integer) channelTowTemperature);
        }
        Object channelTowBrightness = propertyMap.get(PROPERTY_CHANNEL_TOW_BRIGHTNESS);
        if (channelTowBrightness instanceof Integer) {
            this.setChannelTowBrightness((Integer) channelTowBrightness);
        }
    }

    /**
     * Null until a SignalStrength property or map value has been applied.
     */
    public Integer getSignalStrength() {
        return mSignalStrength;
    }

    public void setSignalStrength(Integer signalStrength) {
        mSignalStrength = signalStrength;
    }

    /**
     * Returns the boxed value, so unboxing it straight into a boolean throws NullPointerException
     * while the switch is unreported. The other boxed getters behave the same way.
     */
    public Boolean getBusPowerSwitch() {
        return mBusPowerSwitch;
    }

    public void setBusPowerSwitch(Boolean busPowerSwitch) {
        mBusPowerSwitch = busPowerSwitch;
    }

    public Integer getBusColorTemperature() {
        return mBusColorTemperature;
    }

    public void setBusColorTemperature(Integer busColorTemperature) {
        mBusColorTemperature = busColorTemperature;
    }

    public Integer getBusBrightness() {
        return mBusBrightness;
    }

    public void setBusBrightness(Integer busBrightness) {
        mBusBrightness = busBrightness;
    }

    public Boolean getChannelOnePowerSwitch() {
        return mChannelOnePowerSwitch;
    }

    public void setChannelOnePowerSwitch(Boolean channelOnePowerSwitch) {
        mChannelOnePowerSwitch = channelOnePowerSwitch;
    }

    public Integer getChannelOneColorTemperature() {
        return mChannelOneColorTemperature;
    }

    public void setChannelOneColorTemperature(Integer channelOneColorTemperature) {
        mChannelOneColorTemperature = channelOneColorTemperature;
    }

    public Integer getChannelOneBrightness() {
        return mChannelOneBrightness;
    }

    public void setChannelOneBrightness(Integer channelOneBrightness) {
        mChannelOneBrightness = channelOneBrightness;
    }

    public Boolean getChannelTowPowerSwitch() {
        return mChannelTowPowerSwitch;
    }

    public void setChannelTowPowerSwitch(Boolean channelTowPowerSwitch) {
        mChannelTowPowerSwitch = channelTowPowerSwitch;
    }

    public Integer getChannelTowColorTemperature() {
        return mChannelTowColorTemperature;
    }

    public void setChannelTowColorTemperature(Integer channelTowColorTemperature) {
        mChannelTowColorTemperature = channelTowColorTemperature;
    }

    public Integer getChannelTowBrightness() {
        return mChannelTowBrightness;
    }

    public void setChannelTowBrightness(Integer channelTowBrightness) {
        mChannelTowBrightness = channelTowBrightness;
    }
}
