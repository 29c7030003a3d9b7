/*
 * Mirrors a gateway's alarm duration, alarm volume, arightness, protection type, protection alarm
 * state and version string. initPropertyState assigns the fields straight from matching device
 * properties. setDevicePropertiesWithValue copies the requested fields into a map under the same
 * keys, or all six when no names are given. resetPropertiesAfterEndTransaction reads them back
 * through the setters. The int fields start at 0 and version starts null until a property or map
 * value sets them.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;

import java.util.Map;

public class GatewayModel extends AbsDeviceModel {
    /**
     * These are the codes held in protectionType: 0 cancel, 1 at home, 2 leave home. Nothing here
     * checks an incoming value against them.
     */
    public static final int PROTECTION_TYPE_CANCEL = 0;
    public static final int PROTECTION_TYPE_AT_HOME = 1;
    public static final int PROTECTION_TYPE_LEAVE_HOME = 2;
    /**
     * The codes held in protectionAlarm start at 1, not 0. So the field's default of 0 matches
     * neither the no-alarm nor the alarm code until a value is set.
     */
    public static final int PROTECTION_ALARM_STATE_NO = 1;
    public static final int PROTECTION_ALARM_STATE_OCCUR = 2;

    public static final String PROPERTY_ALARM_DURATION = "AlarmDuration";
    public static final String PROPERTY_ALARM_VOLUME = "AlarmVolume";
    public static final String PROPERTY_ARIGHTNESS = "Arightness";
    public static final String PROPERTY_PROTECTION_TYPE = "ProtectionType";
    public static final String PROPERTY_PROTECTION_ALARM = "ProtectionAlarm";
    public static final String PROPERTY_VERSION = "Version";

    /**
     * Used when props is null. Its order only sets the order in which values are put into the map.
     */
    private final String[] ALL_PROPERTIES = new String[]{PROPERTY_ALARM_DURATION, PROPERTY_ALARM_VOLUME,
            PROPERTY_ARIGHTNESS, PROPERTY_PROTECTION_TYPE, PROPERTY_PROTECTION_ALARM, PROPERTY_VERSION};
    private int volume;
    private int arightness;
    private int duration;
    private int protectionType;
    private int protectionAlarm;
    private String version;

    public GatewayModel(SHBaseDevice baseDevice) {
        super(baseDevice);
    }

    @Override
    public void initPropertyState(String propName, XGDeviceProperty prop) {
        String name = prop.getName();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Fields are assigned directly, not through the setters. Each int case unboxes, so a null
        // or non-Integer value throws, while a null version is simply stored.
        switch (name) {
            case PROPERTY_ALARM_DURATION:
                duration = (int) prop.getValue();
                break;
            case PROPERTY_ALARM_VOLUME:
                volume = (int) prop.getValue();
                break;
            case PROPERTY_ARIGHTNESS:
                arightness = (int) prop.getValue();
                break;
            case PROPERTY_PROTECTION_TYPE:
                protectionType = (int) prop.getValue();
                break;
            case PROPERTY_PROTECTION_ALARM:
                protectionAlarm = (int) prop.getValue();
                break;
            case PROPERTY_VERSION:
                version = (String) prop.getValue();
                break;
        }
    }

    @Override
    public void setDevicePropertiesWithValue(SHBaseDevice device, Map<String, Object> properties, String[] props) {
        if (props == null) {
            props = ALL_PROPERTIES;
        }
        // Names not in the switch are ignored, so an unknown or misspelled name adds nothing and
        // raises no error.
        for (String prop : props) {
            switch (prop) {
                case PROPERTY_ALARM_DURATION:
                    properties.put(PROPERTY_ALARM_DURATION, duration);
                    break;
                case PROPERTY_ALARM_VOLUME:
                    properties.put(PROPERTY_ALARM_VOLUME, volume);
                    break;
                case PROPERTY_ARIGHTNESS:
                    properties.put(PROPERTY_ARIGHTNESS, arightness);
                    break;
                case PROPERTY_PROTECTION_TYPE:
                    properties.put(PROPERTY_PROTECTION_TYPE, protectionType);
                    break;
                case PROPERTY_PROTECTION_ALARM:
                    properties.put(PROPERTY_PROTECTION_ALARM, protectionAlarm);
                    break;
                case PROPERTY_VERSION:
                    // version may be null here, and then the map receives that null. On reset, a
                    // null fails the instanceof String check and the old version stays.
                    properties.put(PROPERTY_VERSION, version);
                    break;
            }
        }
    }

    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> properties) {
        Object duration = properties.get(PROPERTY_ALARM_DURATION);
        Object volume = properties.get(PROPERTY_ALARM_VOLUME);
        Object arightness = properties.get(PROPERTY_ARIGHTNESS);
        Object protectionAlarm = properties.get(PROPERTY_PROTECTION_ALARM);
        Object protectionType = properties.get(PROPERTY_PROTECTION_TYPE);
        Object version = properties.get(PROPERTY_VERSION);
        // Each value is applied only when it has the expected boxed type. Absent keys, nulls and
        // mistyped values leave the current field unchanged; for example, a Long volume of 5 is
        // skipped.
        if (duration instanceof Integer) {
            setDuration((Integer) duration);
        }
        if (volume instanceof Integer) {
            setVolume((Integer) volume);
        }
        if (arightness instanceof Integer) {
            setArightness((Integer) arightness);
        }
        if (protectionAlarm instanceof Integer) {
            setProtectionAlarm((Integer) protectionAlarm);
        }
        if (protectionType instanceof Integer) {
            setProtectionType((Integer) protectionType);
        }
        if (version instanceof String) {
            setVersion((String) version);
        }
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public int getArightness() {
        return arightness;
    }

    public void setArightness(int arightness) {
        this.arightness = arightness;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getProtectionType() {
        return protectionType;
    }

    public void setProtectionType(int protectionType) {
        this.protectionType = protectionType;
    }

    public int getProtectionAlarm() {
        return protectionAlarm;
    }

    public void setProtectionAlarm(int protectionAlarm) {
        this.protectionAlarm = protectionAlarm;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
