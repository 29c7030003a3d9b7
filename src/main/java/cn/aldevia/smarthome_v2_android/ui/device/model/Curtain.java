/*
 * Keeps a curtain's last operation command and position as ints. It sets them from one reported
 * device property at a time, matched by name, and copies them to or restores them from a
 * name-keyed map. A null priority list in setDevicePropertiesWithValue stands for both properties.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;

import java.util.Map;

/**
 * Description: 窗帘设备模型类
 **/
public class Curtain extends AbsDeviceModel {
    /*用于批量读写属性的属性列表*/
    private final String[] ALL_PROPERTIES = {
            CURTAIN_OPERATION,
            CURTAIN_POSITION
    };
    /**
     * These are compile-time constants, so ALL_PROPERTIES can refer to them even though it is
     * declared above.
     */
    public static final String CURTAIN_OPERATION = "CurtainOperation"; //窗帘操作命令
    public static final String CURTAIN_POSITION = "CurtainPosition"; //窗帘位置

    private int operation;
    /**
     * Stored exactly as reported or set; no range is applied here.
     */
    private int posPercent;

    public Curtain(SHBaseDevice device) {
        super(device);
    }

    @Override
    public void initPropertyState(String ownerId, XGDeviceProperty deviceProperty) {
        // An empty name, or any name other than the two curtain names, is ignored. The value is
        // cast to int without a type check.
        String propertyName = deviceProperty.getName();
        if (TextUtils.isEmpty(propertyName)) {
            return;
        }
        switch (propertyName) {
            case CURTAIN_OPERATION:
                this.setOperation((int) deviceProperty.getValue());
                break;
            case CURTAIN_POSITION:
                this.setPosPercent((int) deviceProperty.getValue());
                break;
            default:
                break;
        }
    }

    @Override
    public void setDevicePropertiesWithValue(SHBaseDevice device, Map<String, Object> propertyMap, String[] priorityList) {
        // A null list means both properties are written. Any name that is neither curtain property
        // is skipped.
        if (priorityList == null) {
            priorityList = ALL_PROPERTIES;
        }
        for (String property : priorityList) {
            switch (property) {
                case CURTAIN_OPERATION:
                    propertyMap.put(CURTAIN_OPERATION, this.getOperation());
                    break;
                case CURTAIN_POSITION:
                    propertyMap.put(CURTAIN_POSITION, this.getPosPercent());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> propertyMap) {
        // Only Integer values are applied. A missing key or a value of any other type leaves that
        // field unchanged.
        Object operation = propertyMap.get(CURTAIN_OPERATION);
        Object posPercent = propertyMap.get(CURTAIN_POSITION);
        if (operation instanceof Integer) {
            this.setOperation((int) operation);
        }
        if (posPercent instanceof Integer) {
            this.setPosPercent((int) posPercent);
        }
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public int getPosPercent() {
        return posPercent;
    }

    public void setPosPercent(int posPercent) {
        this.posPercent = posPercent;
    }
}
