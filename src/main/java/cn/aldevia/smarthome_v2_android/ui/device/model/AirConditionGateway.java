/*
 * Gateway model that keeps its protection alarm, version and network-join values in fields and
 * plugs them into the base class's load, collect and transaction-restore steps through three
 * overrides. Property ids outside its three known names are ignored on those paths.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;

import java.util.Map;

public class AirConditionGateway extends AbsDeviceModel {

        /**
         * Refers to the static id constants declared below, which works because static constants
         * are initialized before any instance.
         */
        private final String[] ALL_PROPERTIES = {
                PROPERTY_PROTECTION_ALARM,
                PROPERTY_VERSION,
                PROPERTY_JOIN_NETWORK
        };

        /**
         * These fields have no initializers, so values set by initPropertyState during the super
         * constructor stay in place.
         */
        private int protectionAlarm;
        private String version;
        private String joinNetwork;

        public static final String PROPERTY_PROTECTION_ALARM = "ProtectionAlarm";
        public static final String PROPERTY_VERSION = "Version";
        public static final String PROPERTY_JOIN_NETWORK = "JoinNetwork";


        public AirConditionGateway(SHBaseDevice SHBaseDevice) {
            super(SHBaseDevice);
        }

    /**
     * The alarm value must be an Integer and the other two must be Strings. Any other type throws
     * ClassCastException, and a null alarm value throws NullPointerException on unboxing. Values
     * are not mirrored into propertiesMap.
     */
    @Override
    public void initPropertyState(String productId, XGDeviceProperty property) {
        String propertyId = property.getName();
        if(TextUtils.isEmpty(propertyId)) return;
        switch (propertyId) {
            case PROPERTY_PROTECTION_ALARM:
                setProtectionAlarm((Integer) property.getValue());
                break;
            case PROPERTY_VERSION:
                setVersion((String)property.getValue());
                break;
            case PROPERTY_JOIN_NETWORK:
                setJoinNetwork((String) property.getValue());
                break;
        }
    }

    @Override
    public void setDevicePropertiesWithValue(SHBaseDevice SHBaseDevice, Map<String, Object> properties, String[] propertyIds) {
        // Only null falls back to the full list. Null version or joinNetwork values are still put
        // into the map, unlike the base version, which skips nulls.
        if(propertyIds == null) propertyIds = ALL_PROPERTIES;

        for(String id : propertyIds) {
            switch (id) {
                case PROPERTY_PROTECTION_ALARM:
                    properties.put(PROPERTY_PROTECTION_ALARM, getProtectionAlarm());
                    break;
                case PROPERTY_VERSION:
                    properties.put(PROPERTY_VERSION, getVersion());
                    break;
                case PROPERTY_JOIN_NETWORK:
                    properties.put(PROPERTY_JOIN_NETWORK, getJoinNetwork());
                    break;
            }
        }
    }

    /**
     * Restores from the snapshot only entries of the expected type; anything else leaves the field
     * as it is.
     */
    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> oldPropertiesMap) {
        Object protectionAlarm = oldPropertiesMap.get(PROPERTY_PROTECTION_ALARM);
        Object version = oldPropertiesMap.get(PROPERTY_VERSION);
        Object joinNetwork = oldPropertiesMap.get(PROPERTY_JOIN_NETWORK);

        if(protectionAlarm instanceof Integer) setProtectionAlarm((Integer) protectionAlarm);
        if(version instanceof String) setVersion((String) version);
        if(joinNetwork instanceof String) setJoinNetwork((String) joinNetwork);
    }

    /**
     * setProtectionAlarm accepts any int, so these two values are not enforced.
     */
    public static final int PROTECTION_ALARM_OFF = 0;
    public static final int PROTECTION_ALARM_ON = 1;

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

    public String getJoinNetwork() {
        return joinNetwork;
    }

    public void setJoinNetwork(String joinNetwork) {
        this.joinNetwork = joinNetwork;
    }
}
