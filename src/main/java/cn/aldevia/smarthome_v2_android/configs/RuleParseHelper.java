/*
 * Turns per-product display rules into icon, text or value updates for a device, using the
 * product's thing model and the latest cached device properties. processRule splits a product's
 * major and minor rule lists into one chosen rule each, plus lists of rules held back, checking
 * each rule's property against the thing model. It caches that result per product ID. processRules
 * reads the cached property values and, for icon and text rules, finds the first configured state
 * whose comparison the current value satisfies, then hands the outcome to an IRuleParseListener.
 * Call processRule first and pass its result to processRules; clear empties the per-product cache.
 */
package cn.aldevia.smarthome_v2_android.configs;

import android.graphics.Color;

import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.device.ThingModelCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.CommonUtil;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.smarthome_v2_android.configs.entities.DeviceRuleConfig;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelAttribute;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RuleParseHelper {

    /**
     * Parse results keyed by product ID, filled by processRule and emptied by clear. A null result
     * is stored too, but get returns null for it, so a product with no rules is parsed again on
     * every call.
     */
    private final Map<String, RuleParseResult> product2RulesMap = new HashMap<>();

    /**
     * The instance is created when Holder is first loaded, which happens on the first getInstance
     * call, and JVM class initialisation runs that creation once.
     */
    private static class Holder {
        private static final RuleParseHelper sInstance = new RuleParseHelper();
    }

    public static RuleParseHelper getInstance() {
        return Holder.sInstance;
    }

    /**
     * 解析配置表配置
     * @param productId 产品ID
     * @return 可处理的配置项对象
     */
    public RuleParseResult processRule(String productId) {
        // On a cache hit the thing model and rule lists are not read again, so later changes to
        // them are not seen until clear is called.
        RuleParseResult result = product2RulesMap.get(productId);
        if (result == null) {
            // May be null; hasAttribute then accepts every property.
            SHThingModel shThingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(productId);
            //主调顺序
            List<DeviceRuleConfig.Rules> majorRules = ProductConfigHelper.getInstance().getMajorRulesByProductId(productId);
            //次调顺序
            List<DeviceRuleConfig.Rules> minorRules = ProductConfigHelper.getInstance().getMinorRulesMapByProductId(productId);
            if (majorRules != null && !majorRules.isEmpty()) {
                //有主调顺序配置
                result = new RuleParseResult();
                DeviceRuleConfig.Rules rules;
                // Example: rules A (skip value set), B, C, D, where C's property is missing from
                // the thing model. A goes to skipMajorRules, B becomes majorRule, and C goes to
                // skipMajorRules and ends the loop, so D is never looked at and majorRule stays B.
                for (int i = 0; i < majorRules.size(); i++) {
                    rules = majorRules.get(i);
                    if (rules.getSkipValue() != null) {
                        //记录需要跳过的主调配置
                        result.skipMajorRules.add(rules);
                        continue;
                    }
                    //检查设备物模型，需要是否有包含该属性
                    if (!hasAttribute(shThingModel, rules.getPropertyId())) {
                        result.skipMajorRules.add(rules);
                        // The first rule whose property is unknown ends the scan; rules after it
                        // are neither chosen nor recorded.
                        break;
                    }
                    // Each later accepted rule overwrites the previous one, so majorRule ends as
                    // the last accepted rule before the loop stops.
                    result.majorRule = rules;
                }
            }
            if (minorRules != null && !minorRules.isEmpty()) {
                //有次调顺序配置
                if (result == null) {
                    // Created here only when the major list produced no result, so a product with
                    // neither list keeps result null.
                    result = new RuleParseResult();
                }
                DeviceRuleConfig.Rules rules;
                for (int i = 0; i < minorRules.size(); i++) {
                    rules = minorRules.get(i);
                    if (rules.getSkipValue() == null) {
                        //记录需要需要跳过的次调配置
                        result.skipMinorRules.add(rules);
                        continue;
                    }
                    //检查设备物模型，需要是否有包含该属性
                    if (!hasAttribute(shThingModel, rules.getPropertyId())) {
                        result.skipMinorRules.add(rules);
                        // Same cut-off as the major list: minor rules after this one are dropped.
                        break;
                    }
                    result.minorRule = rules;
                }
            }
            // Stored even when null, with the effect described on the map field.
            product2RulesMap.put(productId, result);
        }
        return result;
    }


    /**
     * 处理配置调用
     * @param result 需要处理的配置项对象
     * @param productId 产品ID
     * @param baseDevice 需要处理的设备
     * @param listener 调用处理监听
     * @return 是否能应用处理结果
     */
    public boolean processRules(RuleParseResult result, String productId, cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice baseDevice, IRuleParseListener listener){
        // A null result, a missing cache entry or an empty property map returns false without
        // calling the listener.
        if (result != null) {
            //获取设备最新数据
            Map.Entry<String, Map<String, XGDeviceProperty>> deviceEntry = DevicePropertiesCacheManager.getInstance().
                    getDevicePropertiesCacheHelper().getSourceDataByKey(productId);
            // The entry's value maps property IDs to their latest XGDeviceProperty; rules look up
            // their property in it by getPropertyId.
            if (deviceEntry != null && !deviceEntry.getValue().isEmpty()) {
                //设备有最新数据
                Map<String, XGDeviceProperty> dataMap = deviceEntry.getValue();
                RuleApplyHolder ruleApply = new RuleApplyHolder();
                ruleApply.reset();
                XGDeviceProperty property;
                // When majorRule is set, only that rule's property is tried; otherwise the
                // held-back major rules are tried in list order.
                if (result.majorRule != null) {
                    //有主调配置，优先处理主调
                    property = dataMap.get(result.majorRule.getPropertyId());
                    processRule4Property(ruleApply, result.majorRule, property);
                }else {
                    //回退处理，重点处理未匹配到的主调配置
                    processRule4Properties(ruleApply, result.skipMajorRules, dataMap);
                }
                // Applied only when some rule matched; isValid needs both a rule and a property,
                // which processRule4Property sets together.
                if (ruleApply.isValid()) {
                    applyRule2Property(baseDevice, ruleApply, ruleApply.property, listener);
                }
                // Cleared so the major match is not picked up again by the minor pass, whose
                // checks include isValid.
                ruleApply.reset();
                // Without minorRule, each held-back minor rule that matches is applied in turn, so
                // several can reach the listener.
                if (result.minorRule != null) {
                    //有次调配置，并列处理次调
                    property = dataMap.get(result.minorRule.getPropertyId());
                    processRule4Property(ruleApply, result.minorRule, property);
                }else {
                    //回退处理，根据数据到达顺序，依次处理之前未匹配到的次调配置（可能有多条）
                    processMinorRule4Properties(ruleApply, result.skipMinorRules, dataMap, baseDevice, listener);
                }
            }
        }
        return false;
    }

    /**
     * 清除缓存
     */
    public void clear(){
        // Drops every cached result, so the next processRule call for any product reads the thing
        // model and rule lists again.
        product2RulesMap.clear();
    }

    /**
     * 检查物模型配置，是否有该属性，确保到达时可以对应处理
     * @param shThingModel 物模型
     * @param propertyId 属性名
     * @return 是否存在该名为propertyId的属性
     */
    private boolean hasAttribute(SHThingModel shThingModel, String propertyId){
        // A missing thing model counts as having every attribute, so a rule is rejected only when
        // a model is present and lacks the field.
        return shThingModel == null || shThingModel.getAttributeByAttributeField(propertyId) != null;
    }

    /**
     * 按照配置依次处理列表中的规则配置
     * @param ruleApply 当前数据处理的保存对象
     * @param rules 待检查处理的配置列表
     * @param dataMap 当前数据集合
     */
    private void processRule4Properties(RuleApplyHolder ruleApply, List<DeviceRuleConfig.Rules> rules, Map<String, XGDeviceProperty> dataMap) {
        XGDeviceProperty property;
        boolean matchValid = false;
        // Rules are tried in list order and each match overwrites the holder. If no rule meets the
        // break condition, the holder keeps the last match, and processRules still applies it.
        for (DeviceRuleConfig.Rules rule : rules) {
            property = dataMap.get(rule.getPropertyId());
            matchValid = processRule4Property(ruleApply, rule, property);
            // Stops at a match with no skip value, or whose matched state value is not contained
            // in the skip value. A value rule carries no state, so it stops the loop only when it
            // has no skip value.
            if (matchValid && (rule.getSkipValue() == null || (ruleApply.states != null && !rule.getSkipValue().contains(ruleApply.states.getValue())))) {
                //存在满足规则的配置，跳出循环
                break;
            }
        }
    }

    /**
     * 对数据的到达顺序，依次进行检查配置匹配处理（可能有多条）
     * @param ruleApply 当前数据处理的保存对象
     * @param rules 待检查处理的配置列表
     * @param dataMap 当前数据集合
     * @param baseDevice 当前数据所属设备
     * @param listener 处理调用监听
     */
    private void processMinorRule4Properties(RuleApplyHolder ruleApply, List<DeviceRuleConfig.Rules> rules, Map<String, XGDeviceProperty> dataMap,
                                               cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice baseDevice, IRuleParseListener listener) {
        XGDeviceProperty property;
        boolean matchValid = false;
        // This loop never stops early: every listed rule is checked, and each qualifying match
        // goes to the listener at once, in list order.
        for (DeviceRuleConfig.Rules rule : rules) {
            property = dataMap.get(rule.getPropertyId());
            matchValid = processRule4Property(ruleApply, rule, property);
            // matchValid keeps an earlier rule, still held because the holder is not reset between
            // iterations, from being applied again.
            if (matchValid && ruleApply.isValid()) {
                // Same skip-value test as in processRule4Properties.
                if (rule.getSkipValue() == null || (ruleApply.states != null && !rule.getSkipValue().contains(ruleApply.states.getValue()))) {
                    applyRule2Property(baseDevice, ruleApply, ruleApply.property, listener);
                }
            }
        }
    }

    /**
     * 检查匹配数据与配置，查找是否存在可处理结果
     * @param ruleApply 当前数据处理的保存对象
     * @param rule 待检查处理的配置
     * @param property 匹配处理的数据
     * @return 是否存在可处理结果
     */
    private boolean processRule4Property(RuleApplyHolder ruleApply, DeviceRuleConfig.Rules rule, XGDeviceProperty property) {
        // A rule whose property is absent from the data map leaves the holder untouched and
        // returns false.
        if (property != null) {
            // Icon and text rules need a configured state that the value satisfies. Value rules
            // always match and carry no state. Any other show type never matches.
            if ("icon".equals(rule.getShowType()) || "text".equals(rule.getShowType())){
                //判断当前值是否满足配置要求
                DeviceRuleConfig.States states = getMatchStates(rule, property);
                if (states != null) {
                    ruleApply.property = property;
                    ruleApply.rules = rule;
                    ruleApply.states = states;
                    return true;
                }
            }else if ("value".equals(rule.getShowType())) {
                ruleApply.rules = rule;
                ruleApply.property = property;
                // Cleared so a state from an earlier icon or text match is not carried into a
                // value display.
                ruleApply.states = null;
                return true;
            }
        }
        return false;
    }

    /**
     * 对设备设置配置中的处理结果
     * @param baseDevice 需要处理的设备
     * @param ruleApply 当前数据处理的保存对象
     * @param property 可处理的数据
     * @param listener 调用处理结果
     */
    private void applyRule2Property(cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice baseDevice, RuleApplyHolder ruleApply, XGDeviceProperty property, IRuleParseListener listener){
        // For icon rules, listener.getStateIcon maps the state's icon tag to a resource id, and
        // setIcon gets both. Text rules pass the state's description and colour to setText. Value
        // rules show the formatted value as text.
        if ("icon".equals(ruleApply.rules.getShowType())) {
            if (ruleApply.states != null) {
                int iconTag = listener.getStateIcon(ruleApply.states.getIconTag());
                listener.setIcon(baseDevice, ruleApply.rules, property, ruleApply.states.getIconTag(), iconTag);
            }
        } else if ("text".equals(ruleApply.rules.getShowType())) {
            if (ruleApply.states != null) {
                // A null descColor passes no colour. Color.parseColor throws IllegalArgumentException
                // for a malformed descColor, and the exception is not caught here.
                String descColor = ruleApply.states.getDescColor();
                listener.setText(baseDevice, ruleApply.rules, property, ruleApply.states.getDescState(), descColor != null ? Color.parseColor(descColor) : null);
            }
        } else if ("value".equals(ruleApply.rules.getShowType())) {
            setRulesValue(baseDevice, ruleApply.rules, property, listener);
        }
    }

    /**
     * 检查规则与数据是否匹配
     * @param rules 配置信息
     * @param property 数据信息
     * @return 匹配到的数据
     */
    private DeviceRuleConfig.States getMatchStates(DeviceRuleConfig.Rules rules, XGDeviceProperty property) {
        // Returns the first state in list order that matches, so overlapping states resolve to the
        // earlier one: with ">= 10" before ">= 20" and a value of 25, the ">= 10" state wins.
        // Returns null when none match.
        List<DeviceRuleConfig.States> states = rules.getStates();
        // The rule's declared type decides both how each state's string value is parsed and how it
        // is compared with the property value.
        DataPointValueType dataPointType = getDataPointType(rules.getType());
        for (DeviceRuleConfig.States state : states) {
            if (isStateMatch(state, property, dataPointType)) {
                return state;
            }
        }
        return null;
    }

    /**
     * 比较单个状态的规则与数据是否匹配
     * @param states 规则配置信息
     * @param property 最新的数据列表
     * @param dataPointType 数据类型
     * @return 是否匹配，匹配true，否则false
     */
    private boolean isStateMatch(DeviceRuleConfig.States states, XGDeviceProperty property, DataPointValueType dataPointType) {
        // Converts the state's configured string into the rule's data type so it can be compared
        // with the property's value.
        Object compareValue = ProductConfigUtil.convertString2DataPointValue(dataPointType, states.getValue());
        //比较 当前属性的值 与 规则要求满足的值的大小
        int compare = comparePropertyValue(dataPointType, property.getValue(), compareValue);
        // Integer.MIN_VALUE marks values that could not be compared, and such a state never
        // matches.
        if (compare != Integer.MIN_VALUE) {
            //有可处理结果，判断当前结果是否满足规则要求
            return isNeedHandleState(compare, states.getCompare());
        }
        return false;
    }


    /**
     * 处理值显示设置
     * @param baseDevice 匹配到的设备前
     * @param rules 配置信息
     * @param property 数据信息
     * @param listener 处理监听
     */
    private void setRulesValue(cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice baseDevice, DeviceRuleConfig.Rules rules, XGDeviceProperty property, IRuleParseListener listener) {
        // Formatted by the property's own type, not the rule's; a null string means nothing is
        // shown.
        String valueString = ProductConfigUtil.convertDataPointValue2String(property.getType(), property.getValue());
        if (valueString != null) {
            // The unit symbol comes from the thing model attribute named like the property;
            // without a model or an attribute, the bare value is shown.
            SHThingModel shThingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(baseDevice.getProductId());
            String symbol = null;
            if (shThingModel != null) {
                SHThingModelAttribute attribute = shThingModel.getAttributeByAttributeField(property.getName());
                if (attribute != null) {
                    symbol = attribute.getSymbol();
                }
            }
            //提取数据和单位，结果如 0.02%
            listener.setText(baseDevice, rules, property, symbol != null ? valueString.concat(symbol) : valueString, null);
        }
    }


    /**
     * 是否需要处理该状态
     * @param compare 比较的结果，>0 表示大于，=0 表示等于，<0 表示小于
     * @param expression 判断操作，=/</>/<=/>=
     */
    private boolean isNeedHandleState(int compare, String expression) {
        // Example: compare = -3 (value below the target) satisfies only "<" and "<=". An unknown
        // or null expression never matches.
        return ("=".equals(expression) && compare == 0)
                || ("<".equals(expression) && compare < 0)
                || (">".equals(expression) && compare > 0)
                || ("<=".equals(expression) && compare <= 0)
                || (">=".equals(expression) && compare >= 0);
    }

    /**
     * 比较两个数据的大小
     * @param dataPointType 数据类型
     * @param o1 数据集合中的数据，当期设备属性的最新值
     * @param o2 规则要求的值
     * @return 对比结果，>0 表示大于，=0 表示等于，<0 表示小于
     */
    private int comparePropertyValue(DataPointValueType dataPointType, Object o1, Object o2) {
        try {
            switch (dataPointType) {
                // An Integer value counts as true only when it is 1. Equal values give 0 and
                // anything else gives Integer.MIN_VALUE, so a BOOL state can match only with "=",
                // "<=" or ">=".
                case BOOL:
                    if (o1 instanceof Integer) {
                        o1 = ((Integer) o1) == 1;
                    }
                    return CommonUtil.isObjEquals(o1, o2) ? 0 : Integer.MIN_VALUE;
                case BYTE:
                    // Byte and short differences keep their sign and fit in an int.
                    return (Byte) o1 - (Byte) o2;
                case SHORT:
                    return (Short) o1 - (Short) o2;
                case INT:
                    return (Integer) o1 - (Integer) o2;
                case FLOAT:
                    return Float.compare((Float) o1, (Float) o2);
                case STRING:
                    // Strings are compared lexicographically, so "10" sorts before "9".
                    return String.valueOf(o1).compareTo(String.valueOf(o2));
                case USHORT:
                    // Both shorts are read as unsigned first, so a raw -1 counts as 65535 and
                    // sorts above 1.
                    return ByteUtil.unshortToInt((Short) o1) - ByteUtil.unshortToInt((Short) o2);
                case UINT:
                    // Both ints are read as unsigned into longs before subtracting, and the long
                    // difference is cast back to int.
                    long result = ByteUtil.unintToLong((Integer) o1) - ByteUtil.unintToLong((Integer) o2);
                    return (int) result;
                case BYTE_ARRAY:
                    // Byte arrays are compared through their hex text.
                    return ByteUtil.bytesToHex((byte[]) o1).compareTo(ByteUtil.bytesToHex((byte[]) o2));
                default:
                    break;
            }
            // Data types not listed give Integer.MIN_VALUE.
            return Integer.MIN_VALUE;
        } catch (Exception e) {
        }
        // A value of the wrong class makes a cast throw; the exception is swallowed and the pair
        // is treated as not comparable.
        return Integer.MIN_VALUE;
    }

    /**
     * 获取数据类型
     * @param type 规则数据类型声明
     * @return 数据类型
     */
    private DataPointValueType getDataPointType(String type) {
        // Maps the rule's type codes "1" to "9" onto data types. Any other code falls back to
        // BYTE, and a null code throws NullPointerException from the string switch.
        switch (type) {
            case "1":
                return DataPointValueType.BOOL;
            case "2":
                return DataPointValueType.BYTE;
            case "3":
                return DataPointValueType.SHORT;
            case "4":
                return DataPointValueType.INT;
            case "5":
                return DataPointValueType.FLOAT;
            case "6":
                return DataPointValueType.STRING;
            case "7":
                return DataPointValueType.BYTE_ARRAY;
            case "8":
                return DataPointValueType.USHORT;
            case "9":
                return DataPointValueType.UINT;
            default:
                return DataPointValueType.BYTE;
        }
    }

    /**
     * 配置处理结果
     */
    public interface IRuleParseListener {
        /**
         * 获取指定标签图标资源id
         * @param tag 标签
         * @return 图标资源
         */
        int getStateIcon(String tag);

        /**
         * 设置图标展示
         * @param baseDevice 目标设备
         * @param rules 配置信息
         * @param property 数据信息
         * @param iconTag 图标标签
         * @param iconRes 图标资源id
         */
        void setIcon(cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice baseDevice, DeviceRuleConfig.Rules rules, XGDeviceProperty property,
                     String iconTag, int iconRes);

        /**
         * 设置文本展示
         * @param baseDevice 目标设备
         * @param rules 配置信息
         * @param property 数据信息
         * @param text 展示文本
         * @param color 展示文字颜色
         */
        void setText(cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice baseDevice, DeviceRuleConfig.Rules rules, XGDeviceProperty property,
                     String text, Integer color);
    }


    /**
     * 需要处理的配置项缓存对象
     */
    public static class RuleParseResult implements Serializable {
        //主调顺序配置
        public DeviceRuleConfig.Rules majorRule;
        //次调顺序配置
        public DeviceRuleConfig.Rules minorRule;
        //记录需要跳过的主调配置数据
        public final List<DeviceRuleConfig.Rules> skipMajorRules = new ArrayList<>();
        //记录需要跳过的次调配置数据
        public final List<DeviceRuleConfig.Rules> skipMinorRules = new ArrayList<>();
    }

    /**
     * 当前数据处理保存对象
     *
     */
    private static class RuleApplyHolder {
        /**
         * 当前数据的匹配要求
         */
        public DeviceRuleConfig.Rules rules;
        /**
         * 需要处理的数据
         */
        public XGDeviceProperty property;
        /**
         * 对应的匹配状态
         */
        public DeviceRuleConfig.States states;

        /**
         * Called before each pass so fields from a previous match are not taken as a new one.
         */
        void reset() {
            rules = null;
            property = null;
            states = null;
        }

        /**
         * states is not part of validity because value rules never set it.
         */
        boolean isValid() {
            return rules != null && property != null;
        }
    }
}
