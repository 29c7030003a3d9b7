/*
 * Models a wall switch with one to four keys, keeping each key's on/off state in its own boolean.
 * The constructor looks up the product's cached thing model to set the key count (switchType) and
 * to choose whether the first key is named PowerSwitch_1 or plain PowerSwitch. initPropertyState
 * routes device properties to keys by name. setDevicePropertiesWithValue writes key states into a
 * map, and resetPropertiesAfterEndTransaction reads them back. Those two methods, along with
 * isAllOpen and setAllOpen, branch on switchType.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import cn.aldevia.cache.device.ThingModelCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;

import java.util.Map;

public class SmartSwitch extends AbsDeviceModel {
    //一键开关
    public static final String TYPE_ONE_SWITCH = "switch_one_key";
    //二键开关
    public static final String TYPE_TWO_SWITCH = "switch_two_keys";
    //三键开关
    public static final String TYPE_THREE_SWITCH = "switch_three_keys";
    //四键开关
    public static final String TYPE_FOUR_SWITCH = "switch_four_keys";

    //1键开关
    private static final String PROPERTY_STANDARD_POWER_SWITCH = "PowerSwitch";
    /**
     * The first key can be named either PowerSwitch_1 or plain PowerSwitch; the constructor and
     * getFirstSwitchKey choose between them for each product.
     */
    private static final String PROPERTY_STANDARD_ONE_SWITCH = "PowerSwitch_1";
    //2键开关
    private static final String PROPERTY_STANDARD_TWO_SWITCH = "PowerSwitch_2";
    //3键开关
    private static final String PROPERTY_STANDARD_THREE_SWITCH = "PowerSwitch_3";
    //4键开关
    private static final String PROPERTY_STANDARD_FOUR_SWITCH = "PowerSwitch_4";

    //开关1
    public static  String PROPERTY_FIRST_SWITCH = PROPERTY_STANDARD_ONE_SWITCH;
    //开关2
    public static  String PROPERTY_SECOND_SWITCH = PROPERTY_STANDARD_TWO_SWITCH;
    //开关3
    public static  String PROPERTY_THIRD_SWITCH = PROPERTY_STANDARD_THREE_SWITCH;
    //开关4
    public static  String PROPERTY_FOURTH_SWITCH = PROPERTY_STANDARD_FOUR_SWITCH;

    //开关状态
    private boolean oneSwitchOn;
    private boolean twoSwitchOn;
    private boolean threeSwitchOn;
    private boolean fourSwitchOn;
    //是否全开
    private boolean isAllOpen;
    //开关类型
    private String switchType;
    //开关1的key. No initializer: the super constructor already reads it (through
    // initPropertyState), so it is resolved on first use by getFirstSwitchKey.
    private String firstSwitchKey;

    public SmartSwitch(SHBaseDevice shBaseDevice) {
        super(shBaseDevice);
        String mProductId = shBaseDevice.getProductId();
        // The type defaults to one key, and it stays one key when no thing model is cached for the
        // product id.
        String type = TYPE_ONE_SWITCH;
        SHThingModel shThingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(mProductId);
        if (shThingModel != null) {
            //判断是几键开关
            if (shThingModel.getAttributeByAttributeField(PROPERTY_STANDARD_FOUR_SWITCH) != null) {
                type = TYPE_FOUR_SWITCH;
            } else if (shThingModel.getAttributeByAttributeField(PROPERTY_STANDARD_THREE_SWITCH) != null) {
                type = TYPE_THREE_SWITCH;
            } else if (shThingModel.getAttributeByAttributeField(PROPERTY_STANDARD_TWO_SWITCH) != null) {
                type = TYPE_TWO_SWITCH;
            }
            //判断开关1的key
            if (shThingModel.getAttributeByAttributeField(PROPERTY_STANDARD_ONE_SWITCH) != null)
                PROPERTY_FIRST_SWITCH = PROPERTY_STANDARD_ONE_SWITCH;
            else
                PROPERTY_FIRST_SWITCH = PROPERTY_STANDARD_POWER_SWITCH;
            // This line runs only when a thing model exists, and it replaces any value that
            // getFirstSwitchKey stored earlier. Given the same model, both make the same choice.
            firstSwitchKey = PROPERTY_FIRST_SWITCH;
        }
        // The type is set only after super returns. Any initPropertyState call made during the
        // super constructor therefore sees a null switchType, which updatePropertyWithName does
        // not read.
        setSwitchType(type);
    }

    /**
     * This device's first key: PowerSwitch_1 when its thing model defines it or no thing model is
     * cached, else PowerSwitch.
     */
    private String getFirstSwitchKey() {
        // The result is cached on the first call. A product with no cached thing model at that
        // moment resolves to PowerSwitch_1 and keeps that name even if a model is cached later.
        if (firstSwitchKey == null) {
            SHThingModel shThingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(getSHBaseDevice().getProductId());
            firstSwitchKey = shThingModel == null || shThingModel.getAttributeByAttributeField(PROPERTY_STANDARD_ONE_SWITCH) != null
                    ? PROPERTY_STANDARD_ONE_SWITCH : PROPERTY_STANDARD_POWER_SWITCH;
        }
        return firstSwitchKey;
    }

    @Override
    public void initPropertyState(String productId, XGDeviceProperty property) {
        // Routing depends only on the property's own name.
        updatePropertyWithName(property);
    }

    @Override
    public void setDevicePropertiesWithValue(SHBaseDevice device, Map<String, Object> changedProperties, String[] containProperties) {
        // A one-key switch ignores the caller's list and always reports its first key and
        // PowerSwitch, both carrying oneSwitchOn. Example: with first key PowerSwitch_1 it puts
        // both names. With first key PowerSwitch it puts the same entry twice with the same value.
        if (TYPE_ONE_SWITCH.equals(switchType)) {
            containProperties = new String[]{getFirstSwitchKey(), PROPERTY_STANDARD_POWER_SWITCH};
        }
        // For two to four keys, a null list writes nothing.
        if (containProperties != null) {
            for (String property : containProperties) {
                // Screens pass the shared PROPERTY_FIRST_SWITCH, which the last built switch set;
                // it still means this device's first key.
                if (TextUtils.equals(property, getFirstSwitchKey()) || TextUtils.equals(property, PROPERTY_FIRST_SWITCH)) {
                    changedProperties.put(getFirstSwitchKey(), isOneSwitchOn());
                } else if (TextUtils.equals(property, PROPERTY_STANDARD_POWER_SWITCH)) {
                    changedProperties.put(PROPERTY_STANDARD_POWER_SWITCH, isOneSwitchOn());
                } else if (TextUtils.equals(property, PROPERTY_SECOND_SWITCH)) {
                    changedProperties.put(PROPERTY_SECOND_SWITCH, isTwoSwitchOn());
                } else if (TextUtils.equals(property, PROPERTY_THIRD_SWITCH)) {
                    changedProperties.put(PROPERTY_THIRD_SWITCH, isThreeSwitchOn());
                } else if (TextUtils.equals(property, PROPERTY_FOURTH_SWITCH)) {
                    changedProperties.put(PROPERTY_FOURTH_SWITCH, isFourSwitchOn());
                }
            }
        }
    }

    @Override
    public void resetPropertiesAfterEndTransaction(Map<String, Object> changedProperties) {
        // Key one is read under this device's own first key, not under the shared static name.
        Object oneSwitch = changedProperties.get(getFirstSwitchKey());
        Object twoSwitch = changedProperties.get(PROPERTY_SECOND_SWITCH);
        Object threeSwitch = changedProperties.get(PROPERTY_THIRD_SWITCH);
        Object fourSwitch = changedProperties.get(PROPERTY_FOURTH_SWITCH);
        // A type string outside the four TYPE_ constants matches no case and changes nothing.
        switch (switchType) {
            case TYPE_ONE_SWITCH:
                if (oneSwitch instanceof Boolean) {
                    setOneSwitchOn((boolean) oneSwitch);
                }
                break;
            case TYPE_TWO_SWITCH:
                // Updates are all-or-nothing: every key of the type must be a Boolean in the map,
                // or no key is updated. Example: a two-key switch given only {PowerSwitch_1: true}
                // keeps both of its states.
                if (oneSwitch instanceof Boolean && twoSwitch instanceof Boolean) {
                    setOneSwitchOn((boolean) oneSwitch);
                    setTwoSwitchOn((boolean) twoSwitch);
                }
                break;
            case TYPE_THREE_SWITCH:
                if (oneSwitch instanceof Boolean && twoSwitch instanceof Boolean && threeSwitch instanceof Boolean) {
                    setOneSwitchOn((boolean) oneSwitch);
                    setTwoSwitchOn((boolean) twoSwitch);
                    setThreeSwitchOn((boolean) threeSwitch);
                }
                break;
            case TYPE_FOUR_SWITCH:
                if (oneSwitch instanceof Boolean && twoSwitch instanceof Boolean && threeSwitch instanceof Boolean && fourSwitch instanceof Boolean) {
                    setOneSwitchOn((boolean) oneSwitch);
                    setTwoSwitchOn((boolean) twoSwitch);
                    setThreeSwitchOn((boolean) threeSwitch);
                    setFourSwitchOn((boolean) fourSwitch);
                }
                break;
        }
    }


    private void updatePropertyWithName(XGDeviceProperty property) {
        // TextUtils.equals treats a null name as matching nothing, and an unmatched name is
        // ignored. A matching name whose value is not a Boolean throws ClassCastException.
        if (TextUtils.equals(property.getName(), getFirstSwitchKey())) {
            setOneSwitchOn((boolean) property.getValue());
        } else if (TextUtils.equals(property.getName(), PROPERTY_SECOND_SWITCH)) {
            setTwoSwitchOn((boolean) property.getValue());
        } else if (TextUtils.equals(property.getName(), PROPERTY_THIRD_SWITCH)) {
            setThreeSwitchOn((boolean) property.getValue());
        } else if (TextUtils.equals(property.getName(), PROPERTY_FOURTH_SWITCH)) {
            setFourSwitchOn((boolean) property.getValue());
        }
    }

    public boolean isOneSwitchOn() {
        return oneSwitchOn;
    }

    public void setOneSwitchOn(boolean oneSwitchOn) {
        this.oneSwitchOn = oneSwitchOn;
    }

    public boolean isTwoSwitchOn() {
        return twoSwitchOn;
    }

    public void setTwoSwitchOn(boolean twoSwitchOn) {
        this.twoSwitchOn = twoSwitchOn;
    }

    public boolean isThreeSwitchOn() {
        return threeSwitchOn;
    }

    public void setThreeSwitchOn(boolean threeSwitchOn) {
        this.threeSwitchOn = threeSwitchOn;
    }

    public boolean isFourSwitchOn() {
        return fourSwitchOn;
    }

    public void setFourSwitchOn(boolean fourSwitchOn) {
        this.fourSwitchOn = fourSwitchOn;
    }

    public boolean isAllOpen() {
        // Returns true when any key of this type is on, not only when all keys are on. Example: a
        // two-key switch with key one on and key two off returns true. A type outside the four
        // constants returns false.
        boolean isAllOpen = false;
        switch (switchType) {
            case TYPE_ONE_SWITCH:
                isAllOpen = isOneSwitchOn();
                break;
            case TYPE_TWO_SWITCH:
                isAllOpen = isOneSwitchOn() || isTwoSwitchOn();
                break;
            case TYPE_THREE_SWITCH:
                isAllOpen = isOneSwitchOn() || isTwoSwitchOn() || isThreeSwitchOn();
                break;
            case TYPE_FOUR_SWITCH:
                isAllOpen = isOneSwitchOn() || isTwoSwitchOn() || isThreeSwitchOn() || isFourSwitchOn();
                break;
        }
        return isAllOpen;
    }

    public void setAllOpen(boolean allOpen) {
        // Only the keys the type has are set; for example, a one-key switch leaves keys two to
        // four untouched.
        switch (switchType) {
            case TYPE_ONE_SWITCH:
                setOneSwitchOn(allOpen);
                break;
            case TYPE_TWO_SWITCH:
                setOneSwitchOn(allOpen);
                setTwoSwitchOn(allOpen);
                break;
            case TYPE_THREE_SWITCH:
                setOneSwitchOn(allOpen);
                setTwoSwitchOn(allOpen);
                setThreeSwitchOn(allOpen);
                break;
            case TYPE_FOUR_SWITCH:
                setOneSwitchOn(allOpen);
                setTwoSwitchOn(allOpen);
                setThreeSwitchOn(allOpen);
                setFourSwitchOn(allOpen);
                break;
        }
    }

    /**
     * The constructor always passes one of the four TYPE_ constants. With any other value, the
     * switch-based methods match no case.
     */
    public void setSwitchType(String switchType) {
        this.switchType = switchType;
    }

    public String getSwitchType() {
        return switchType;
    }
}
