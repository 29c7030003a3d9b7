/*
 * Models a curtain with two tracks, called inner and outer, each holding an operation code and a
 * position. Reported device properties set these four fields by name. setDevicePropertiesWithValue
 * copies them into a map under the same names, and resetPropertiesAfterEndTransaction writes
 * Integer values from such a map back. The open, pause and close codes give the meaning of an
 * operation value, and isInnerOn and isOuterOn test it against the open code.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;

import java.util.Map;

/**
 * Description 2路窗帘
 * 命名规则用分别用 inner 和 outer 表示两路窗帘。
 */
public class CurtainTwoWay extends AbsDeviceModel {
    /*默认窗帘轨道名称*/
    public static final String SECOND_WAY_DEFAULT_NAME = "B路";
    public static final String FIRST_WAY_DEFAULT_NAME = "A路";
    /**
     * 窗帘操作
     */
    public static final int OPERATION_OPEN = 1;
    public static final int OPERATION_PAUSE = 2;
    public static final int OPERATION_CLOSE = 0;
    public static final String PROPERTY_INNER_CURTAIN_OPERATION = "InnerCurtainOperation";
    public static final String PROPERTY_INNER_CURTAIN_POSITION = "InnerCurtainPosition";
    public static final String PROPERTY_OUTER_CURTAIN_OPERATION = "OuterCurtainOperation";
    public static final String PROPERTY_OUTER_CURTAIN_POSITION = "OuterCurtainPosition";
    /*用于批量读写属性的属性列表*/
    public static final String[] ALL_PROPERTIES = {
            PROPERTY_INNER_CURTAIN_OPERATION,
            PROPERTY_INNER_CURTAIN_POSITION,
            PROPERTY_OUTER_CURTAIN_OPERATION,
            PROPERTY_OUTER_CURTAIN_POSITION,
    };

    /**
     * These names are not in ALL_PROPERTIES and match no switch case here, so every method of this
     * class ignores them.
     */
    @Deprecated
    public static final String PROPERTY_INNER_CURTAIN = "InnerCurtain";
    @Deprecated
    public static final String PROPERTY_OUTER_CURTAIN = "OuterCurtain";

    /**
     * Operation fields are meant to hold one of the OPERATION_ codes, but any int is stored as
     * given.
     */
    private int innerOperation;
    private int innerPosition;
    private int outerOperation;
    private int outerPosition;

    public CurtainTwoWay(SHBaseDevice device) {
        super(device);
    }

    @Override
    public void initPropertyState(String ownerId, XGDeviceProperty deviceProperty) {
        // Writes the fields directly rather than through the setters; this has the same effect
        // because the setters only assign. An empty or unknown name changes nothing, and each
        // value is cast to int with no type check.
        String propertyName = deviceProperty.getName();
        if (TextUtils.isEmpty(propertyName)) {
            return;
        }
        switch (propertyName) {
            case PROPERTY_INNER_CURTAIN_OPERATION:
                this.innerOperation = (int) deviceProperty.getValue();
                break;
            case PROPERTY_INNER_CURTAIN_POSITION:
                this.innerPosition = (int) deviceProperty.getValue();
                break;
            case PROPERTY_OUTER_CURTAIN_OPERATION:
                this.outerOperation = (int) deviceProperty.getValue();
                break;
            case PROPERTY_OUTER_CURTAIN_POSITION:
                this.outerPosition = (int) deviceProperty.getValue();
                break;
            default:
                break;
        }
    }

    @Override
    public void setDevicePropertiesWithValue(SHBaseDevice device, Map<String, Object> propertyMap, String[] priorityList) {
        // A null list means all four track properties are written. ALL_PROPERTIES is public and
        // static here, so callers can also pass it, or a subset of its names, themselves.
        if (priorityList == null) {
            priorityList = ALL_PROPERTIES;
        }
        for (String property : priorityList) {
            switch (property) {
                case PROPERTY_INNER_CURTAIN_OPERATION:
                    propertyMap.put(PROPERTY_INNER_CURTAIN_OPERATION, this.innerOperation);
                    break;
                case PROPERTY_INNER_CURTAIN_POSITION:
                    propertyMap.put(PROPERTY_INNER_CURTAIN_POSITION, this.innerPosition);
                    break;
                case PROPERTY_OUTER_CURTAIN_OPERATION:
                    propertyMap.put(PROPERTY_OUTER_CURTAIN_OPERATION, this.outerOperation);
                    break;
                case PROPERTY_OUTER_CURTAIN_POSITION:
                    propertyMap.put(PROPERTY_OUTER_CURTAIN_POSITION, this.outerPosition);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> propertyMap) {
        // Each value is applied only if it is an Integer; missing or other-typed entries leave the
        // field as it was. The outer track is read first, but each field is independent, so the
        // order does not change the result.
        Object outerCurtainPosition = propertyMap.get(PROPERTY_OUTER_CURTAIN_POSITION);
        Object outerCurtainOperation = propertyMap.get(PROPERTY_OUTER_CURTAIN_OPERATION);
        Object innerCurtainPosition = propertyMap.get(PROPERTY_INNER_CURTAIN_POSITION);
        Object innerCurtainOperation = propertyMap.get(PROPERTY_INNER_CURTAIN_OPERATION);
        if (outerCurtainPosition instanceof Integer) {
            this.setOuterPosition((int) outerCurtainPosition);
        }
        if (outerCurtainOperation instanceof Integer) {
            this.setOuterOperation((int) outerCurtainOperation);
        }
        if (innerCurtainPosition instanceof Integer) {
            this.setInnerPosition((int) innerCurtainPosition);
        }
        if (innerCurtainOperation instanceof Integer) {
            this.setInnerOperation((int) innerCurtainOperation);
        }
    }

    /**
     * Only the open code (1) counts as on. Pause (2), close (0) and any other value all give
     * false.
     */
    public boolean isOuterOn() {
        return outerOperation == OPERATION_OPEN;
    }

    public boolean isInnerOn() {
        return innerOperation == OPERATION_OPEN;
    }

    public int getOuterOperation() {
        return outerOperation;
    }

    public void setOuterOperation(int outerOperation) {
        this.outerOperation = outerOperation;
    }

    public int getOuterPosition() {
        return outerPosition;
    }

    public void setOuterPosition(int outerPosition) {
        this.outerPosition = outerPosition;
    }

    public int getInnerOperation() {
        return innerOperation;
    }

    public void setInnerOperation(int innerOperation) {
        this.innerOperation = innerOperation;
    }

    public int getInnerPosition() {
        return innerPosition;
    }

    public void setInnerPosition(int innerPosition) {
        this.innerPosition = innerPosition;
    }
}
