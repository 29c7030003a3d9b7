/*
 * Turns scene model pieces (times, weather, device constraints and actions, scene enable and
 * execute actions, push configs) into SceneConditionDisplay rows for the scene editor. Device rows
 * start with generateBaseSceneConditionFromDevice, which picks the condition type and checks the
 * cached thing model for the device's product. Only when that model has attributes does
 * generatePropertyDesc build a "name-field compare value" text for each static property, using the
 * attribute specs, the comparison operator and any remark name. All lookups go through the device,
 * scene and thing model caches, and every device row finishes by marking itself removed when the
 * device is no longer found.
 */
package cn.aldevia.smarthome_v2_android.helper;

import android.text.TextUtils;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.ThingModelCacheManager;
import cn.aldevia.cache.scene.SceneCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.contacts.SmartHomeAdapterContract;
import cn.aldevia.smarthome_v2_android.entity.scene.SceneConditionDisplay;
import cn.aldevia.smarthome_v2_android.entity.scene.WeatherState;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHDeviceAction;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHPushConfig;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneConstraint;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneDeviceConstraint;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneEnableAction;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneExecAction;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneTime;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHWeather;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelAttribute;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelEvent;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelService;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SceneConditionConvert {

    /**
     * Yields one TRIGGER_TIME row per time entry, in the same order. The time entry is attached so
     * the row can be edited later.
     */
    public static List<SceneConditionDisplay> timeConvertToCondition(List<SHSceneTime> timeList) {
        List<SceneConditionDisplay> sceneConditionDisplays = new ArrayList<>();
        for (SHSceneTime timeItem : timeList) {
            String desc = SceneHelper.generateTimeDescription(timeItem);
            SceneConditionDisplay sceneTimeCondition = new SceneConditionDisplay(SceneConditionDisplay.ConditionType.TRIGGER_TIME, desc);
            sceneTimeCondition.setSceneTime(timeItem);
            sceneConditionDisplays.add(sceneTimeCondition);
        }
        return sceneConditionDisplays;
    }

    /**
     * Same as timeConvertToCondition, including the TRIGGER_TIME type, but the text comes from the
     * time range description.
     */
    public static List<SceneConditionDisplay> timeRangeConvertToCondition(List<SHSceneTime> timeList) {
        List<SceneConditionDisplay> sceneConditionDisplays = new ArrayList<>();
        for (SHSceneTime timeItem : timeList) {
            String desc = SceneHelper.generateTimeRangeDescription(timeItem);
            SceneConditionDisplay sceneTimeCondition = new SceneConditionDisplay(SceneConditionDisplay.ConditionType.TRIGGER_TIME, desc);
            sceneTimeCondition.setSceneTime(timeItem);
            sceneConditionDisplays.add(sceneTimeCondition);
        }
        return sceneConditionDisplays;
    }

    /**
     * The WeatherState wrapper supplies both the row text and the state that is attached to the
     * row.
     */
    public static List<SceneConditionDisplay> weatherConvertToCondition(List<SHWeather> weatherList) {
        List<SceneConditionDisplay> conditionDisplays = new ArrayList<>();
        for (SHWeather weather : weatherList) {
            WeatherState weatherState = new WeatherState(weather);
            SceneConditionDisplay conditionDisplay = new SceneConditionDisplay(SceneConditionDisplay.ConditionType.TRIGGER_WEATHER, weatherState.getDesc());
            conditionDisplay.setWeatherState(weatherState);
            conditionDisplays.add(conditionDisplay);
        }
        return conditionDisplays;
    }

    /**
     * Flattens the list: each constraint's device adds one row per static property, so two devices
     * with three and two properties give five rows.
     */
    public static List<SceneConditionDisplay> deviceConvertToCondition(List<? extends SHSceneDeviceConstraint> deviceActions, int sceneType) {
        List<SceneConditionDisplay> conditionDisplays = new ArrayList<>();
        for (SHSceneDeviceConstraint deviceAction : deviceActions) {
            conditionDisplays.addAll(deviceConvertToCondition(deviceAction.getDevice(), sceneType));
        }
        return conditionDisplays;
    }

    /**
     * Yields one row per static property, not one per device. For example, device "Lamp" with
     * property power=1, attribute name "Switch" and specs {"1":"On"} gives the row
     * "Lamp-SwitchOn". The builder is reused across iterations and cleared at the start of each
     * one.
     */
    public static List<SceneConditionDisplay> deviceConvertToCondition(SHBaseDevice lightDevice, int sceneType) {
        List<SceneConditionDisplay> triggerList = new ArrayList<>(lightDevice.getStaticProperties().size());
        //用于优化StringBuilder
        StringBuilder sceneBuilder = new StringBuilder(128);
        for (XGDeviceProperty property : lightDevice.getStaticProperties()) {
            if (sceneBuilder.length() > 0) {
                sceneBuilder.delete(0, sceneBuilder.length());
            }
            SHThingModel model;
            sceneBuilder.append(SmartHomeCommonUtil.getDeviceName(lightDevice));
            sceneBuilder.append('-');
            SceneConditionDisplay sceneCondition = new SceneConditionDisplay();
            // A fresh base condition and model lookup is done for every property. When the model
            // is null, the row keeps the "no available ..." text set by the base step, and
            // hasProperties stays unset.
            model = generateBaseSceneConditionFromDevice(lightDevice, sceneCondition, sceneType);
            if (model != null) {
                boolean success = generatePropertyDesc(lightDevice, model, property, sceneBuilder, sceneCondition);
                sceneCondition.setHasProperties(success);
                sceneCondition.setDesc(sceneBuilder.toString());
            }
            // The field name is set even when there is no model, so callers can still tell which
            // property the row belongs to.
            sceneCondition.setField(property.getName());
            setConditionDeviceRemoveState(sceneCondition, SmartHomeCommonUtil.getRealDeviceId(lightDevice));
            triggerList.add(sceneCondition);
        }
        return triggerList;
    }

    /**
     * Actions whose device has no name get their name and MAC filled in from the device cache
     * first. This changes the action's own device object. Type 4 makes every row an ACTION_DEVICE
     * row.
     */
    public static List<SceneConditionDisplay> deviceConvertToAction(List<SHDeviceAction> deviceActions) {
        List<SceneConditionDisplay> deviceActionDisplays = new ArrayList<>();
        for (SHDeviceAction deviceAction : deviceActions) {
            if (TextUtils.isEmpty(deviceAction.getDevice().getDeviceName())) {
                SHBaseDevice device = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(deviceAction.getDevice().getDeviceId());
                if (device != null) {
                    deviceAction.getDevice().setDeviceName(device.getDeviceName());
                    deviceAction.getDevice().setMac(device.getMac());
                }
            }
            deviceActionDisplays.add(singleDeviceConvertToAction(deviceAction.getDevice(), 4));
        }
        return deviceActionDisplays;
    }

    /**
     * Joins all properties into one row, for example "Lamp-SwitchOn、Brightness50". Each successful
     * property is followed by "、", and the last character is cut off at the end.
     */
    public static SceneConditionDisplay singleDeviceConvertToAction(SHBaseDevice device, int sceneType) {
        SceneConditionDisplay sceneCondition = new SceneConditionDisplay();
        SHThingModel model = generateBaseSceneConditionFromDevice(device, sceneCondition, sceneType);
        StringBuilder propertyDesc = null;
        if (model != null) {
            propertyDesc = new StringBuilder();
            propertyDesc.append(SmartHomeCommonUtil.getDeviceName(device));
            propertyDesc.append('-');
            for (XGDeviceProperty property : device.getStaticProperties()) {
                // The first property with no matching attribute stops the loop. The row keeps the
                // text built so far plus the "no available attributes" text, and is marked as
                // having no properties.
                boolean success = generatePropertyDesc(device, model, property, propertyDesc, sceneCondition);
                if (success) {
                    propertyDesc.append("、");
                } else {
                    //没有TML
                    sceneCondition.setDesc(propertyDesc.toString());
                    sceneCondition.setHasProperties(false);
                    return sceneCondition;
                }
            }
            // Cuts off the trailing "、". If the device has no static properties, it cuts off the
            // '-' instead, so "Lamp-" becomes "Lamp".
            sceneCondition.setDesc(propertyDesc.substring(0, propertyDesc.length() - 1));
            sceneCondition.setHasProperties(true);
        }
        setConditionDeviceRemoveState(sceneCondition, SmartHomeCommonUtil.getRealDeviceId(device));

        return sceneCondition;
    }

    public static List<SceneConditionDisplay> sceneEnableConvertAction(List<SHSceneEnableAction> sceneEnableActions) {
        List<SceneConditionDisplay> conditionDisplays = new ArrayList<>(sceneEnableActions.size());
        for (SHSceneEnableAction sceneEnableAction : sceneEnableActions) {
            conditionDisplays.add(singleSceneConstraintConvertToAction(sceneEnableAction));
        }
        return conditionDisplays;
    }

    public static List<SceneConditionDisplay> sceneExecuteConvertAction(List<SHSceneExecAction> sceneExecActions) {
        List<SceneConditionDisplay> conditionDisplays = new ArrayList<>(sceneExecActions.size());
        for (SHSceneExecAction sceneExecAction : sceneExecActions) {
            conditionDisplays.add(singleSceneConstraintConvertToAction(sceneExecAction));
        }
        return conditionDisplays;
    }

    /**
     * Finds the referenced scene and builds its row. In home-install mode the installer scene
     * cache is tried first, and the shown scene is resolved from it through
     * SceneHelper.getRealScene. If nothing is found there, or the mode is off, the regular scene
     * cache is used.
     */
    public static SceneConditionDisplay singleSceneConstraintConvertToAction(SHSceneConstraint sceneConstraint) {
        SceneConditionDisplay conditionDisplay;
        boolean isHomeMode = SmartHomeCommonUtil.isHomeModeInstall();
        SHScene shScene = null;
        SHScene showScene = null;
        if (isHomeMode) {
            shScene = SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().getSourceDataByKey(sceneConstraint.getSceneId());
            showScene = SceneHelper.getRealScene(shScene);
        }
        if (shScene == null) {
            shScene = SceneCacheManager.getInstance().getSceneCacheHelper().getSourceDataByKey(sceneConstraint.getSceneId());
            showScene = shScene;
        }
        String desc = sceneConstraint.getDescription();
        // The name is always taken from the cached scene, not from the resolved shown scene.
        String sceneName = shScene == null ? null : shScene.getName();
        // Starts as SCENE_ACTION with empty text. Constraints that are neither execute nor enable
        // actions keep that type and use the constraint's own description.
        conditionDisplay = new SceneConditionDisplay(SceneConditionDisplay.ConditionType.SCENE_ACTION, "");
        if (sceneConstraint instanceof SHSceneExecAction) {
            conditionDisplay.setConditionType(SceneConditionDisplay.ConditionType.SCENE_EXECUTE);
            conditionDisplay.setSceneExecAction((SHSceneExecAction) sceneConstraint);
            desc = SceneHelper.generateSceneExecDescription(sceneName);
        } else if (sceneConstraint instanceof SHSceneEnableAction) {
            SHSceneEnableAction sceneEnableAction = (SHSceneEnableAction) sceneConstraint;
            conditionDisplay.setConditionType(SceneConditionDisplay.ConditionType.SCENE_ACTION);
            conditionDisplay.setSceneEnableAction(sceneEnableAction);
            desc = SceneHelper.generateSceneEnableDescription(sceneName, sceneEnableAction.isEnable());
        }
        // A row whose scene cannot be resolved stays in the list but is flagged as removed.
        if (showScene == null) {
            conditionDisplay.setRemove(true);
        }
        conditionDisplay.setDesc(desc);
        return conditionDisplay;
    }

    /**
     * Returns null unless the map has an "ali" entry with a non-null app id. Once that holds,
     * every non-null config (including "ali") becomes one SCENE_PUSH row whose text and push value
     * are the config content.
     */
    public static List<SceneConditionDisplay> pushConfigConvertAction(SHScene shScene) {
        Map<String, SHPushConfig> pushConfigMap = shScene.getPushConfig();
        if (pushConfigMap == null) {
            return null;
        }
        SHPushConfig ali = pushConfigMap.get("ali");
        if (ali == null) {
            return null;
        }
        if (ali.getAppId() == null) {
            return null;
        }
        List<SceneConditionDisplay> pushDisplays = null;
        for (String key : pushConfigMap.keySet()) {
            SHPushConfig shPushConfig = pushConfigMap.get(key);
            if (shPushConfig == null) {
                continue;
            }
            if (pushDisplays == null) {
                pushDisplays = new ArrayList<>();
            }
            SceneConditionDisplay pushDisplay = new SceneConditionDisplay(SceneConditionDisplay.ConditionType.SCENE_PUSH, shPushConfig.getContent());
            pushDisplay.setPush(shPushConfig.getContent());
            pushDisplays.add(pushDisplay);
        }
        return pushDisplays;
    }

    /**
     * Thing models are cached by product id, so all devices of one product share a model. A null
     * device gives null.
     */
    public static SHThingModel getDeviceModel(SHBaseDevice device){
        if(device == null){
            return null;
        }
        return ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(device.getProductId());
    }

    /**
     * 获取设备未适配 TML 的描述   "客厅灯"暂无可用属性
     * 根据不同的模型类型显示不同的内容
     *
     * @param deviceName 设备名称
     * @param type       模型类型
     */
    private static String generateNoTmlDesc(String deviceName, Class type) {
        // A null type, as passed when there is no model at all, falls through to the "no available
        // actions" text.
        if (type == SHThingModelAttribute.class) {
            //"客厅灯暂无可用属性"
            return deviceName.concat(" ").concat(CommonUtil.getString(R.string.scene_has_no_valid_model_attributes));
        } else if (type == SHThingModelEvent.class) {
            //"客厅灯暂无可用事件"
            return deviceName.concat(" ").concat(CommonUtil.getString(R.string.scene_has_no_valid_model_events));
        } else if (type == SHThingModelService.class) {
            //"客厅灯暂无可用服务"
            return deviceName.concat(" ").concat(CommonUtil.getString(R.string.scene_has_no_valid_model_services));
        } else {
            //"客厅灯暂无可用动作"
            return deviceName.concat(" ").concat(CommonUtil.getString(R.string.scene_has_no_valid_model_actions));
        }
    }

    /**
     * Fills the parts shared by all device rows (device, title, icon, type) and decides hasTml. It
     * returns the model only when hasTml is true, so callers can treat a null result as "show the
     * no-TML text already set here".
     */
    private static SHThingModel generateBaseSceneConditionFromDevice(SHBaseDevice device, SceneConditionDisplay sceneConditionDisplay, int sceneType) {
        //生成子标题，如：“客厅灯”暂无可用属性
        String subTitle = SmartHomeCommonUtil.getDeviceName(device);
        SceneConditionDisplay.ConditionType conditionType;
        // Type 1 gives trigger rows and type 2 gives limit rows. Type 4 and any other value give
        // action rows.
        switch (sceneType) {
            case 1:
                conditionType = SceneConditionDisplay.ConditionType.TRIGGER_DEVICE;
                break;
            case 2:
                conditionType = SceneConditionDisplay.ConditionType.LIMIT_DEVICE;
                break;
            case 4:
                conditionType = SceneConditionDisplay.ConditionType.ACTION_DEVICE;
                break;
            default:
                conditionType = SceneConditionDisplay.ConditionType.ACTION_DEVICE;
                break;
        }
        SmartHomeAdapterContract configAdapter = SmartHomeApplication.getSmartHomeConfig().getConfigAdapter();
        sceneConditionDisplay.setBaseDevice(device);
        sceneConditionDisplay.setTitle(R.string.device_action);
        sceneConditionDisplay.setIcon(configAdapter.getResourceId("RES_ICON_SCENE_ACTION_DEVICE"));
        sceneConditionDisplay.setConditionType(conditionType);
        SHThingModel model = getDeviceModel(device);
        // A model whose xnms value is empty counts as having no model at all.
        if (model == null || StringUtil.isEmpty(model.getXnms())) {
            //此设备未适配 XNMS，取不到TML
            sceneConditionDisplay.setHasTml(false);
            sceneConditionDisplay.setDesc(generateNoTmlDesc(subTitle, null));
        } else {
            // A model without attributes still fails, because property text is built only from
            // attributes.
            if (model.getAttributes() == null || model.getAttributes().isEmpty()) {
                sceneConditionDisplay.setHasTml(false);
                sceneConditionDisplay.setDesc(generateNoTmlDesc(subTitle, SHThingModelAttribute.class));
            } else {
                sceneConditionDisplay.setHasTml(true);
            }
        }
        return sceneConditionDisplay.isHasTml() ? model : null;
    }

    /**
     * 获取情景描述字段
     */
    private static boolean generatePropertyDesc(SHBaseDevice device, SHThingModel model, XGDeviceProperty property, StringBuilder sceneBuilder, SceneConditionDisplay sceneCondition) {
        //tml数据可能未适配，取不某个属性，无法显示描述
        String fieldKey = property.getName();
        // The attribute lookup matches the property name against each attribute's field. A miss
        // appends the "no available attributes" text to the shared builder and returns false.
        SHThingModelAttribute attribute = getAttributeByPropertyName(model, fieldKey);
        if (attribute == null) {
            sceneBuilder.append(generateNoTmlDesc(SmartHomeCommonUtil.getDeviceName(device), SHThingModelAttribute.class));
            return false;
        }
        String fieldValue = property.getValue().toString();

        //枚举类数据将“int32”作为value，切割后作为key去获取value
        if ("int32".equals(attribute.getType().getType())) {
            // Enum-like int32 values can arrive as decimals. For example, "2.0" becomes "2", so
            // that it matches the spec key "2". The truncated value is also written back into the
            // property.
            if (fieldValue.contains(".")) {
                fieldValue = fieldValue.split("\\.")[0];
                property.setValue(fieldValue);
            }
        }
        String fieldDesc = getValueDesc(attribute.getType().getSpecs(), fieldValue);
        String compareStr = getCompareStr(device, property, fieldKey);
        String remarkName = "";
        // The remark lookup uses the device's own id in home-install mode and the real device id
        // otherwise. When no remark is found, the attribute's Chinese field name is used.
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            remarkName = DeviceUtil.getDevicePointPropertyNameRemark(device.getDeviceId(), fieldKey);
        } else {
            remarkName = DeviceUtil.getDevicePropertyNameRemark(SmartHomeCommonUtil.getRealDeviceId(device), fieldKey);
        }

        String fieldDescName = TextUtils.isEmpty(remarkName) ? attribute.getFieldName().getCn() : remarkName;

        // Appends name, operator word and value text with no separators. For example,
        // "Temperature", ">" and "30" with no matching spec give "Temperature大于30". The same text
        // is stored on the row as its field description.
        sceneBuilder.append(fieldDescName);
        sceneBuilder.append(compareStr);
        sceneBuilder.append(fieldDesc);
        sceneCondition.setmFieldDesc(fieldDescName + compareStr + fieldDesc);
        return true;
    }

    private static boolean isDeviceInHome(SHBaseDevice lightDevice) {
        if(lightDevice == null) return false;
        boolean isExist = SceneHelper.isSceneDeviceExist(lightDevice.getDeviceId());
        return isExist;
    }

    /**
     * Returns the first attribute whose field equals the key, or null.
     */
    private static SHThingModelAttribute getAttributeByPropertyName(SHThingModel model, String fieldKey) {
        if (model.getAttributes() == null) {
            return null;
        }
        SHThingModelAttribute returnAttribute = null;
        for (SHThingModelAttribute attribute : model.getAttributes()) {
            if (!attribute.getField().equals(fieldKey)) {
                continue;
            }
            returnAttribute = attribute;
            break;
        }
        return returnAttribute;
    }

    /**
     * Looks up the spec text for the raw value first. If there is no entry, "true" and "false" are
     * retried as keys "1" and "0". For example, "true" with specs {"1":"On"} gives "On". When
     * nothing matches, the raw value itself is returned.
     */
    private static String getValueDesc(Map<String, Object> specs, String fieldValue) {
        String fieldDesc = null;
        if (specs != null && !specs.isEmpty()) {
            fieldDesc = (String) specs.get(fieldValue);
            if (fieldDesc == null) {
                if ("true".equals(fieldValue)) {
                    fieldDesc = (String) specs.get("1");
                } else if ("false".equals(fieldValue)) {
                    fieldDesc = (String) specs.get("0");
                }
            }
        }
        return fieldDesc != null ? fieldDesc : fieldValue;
    }

    private static String getCompareStr(SHBaseDevice device, XGDeviceProperty property, String fieldKey) {
        String compareStr = "";
        // A String extra on the property is taken as the comparison operator and takes priority
        // over the device-level map.
        if (property.getExtra() instanceof String) {
            compareStr = getCompareExplain((String) property.getExtra());
            return compareStr + "";
        }
        // When the property has no type, it is taken from the same-named property of the cached
        // copy of the device.
        DataPointValueType type = property.getType();
        if (type == null) {
            type = getValueType(device.getDeviceId(), fieldKey);
        }
        if (type != null && device.getExtra() != null) {
            switch (type) {
                case BOOL:
                    break;
                // Only numeric types read an operator, from the device extra. That extra is used
                // as a map from field name to operator. Boolean and other types get no operator
                // word.
                case INT:
                case UINT:
                case FLOAT:
                    Object compare = ((Map) device.getExtra()).get(fieldKey);
                    if (compare != null) {
                        compareStr += getCompareExplain(compare.toString());
                    }
                    break;
                default:
                    break;
            }
        }
        return compareStr;
    }

    private static SHBaseDevice getCacheDevice(String deviceId) {
        return DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(deviceId);
    }

    /**
     * Returns the type of the first static property on the cached device with this name. It
     * returns null when the device, its properties or a matching name is missing.
     */
    private static DataPointValueType getValueType(String deviceId, String fieldKey) {
        SHBaseDevice device = getCacheDevice(deviceId);
        if (device == null) return null;
        if (device.getStaticProperties() == null) return null;
        for (XGDeviceProperty property : device.getStaticProperties()) {
            if (property.getName().equals(fieldKey)) {
                return property.getType();
            }
        }
        return null;
    }

    /**
     * Turns an operator into its Chinese word. "=" and any unrecognized text give an empty string,
     * so equality rows read as just name and value.
     */
    private static String getCompareExplain(String compare) {
        String compareExplain;
        switch (compare) {
            case ">":
                compareExplain = "大于";
                break;
            case ">=":
                compareExplain = "大于等于";
                break;
            case "<":
                compareExplain = "小于";
                break;
            case "<=":
                compareExplain = "小于等于";
                break;
            case "=":
                compareExplain = "";
                break;
            case "!=":
                compareExplain = "不等于";
                break;
            default:
                compareExplain = "";
        }
        return compareExplain;
    }

    /**
     * 设置条件中设备删除显示状态
     */
    private static void setConditionDeviceRemoveState(SceneConditionDisplay condition, String realDeviceId) {
        // The row is flagged as removed when the scene device lookup no longer finds this device
        // id.
        condition.setRemove(!SceneHelper.isSceneDeviceExist(realDeviceId));
    }

}
