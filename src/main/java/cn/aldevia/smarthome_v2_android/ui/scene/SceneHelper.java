package cn.aldevia.smarthome_v2_android.ui.scene;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.sceneapi.Scene;
import cn.aldevia.api.http.model.sceneapi.SceneAction;
import cn.aldevia.api.http.model.sceneapi.SceneActionObject;
import cn.aldevia.api.http.model.sceneapi.SceneCondition;
import cn.aldevia.api.http.model.sceneapi.SceneConditionObject;
import cn.aldevia.api.http.model.sceneapi.SceneCreated;
import cn.aldevia.api.http.model.sceneapi.SceneEdgeGateway;
import cn.aldevia.api.http.model.sceneapi.SceneExtra;
import cn.aldevia.api.http.model.sceneapi.SceneExtraCondition;
import cn.aldevia.api.http.model.sceneapi.ScenePushConfig;
import cn.aldevia.api.http.model.sceneapi.SceneThingTrigger;
import cn.aldevia.api.http.model.sceneapi.SceneTimeRangeParams;
import cn.aldevia.api.http.model.sceneapi.SceneTimerParams;
import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.FileUtil;
import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.base.utils.TimerUtils;
import cn.aldevia.cache.Filterable;
import cn.aldevia.cache.device.DeviceCacheHelper;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.ThingModelCacheManager;
import cn.aldevia.cache.scene.SceneCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.sdk.common.ByteUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.SmartHomeConfig;
import cn.aldevia.smarthome_v2_android.api.converter.SHConditionFieldConverter;
import cn.aldevia.smarthome_v2_android.api.converter.SHPushConfigMapConverter;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.entity.scene.SceneConditionAction;
import cn.aldevia.smarthome_v2_android.entity.scene.SceneConditionDisplay;
import cn.aldevia.smarthome_v2_android.helper.SceneConditionConvert;
import cn.aldevia.smarthome_v2_android.helper.UserInfoHelper;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.scene.model.DataTypeEnum;
import cn.aldevia.smarthome_v2_android.ui.scene.model.DataTypeFloat;
import cn.aldevia.smarthome_v2_android.ui.scene.model.DataTypeInt;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHActions;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHConditionField;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHConditions;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHDeviceAction;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHDeviceCondition;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHDeviceTrigger;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHPushConfig;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneConstraint;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneDeviceConstraint;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneEnableAction;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneExecAction;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneTime;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHTriggers;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHWeather;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHWeatherEnum;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelAttribute;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SceneHelper {

    /**
     * Greedy capture between full-width brackets, read by getSceneNameFromDescription. With one
     * pair, as in "执行【客厅】场景", the group is the text inside the brackets. With two pairs, "【A】x【B】"
     * gives "A】x【B", because the match runs from the first opening bracket to the last closing
     * one.
     */
    private static final Pattern mPattern = Pattern.compile("【(.*)】");

    /**
     * Result codes for convertSceneTemplate2CompletedScene. Checks run in a fixed order: device
     * points first, then scene links, then push config. The first failure decides the code, and
     * SUCCESS is returned only when every check passes.
     */
    public final static int TEMPLATE_CONVERT_DEVICE_POINT_UNINSTALLED = 1;
    public final static int TEMPLATE_CONVERT_SCENE_UNASSOCIATED = 2;
    public final static int TEMPLATE_PUSH_CONFIG_UNSET = 3;
    public final static int TEMPLATE_CONVERT_SUCCESS = 4;

    private SceneHelper() {
    }

    /**
     * Holder idiom: the JVM creates INSTANCE on the first call to getInstance, and class
     * initialisation makes sure it is built once. The constructor is private, so this is the only
     * instance.
     */
    private static class SingletonHolder {
        private final static SceneHelper INSTANCE = new SceneHelper();
    }

    public static SceneHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    // 判断是否是未完成场景
    @Deprecated
    public static boolean isIncompleteScene(SHScene scene) {
        // A scene counts as incomplete when it carries a non-empty incomplete-scene ID. A null
        // scene is never incomplete.
        return scene != null && !TextUtils.isEmpty(scene.getIncompleteSceneId());
    }

    /**
     * Resolves through the String overload. A null scene becomes a null ID, which that overload
     * turns into a null result.
     */
    public static SHScene getRealScene(SHScene scene) {
        return getRealScene(scene != null ? scene.getId() : null);
    }

    /**
     * Returns the ID of the resolved scene rather than the ID passed in. In install mode the two
     * differ when the argument is a template.
     */
    public static String getRealSceneId(SHScene scene) {
        SHScene sourceScene = getRealScene(scene);
        return sourceScene != null ? sourceScene.getId() : null;
    }

    public static String getRealSceneId(String sceneId) {
        SHScene sourceScene = getRealScene(sceneId);
        return sourceScene != null ? sourceScene.getId() : null;
    }

    /**
     * Resolves an ID to a cached real scene. In install mode the ID is first looked up among
     * installer scene templates. If a template is found, its associated scene ID replaces the
     * argument; if none is found, the argument is used as it is. In both cases the final lookup
     * goes to the ordinary scene cache, so a template with no linked scene resolves to nothing.
     */
    public static SHScene getRealScene(String sceneId) {
        if (TextUtils.isEmpty(sceneId)) {
            return null;
        }
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            SHScene target = SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().getSourceDataByKey(sceneId);
            if (target != null) {
                sceneId = target.getAssociateSceneId();
            }
        }
        return SceneCacheManager.getInstance().getSceneCacheHelper().getSourceDataByKey(sceneId);
    }

    /**
     * True only when the template links to a scene in the scene cache and that scene passes
     * isInvalidScene. The validity check is recomputed here; the scene's stored invalid flag is
     * not read.
     */
    public static boolean isSceneTemplateAssociate2Scene(SHScene scene) {
        SHScene associateScene = getAssociateScene4SceneTemplate(scene);
        return associateScene != null && !isInvalidScene(associateScene);
    }

    // 获取场景模板关联的场景
    public static SHScene getAssociateScene4SceneTemplate(SHScene sceneTemplate) {
        if (sceneTemplate == null || TextUtils.isEmpty(sceneTemplate.getAssociateSceneId())) {
            return null;
        }
        final String associateSceneId = sceneTemplate.getAssociateSceneId();
        return SceneCacheManager.getInstance().getSceneCacheHelper().getSourceDataByKey(associateSceneId);
    }

    public static boolean isSceneTemplate(SHScene scene) {
        // The from field is compared with 1 to mark a scene as a template. Any other value, or a
        // null scene, is not a template.
        return scene != null && scene.getFrom() == 1;
    }

    // 判断场景模板是否包含设定的场景模板ID
    public static boolean isSceneTemplateHasSceneTemplateId(SHScene sceneTemplate, Collection<String> sceneTemplateIds) {
        // Returns on the first match. Enable-scene actions are searched before execute-scene
        // actions; device actions are not searched.
        List<SHSceneEnableAction> sceneEnableActions = sceneTemplate.getActions().getSceneActions();
        List<SHSceneExecAction> sceneExecActions = sceneTemplate.getActions().getSceneExecActions();
        for (SHSceneConstraint sceneEnableAction : sceneEnableActions) {
            if (sceneTemplateIds.contains(sceneEnableAction.getSceneId())) {
                return true;
            }
        }

        for (SHSceneConstraint sceneExecAction : sceneExecActions) {
            if (sceneTemplateIds.contains(sceneExecAction.getSceneId())) {
                return true;
            }
        }

        return false;
    }

    // 判断场景模板是否包含有指定的测点
    public static boolean isSceneTemplateHasDevicePoint(SHScene sceneTemplate, String deviceId) {
        // Matches by device ID across triggers, then conditions, then actions, and stops at the
        // first hit. Entries with no device are skipped instead of failing.
        List<SHDeviceTrigger> deviceTriggers = sceneTemplate.getTriggers().getDeviceTrigger();
        List<SHDeviceCondition> deviceCondtions = sceneTemplate.getConditions().getDeviceConditions();
        List<SHDeviceAction> deviceActions = sceneTemplate.getActions().getDeviceActions();

        for (SHSceneDeviceConstraint deviceTrigger : deviceTriggers) {
            if (deviceTrigger.getDevice() != null && TextUtils.equals(deviceTrigger.getDevice().getDeviceId(), deviceId)) {
                return true;
            }
        }

        for (SHSceneDeviceConstraint deviceCondtion : deviceCondtions) {
            if (deviceCondtion.getDevice() != null && TextUtils.equals(deviceCondtion.getDevice().getDeviceId(), deviceId)) {
                return true;
            }
        }

        for (SHSceneDeviceConstraint deviceAction : deviceActions) {
            if (deviceAction.getDevice() != null && TextUtils.equals(deviceAction.getDevice().getDeviceId(), deviceId)) {
                return true;
            }
        }

        return false;
    }

    // 将场景模板转换成完成态场景
    public static Pair<Integer, SHScene> convertSceneTemplate2CompletedScene(SHScene sceneTemplate) {
        // 拷贝一份场景以修改
        SHScene completedScene = FileUtil.cloneSerializableObject(sceneTemplate);

        // 替换场景触发条件本地ID为线上ID
        List<SHDeviceTrigger> triggers = (List<SHDeviceTrigger>) convertDevicePoint2InstallDevice(completedScene.getTriggers().getDeviceTrigger());
        // On failure the partly converted copy is still returned with the error code. Lists
        // handled before the failing one may already carry installed IDs.
        if (triggers == null) {
            return new Pair<Integer, SHScene>(SceneHelper.TEMPLATE_CONVERT_DEVICE_POINT_UNINSTALLED, completedScene);
        }

        // 替换场景条件条件本地ID为线上ID
        List<SHDeviceCondition> conditions = (List<SHDeviceCondition>) convertDevicePoint2InstallDevice(completedScene.getConditions().getDeviceConditions());
        if (conditions == null) {
            return new Pair<Integer, SHScene>(SceneHelper.TEMPLATE_CONVERT_DEVICE_POINT_UNINSTALLED, completedScene);
        }

        // 替换场景条件动作本地ID为线上ID
        List<SHDeviceAction> actions = (List<SHDeviceAction>) convertDevicePoint2InstallDevice(completedScene.getActions().getDeviceActions());
        if (actions == null) {
            return new Pair<Integer, SHScene>(SceneHelper.TEMPLATE_CONVERT_DEVICE_POINT_UNINSTALLED, completedScene);
        }

        // 替换启用场景动作本地ID为线上ID
        List<SHSceneEnableAction> sceneEnableActions = (List<SHSceneEnableAction>) convertSceneTemplate2Scene(completedScene.getActions().getSceneActions());
        if (sceneEnableActions == null) {
            return new Pair<Integer, SHScene>(SceneHelper.TEMPLATE_CONVERT_SCENE_UNASSOCIATED, completedScene);
        }

        // 替换执行场景动作本地ID为线上ID
        List<SHSceneExecAction> sceneExecActions = (List<SHSceneExecAction>) convertSceneTemplate2Scene(completedScene.getActions().getSceneExecActions());
        if (sceneExecActions == null) {
            return new Pair<Integer, SHScene>(SceneHelper.TEMPLATE_CONVERT_SCENE_UNASSOCIATED, completedScene);
        }

        Map<String, SHPushConfig> sceneTemplatePushConfigMap = completedScene.getPushConfig();
        if (sceneTemplatePushConfigMap != null) {
            // A null push map is skipped. A non-null map fails the conversion if any entry has a
            // null value or empty content. The helper fills missing app IDs in the same map and
            // returns it, so the later setPushConfig stores that updated map.
            Map<String, SHPushConfig> validPushConfigMap = convertPushConfigTemplate2Push(sceneTemplatePushConfigMap);
            if (validPushConfigMap == null) {
                return new Pair<Integer, SHScene>(SceneHelper.TEMPLATE_PUSH_CONFIG_UNSET, completedScene);
            }
        }

        // 更新数据源
        completedScene.getTriggers().setDeviceTrigger(triggers);
        completedScene.getConditions().setDeviceConditions(conditions);
        completedScene.getActions().setDeviceActions(actions);
        completedScene.getActions().setSceneActions(sceneEnableActions);
        completedScene.getActions().setSceneExecActions(sceneExecActions);

        // 更新推送配置
        completedScene.setPushConfig(sceneTemplatePushConfigMap);

        // 重新生成场景中文描述并更新
        String description = SceneHelper.generateSceneCompletedDescription(completedScene);
        completedScene.setDescription(description);

        return new Pair<Integer, SHScene>(SceneHelper.TEMPLATE_CONVERT_SUCCESS, completedScene);
    }

    /**
     * Checks and fills entries one by one. An entry earlier in iteration order can receive the
     * application's app ID before a later entry with empty content makes the method return null.
     */
    private static Map<String, SHPushConfig> convertPushConfigTemplate2Push(Map<String, SHPushConfig> sceneTemplatePushConfigMap) {
        for (Map.Entry<String, SHPushConfig> entry : sceneTemplatePushConfigMap.entrySet()) {
            if (entry.getValue() == null || TextUtils.isEmpty(entry.getValue().getContent())) {
                return null;
            }

            // 完成态下，没有appId标识的，使用应用配置的appId
            Map.Entry<String, SHPushConfig> tmpEntry = entry;
            SHPushConfig config = tmpEntry.getValue();
            if (TextUtils.isEmpty(config.getAppId())) {
                config.setAppId(BaseApplication.getInstance().getAppConfig().getAppId());
            }
        }

        return sceneTemplatePushConfigMap;
    }

    /**
     * For each scene action: template scene ID, then the installer template in the cache, then its
     * associated scene ID, then the real scene in the scene cache. A missing link at any step
     * returns null. On success the entry's scene ID is overwritten with the real scene's ID, and
     * its description is regenerated from the real scene name, using the enable wording or the
     * execute wording. An empty list is returned unchanged.
     */
    private static List<? extends SHSceneConstraint> convertSceneTemplate2Scene(List<? extends SHSceneConstraint> sceneTemplates) {
        for (SHSceneConstraint sceneTemplate : sceneTemplates) {
            if (TextUtils.isEmpty(sceneTemplate.getSceneId())) {
                return null;
            }
            SHScene templateScene = SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().getSourceDataByKey(sceneTemplate.getSceneId());
            if (templateScene == null || TextUtils.isEmpty(templateScene.getAssociateSceneId())) {
                return null;
            }
            SHScene scene = SceneCacheManager.getInstance().getSceneCacheHelper().getSourceDataByKey(templateScene.getAssociateSceneId());
            if (scene == null) {
                return null;
            }
            sceneTemplate.setSceneId(scene.getId());

            String description = "";
            if (sceneTemplate instanceof SHSceneEnableAction) {
                SHSceneEnableAction sceneEnableAction = (SHSceneEnableAction) sceneTemplate;
                description = SceneHelper.generateSceneEnableDescription(scene.getName(), sceneEnableAction.isEnable());
            } else if (sceneTemplate instanceof SHSceneExecAction) {
                description = SceneHelper.generateSceneExecDescription(scene.getName());
            }
            sceneTemplate.setDescription(description);
        }

        return sceneTemplates;
    }

    /**
     * For each device entry: template device-point ID, then the installer device point, then its
     * installDeviceId, then the installed device in the device cache. A missing link returns null.
     * On success the entry's device gets the installed device's ID, MAC and product ID. Other
     * fields, such as static properties, are kept as they are.
     */
    private static List<? extends SHSceneDeviceConstraint> convertDevicePoint2InstallDevice(List<? extends SHSceneDeviceConstraint> sceneTemplates) {
        for (SHSceneDeviceConstraint sceneTemplate : sceneTemplates) {
            if (sceneTemplate.getDevice() == null) {
                return null;
            }

            String installDevicePointId = sceneTemplate.getDevice().getDeviceId();
            SHBaseDevice installDevicePoint = DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().getSourceDataByKey(installDevicePointId);
            if (installDevicePoint == null) {
                return null;
            }

            String installDeviceId = installDevicePoint.getInstallDeviceId();
            SHBaseDevice installDevice = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(installDeviceId);
            if (installDevice == null) {
                return null;
            }

            SHBaseDevice sceneTemplateDevice = sceneTemplate.getDevice();
            sceneTemplateDevice.setDeviceId(installDevice.getDeviceId());
            sceneTemplateDevice.setMac(installDevice.getMac());
            sceneTemplateDevice.setProductId(installDevice.getProductId());
        }

        return sceneTemplates;
    }

    /**
     * conditionType uses the same codes as generateSceneConditionDisplay: 1 trigger, 2 condition,
     * 4 action. Without a thing model the field cannot be checked, so it is accepted. An attribute
     * that cannot be found, or whose field starts with "$", is rejected. Access "w" is rejected
     * for codes 1 and 2, access "r" is rejected for code 4, and any other code is rejected. For
     * example, access "rw" passes for all three codes.
     */
    public static boolean isAttributeFieldValid4SceneDisplay(int conditionType, SHThingModel tml, String attributeField) {
        if (tml == null) {
            return true;
        }

        SHThingModelAttribute tmlAttribute = tml.getAttributeByAttributeField(attributeField);
        if (tmlAttribute == null) {
            return false;
        }

        // 检查属性值是否配置了$指令
        if (!TextUtils.isEmpty(tmlAttribute.getField()) && tmlAttribute.getField().startsWith("$")) {
            return false;
        }

        // 触发与条件不可使用只写属性，动作不可使用只读属性
        if (conditionType == 1 || conditionType == 2) {
            return !TextUtils.equals(tmlAttribute.getAccess(), "w");
        } else if (conditionType == 4) {
            return !TextUtils.equals(tmlAttribute.getAccess(), "r");
        } else {
            return false;
        }
    }

    public static String generateSceneDescription(List<SceneConditionDisplay> triggerDescs,
                                                  List<SceneConditionDisplay> conditionLogicDescs,
                                                  List<SceneConditionDisplay> actionDescs) {
        // Builds one sentence from three sections. Any null or empty section is left out, so
        // passing null for triggers and conditions yields an actions-only sentence.
        final StringBuilder descBuilder = new StringBuilder();

        // Each trigger adds " desc <or>". The trim below deletes one character, the last one
        // appended, before the "moment" suffix closes the clause.
        if (!CommonUtil.isCollectionEmpty(triggerDescs)) {
            descBuilder.append(CommonUtil.getString(R.string.when));
            final int startIndex = descBuilder.length();
            for (SceneConditionDisplay triggerDesc : triggerDescs) {
                descBuilder.append(' ');
                descBuilder.append(triggerDesc.getDesc());
                descBuilder.append(' ');
                descBuilder.append(CommonUtil.getString(R.string.or));
            }
            // The length test skips the trim and suffix when nothing was appended after the "when"
            // prefix.
            if (descBuilder.length() > startIndex) {
                descBuilder.deleteCharAt(descBuilder.length() - 1);
                descBuilder.append(CommonUtil.getString(R.string.moment));
            }
            // A full-width comma ends the trigger clause, and the same is done after the condition
            // clause.
            descBuilder.append('，');
        }

        // Conditions are joined with the "and" string after the "also" and "satisfy" prefixes.
        // They are trimmed and suffixed in the same way as triggers.
        if (!CommonUtil.isCollectionEmpty(conditionLogicDescs)) {
            descBuilder.append(CommonUtil.getString(R.string.also));
            descBuilder.append(CommonUtil.getString(R.string.satisfy));
            final int startIndex = descBuilder.length();
            for (SceneConditionDisplay triggerDisplay : conditionLogicDescs) {
                descBuilder.append(' ');
                descBuilder.append(triggerDisplay.getDesc());
                descBuilder.append(' ');
                descBuilder.append(CommonUtil.getString(R.string.and));
            }
            if (descBuilder.length() > startIndex) {
                descBuilder.deleteCharAt(descBuilder.length() - 1);
                descBuilder.append(CommonUtil.getString(R.string.moment));
            }
            descBuilder.append('，');
        }

        if (!CommonUtil.isCollectionEmpty(actionDescs)) {

            // 通知内容显示单独处理，操作描述使用独立描述生成
            final StringBuilder notifyBuilder = new StringBuilder(256);
            final StringBuilder actionBuilder = new StringBuilder(128);
            for (SceneConditionDisplay actionDesc : actionDescs) {
                if (actionDesc.getConditionType() == SceneConditionDisplay.ConditionType.SCENE_PUSH) {
                    if (!TextUtils.isEmpty(actionDesc.getPush())) {
                        notifyBuilder.append(' ');
                        notifyBuilder.append('\u201C');
                        notifyBuilder.append(actionDesc.getPush());
                        notifyBuilder.append('\u201D');
                        notifyBuilder.append(' ');
                        notifyBuilder.append(CommonUtil.getString(R.string.and));
                    }
                } else {

                    // 执行中添加关键字提示去单独处理
                    if (actionBuilder.length() <= 0 && actionDesc.getConditionType() != SceneConditionDisplay.ConditionType.SCENE_EXECUTE) {
                        actionBuilder.append(CommonUtil.getString(R.string.execute));
                    }
                    actionBuilder.append(' ');
                    actionBuilder.append(actionDesc.getDesc());
                    actionBuilder.append(' ');
                    actionBuilder.append(CommonUtil.getString(R.string.and));
                }
            }

            // One trailing character of the last "and" separator is removed before the actions are
            // appended.
            if (actionBuilder.length() > 0) {
                actionBuilder.deleteCharAt(actionBuilder.length() - 1);
                descBuilder.append(actionBuilder);
            }


            // The "also" joiner appears only when both device or scene actions and notifications
            // are present. A notifications-only list starts directly with the send-notify text.
            if (notifyBuilder.length() > 0) {
                if (actionBuilder.length() > 0) {
                    descBuilder.append(CommonUtil.getString(R.string.also));
                }
                notifyBuilder.deleteCharAt(notifyBuilder.length() - 1);

                descBuilder.append(CommonUtil.getString(R.string.send_notify));
                descBuilder.append(notifyBuilder);
            }

        }

        return descBuilder.toString();
    }

    public static String generateTimeDescription(SHSceneTime timeCondition) {
        // Weekday text from TimerUtils, a space, then the start time. generateTimeRangeDescription
        // adds "-" and the end time.
        return TimerUtils.getWeekText(timeCondition.getWeekRepeat()) + " " + timeCondition.getStartTime();
    }

    public static String generateTimeRangeDescription(SHSceneTime timeCondition) {
        return TimerUtils.getWeekText(timeCondition.getWeekRepeat()) + " " + timeCondition.getStartTime() + '-' + timeCondition.getEndTime();
    }

    public static String generateSceneExecDescription(String sceneName) {
        // A null or empty name becomes the unknown-scene placeholder, so a formatted string is
        // returned for any input. For example, a null name gives "执行【未知场景】场景".
        if (TextUtils.isEmpty(sceneName)) {
            sceneName = "未知场景";
        }
        if (!TextUtils.isEmpty(sceneName)) {
            return String.format("执行【%1s】场景", sceneName);
        }

        return "";
    }

    public static String generateSceneEnableDescription(String sceneName, boolean enable) {
        // Uses the same placeholder rule. enable true selects "开启" and false selects "关闭", so
        // ("Hall", false) gives "关闭【Hall】场景".
        if (TextUtils.isEmpty(sceneName)) {
            sceneName = "未知场景";
        }
        if (!TextUtils.isEmpty(sceneName)) {
            return String.format("%1$s【%2$s】场景", enable ? "开启" : "关闭", sceneName);
        }

        return "";
    }


    // 根据场景的触发、条件与动作生成场景描述展示项
    public static List<SceneConditionDisplay> generateSceneConditionDisplay(SHScene scene, int conditionType) {

        // Code 1 collects timer, weather and device triggers. Code 2 collects time-range, weather
        // and device conditions. Code 4 collects actions. Any other code returns an empty list.
        List<SceneConditionDisplay> conditionOrProcedureList = new ArrayList<>(24);
        switch (conditionType) {
            case 1:

                // 触发时间与星期
                final List<SceneConditionDisplay> sceneTimeTrigger = SceneConditionConvert.timeConvertToCondition(
                        scene.getTriggers().getSceneTimes());
                // 天气条件
                final List<SceneConditionDisplay> weatherTriggers = SceneConditionConvert.weatherConvertToCondition(scene.getTriggers().getWeatherTriggers());

                // 设备触发条件
                final List<SceneConditionDisplay> deviceTrigger = SceneConditionConvert.deviceConvertToCondition(
                        scene.getTriggers().getDeviceTrigger(), conditionType);


                conditionOrProcedureList.addAll(sceneTimeTrigger);
                conditionOrProcedureList.addAll(weatherTriggers);
                conditionOrProcedureList.addAll(deviceTrigger);
                break;

            case 2:

                // 触发时间条件
                final List<SceneConditionDisplay> sceneTimeCondition = SceneConditionConvert.timeRangeConvertToCondition(scene.getConditions().getSceneTimes());

                // 天气条件
                final List<SceneConditionDisplay> weatherConditions = SceneConditionConvert.weatherConvertToCondition(scene.getConditions().getWeatherConditions());

                // 设备条件
                final List<SceneConditionDisplay> deviceCondition = SceneConditionConvert.deviceConvertToCondition(
                        scene.getConditions().getDeviceConditions(), conditionType);

                conditionOrProcedureList.addAll(sceneTimeCondition);
                conditionOrProcedureList.addAll(weatherConditions);
                conditionOrProcedureList.addAll(deviceCondition);
                break;

            case 4:

                // 启用场景
                final List<SceneConditionDisplay> sceneEnableDisplays = SceneConditionConvert.sceneEnableConvertAction(scene.getActions().getSceneActions());
                // 执行场景
                final List<SceneConditionDisplay> executeDisplays = SceneConditionConvert.sceneExecuteConvertAction(scene.getActions().getSceneExecActions());
                // 设备动作
                final List<SceneConditionDisplay> devicesActionDisplayList = SceneConditionConvert.deviceConvertToAction(
                        scene.getActions().getDeviceActions());
                // 通知内容
                final List<SceneConditionDisplay> pushConfigDisplays = SceneConditionConvert.pushConfigConvertAction(scene);

                // Actions are added in the order device actions, enable-scene actions,
                // execute-scene actions, then push, which differs from the order they are built
                // above. The sentence in generateSceneDescription follows this list order. The
                // push converter can return null, so it is the only list checked before adding.
                conditionOrProcedureList.addAll(devicesActionDisplayList);
                conditionOrProcedureList.addAll(sceneEnableDisplays);
                conditionOrProcedureList.addAll(executeDisplays);
                if (pushConfigDisplays != null) {
                    conditionOrProcedureList.addAll(pushConfigDisplays);
                }
                break;
        }

        return conditionOrProcedureList;
    }

    // 生成完成态的场景描述
    public static String generateSceneCompletedDescription(SHScene completedScene) {
        // Type 2 is described by its actions alone. Type 1 gets trigger, condition and action
        // sections. Any other type gets an empty description.
        if (completedScene.getType() == 2) {
            return generateSceneDescription(null, null,
                    SceneHelper.generateSceneConditionDisplay(completedScene, 4));
        } else if (completedScene.getType() == 1) {
            return generateSceneDescription(SceneHelper.generateSceneConditionDisplay(completedScene, 1),
                    SceneHelper.generateSceneConditionDisplay(completedScene, 2),
                    SceneHelper.generateSceneConditionDisplay(completedScene, 4));
        } else {
            return "";
        }
    }

    /**
     * For type 1 scenes the stored description is cut after its last "时，", which keeps the action
     * part of a full sentence. For example, "当 A 时，且满足 B 时，执行 C" becomes "执行 C". If the
     * description has no such marker it is kept whole. If it is empty, or the scene is another
     * type, an actions-only sentence is generated instead.
     */
    public static String generateSceneActionDescription(SHScene scene) {
        String description = null;
        if (scene.getType() == 1) {
            description = scene.getDescription();
            if (!TextUtils.isEmpty(description)) {
                final int timeIndex = description.lastIndexOf("时，");
                if (timeIndex >= 0) {
                    description = description.substring(timeIndex + 2); // 跳过两个字符的"时，"
                }
            }
        }

        return TextUtils.isEmpty(description) ? generateSceneDescription(null, null,
                SceneHelper.generateSceneConditionDisplay(scene, 4)) : description;
    }

    // 根据设备属性过滤所有包含对应测点ID及属性ID的场景
    public static List<SHScene> filterScenesAssociateWithDeviceProperty(String targetDeviceId, final String targetPropertyId, int sceneConstraintType) {

        final List<SHScene> resultScenes = new ArrayList<>(32);
        final List<SHScene> totalScenes;
        final String deviceId;

        // In install mode the installed device ID is mapped back to its device-point ID, and
        // installer templates are searched, because templates refer to device points. Otherwise
        // the ID is matched directly against ordinary scenes.
        if (SmartHomeCommonUtil.isHomeModeInstall()) {
            deviceId = SmartHomeCommonUtil.getDevicePointIdByInstallDeviceId(targetDeviceId);
            totalScenes = SceneCacheManager.getInstance().getInstallerSceneModelCacheHelper().getSourceListData();
        } else {
            deviceId = targetDeviceId;
            totalScenes = SceneCacheManager.getInstance().getSceneCacheHelper().getSourceListData();
        }

        // A null cache list gives an empty, non-null result.
        if (totalScenes == null) {
            return resultScenes;
        }

        // sceneConstraintType is a bit set: 1 triggers, 2 conditions, 4 actions. For example, 5
        // checks triggers and actions but not conditions. A scene is added at most once: continue
        // out moves on to the next scene after the first match. Each entry must match both the
        // device ID and a static property named targetPropertyId.
        boolean filterTrigger = CommonUtil.containsFlag(sceneConstraintType, 1);
        boolean filterCondition = CommonUtil.containsFlag(sceneConstraintType, 2);
        boolean filterAction = CommonUtil.containsFlag(sceneConstraintType, 4);


        out:
        for (SHScene scene : totalScenes) {

            if (filterTrigger) {
                List<SHDeviceTrigger> deviceTriggers = scene.getTriggers().getDeviceTrigger();
                if (!deviceTriggers.isEmpty()) {
                    for (SHDeviceTrigger trigger : deviceTriggers) {
                        if (TextUtils.equals(deviceId, trigger.getDevice().getDeviceId())
                                && isDeviceContainPropertyId(trigger.getDevice(), targetPropertyId)) {
                            resultScenes.add(scene);
                            continue out;
                        }
                    }
                }
            }

            if (filterCondition) {
                List<SHDeviceCondition> deviceConditions = scene.getConditions().getDeviceConditions();
                if (!deviceConditions.isEmpty()) {
                    for (SHDeviceCondition condition : deviceConditions) {
                        if (TextUtils.equals(deviceId, condition.getDevice().getDeviceId())
                                && isDeviceContainPropertyId(condition.getDevice(), targetPropertyId)) {
                            resultScenes.add(scene);
                            continue out;
                        }
                    }
                }
            }

            if (filterAction) {
                List<SHDeviceAction> deviceActions = scene.getActions().getDeviceActions();
                if (!deviceActions.isEmpty()) {
                    for (SHDeviceAction action : deviceActions) {
                        if (TextUtils.equals(deviceId, action.getDevice().getDeviceId())
                                && isDeviceContainPropertyId(action.getDevice(), targetPropertyId)) {
                            resultScenes.add(scene);
                            break;
                        }
                    }
                }
            }
        }

        return resultScenes;
    }


    /**
     * When newSceneId is null, any cached scene with the same name counts as a clash. When
     * editing, the scene with that ID is excluded, so renaming a scene to its own current name is
     * not a clash.
     */
    public static boolean hasSameNameScene(final String sceneName, final String newSceneId) {
        return SceneCacheManager.getInstance().getSceneCacheHelper().containsValue(new Filterable<SHScene>() {
            @Override
            public boolean isMatch(SHScene scene) {
                return scene != null && StringUtil.equals(scene.getName(), sceneName) &&
                        (newSceneId == null || !StringUtil.equals(newSceneId, scene.getId()));
            }
        });
    }

    /**
     * @return 仅返回有效的手动场景
     */
    @Deprecated
    public static List<SHScene> filterValidManualScenes(List<SHScene> scenes) {

        // Works on a copy, so the caller's list is not changed. Disabled scenes (status 0) are
        // removed. Scenes with an "ali" push app ID, or with any enable-scene action, are kept.
        // The rest are kept only if at least one device action points to a cached device and no
        // cached device in their actions has authority "HID".
        final List<SHScene> result = new ArrayList<>(scenes);
        final DeviceCacheHelper deviceCacheHelper = DeviceCacheManager.getInstance().getDeviceCacheHelper();
        Iterator<SHScene> it = result.iterator();
        while (it.hasNext()) {
            SHScene scene = it.next();
            if (scene.getStatus() == 0) {
                it.remove();
                continue;
            }

            if (hasPushConfig(scene)) {
                continue;
            }

            SHActions actions = scene.getActions();
            // 不存在可用的非HID设备动作
            boolean noDeviceActions = true;
            // 存在HID设备动作
            boolean existHIDDeviceActions = false;

            if (actions.getSceneActions() != null && !actions.getSceneActions().isEmpty()) {
                continue;
            }

            // Device actions whose device is not cached are ignored. The first cached device with
            // authority "HID" stops the loop. For example, actions on [uncached, normal] keep the
            // scene, while [normal, HID] removes it.
            for (SHDeviceAction a : actions.getDeviceActions()) {
                SHBaseDevice userDevice = deviceCacheHelper.getSourceDataByKey(a.getDevice().getDeviceId());
                if (userDevice == null) {
                    continue;
                }

                if ("HID".equals(userDevice.getAuthority())) {
                    existHIDDeviceActions = true;
                    break;
                }
                noDeviceActions = false;
            }

            if (noDeviceActions || existHIDDeviceActions) {
                it.remove();
            }
        }
        return result;
    }

    /**
     * @return 仅返回有效的手动场景
     */
    public static List<SHScene> filterInvalidManualScenes(List<SHScene> invalidList) {
        // Copies the list, checks the status field, and removes invalid scenes, so only enabled,
        // valid scenes remain.
        return updateScenesInvalidState(invalidList, true, true, true);
    }

    /**
     * @param initData            待过滤或标志数据列表
     * @param copy                是否手动拷贝一份数据再进行操作
     * @param checkEnableStatus   是否检查使能字段
     * @param removeInvalidScenes 是否移除无效的数据
     */
    public static List<SHScene> updateScenesInvalidState(List<SHScene> initData, boolean copy, boolean checkEnableStatus, boolean removeInvalidScenes) {
        // With copy false the caller's list is edited in place. Scenes that are not removed get
        // their invalid flag set from the same test used to decide removal. With checkEnableStatus
        // set, status 0 also counts as invalid.
        final List<SHScene> result = copy ? new ArrayList<>(initData) : initData;
        Iterator<SHScene> it = result.iterator();
        while (it.hasNext()) {
            final SHScene scene = it.next();
            boolean isInvalidScene = (checkEnableStatus && scene.getStatus() == 0) || SceneHelper.isInvalidScene(scene);
            // 移除无效场景
            if (removeInvalidScenes && isInvalidScene) {
                it.remove();
                continue;
            }

            if (scene != null) {
                scene.setInvalidScene(isInvalidScene);
            }
        }
        return result;
    }

    public static void updateScenesInvalidState(List<SHScene> initData) {
        // Flags scenes in place without removing any and without checking status.
        updateScenesInvalidState(initData, false, false, false);
    }

    /**
     * Decides validity from cached devices and scenes. A scene is invalid if its triggers or its
     * conditions fail, or if its actions fail and it has no usable "ali" push config. Because
     * device and scene checks here read the device cache and the stored flags of other scenes,
     * results can change when those caches are refreshed.
     */
    public static boolean isInvalidScene(SHScene scene) {
        UserInfoHelper.getInstance().isAdmin();

        if (scene == null) {
            return true;
        }

        final DeviceCacheHelper deviceCacheHelper = DeviceCacheManager.getInstance().getDeviceCacheHelper();
        // Takes one copy of the cached device IDs so that every contains check below works against
        // the same set.
        Set<String> allDeviceIdSet = new HashSet<>(deviceCacheHelper.getCloneKeySet());

        final SHTriggers triggers = scene.getTriggers();
        final SHConditions conditions = scene.getConditions();
        final SHActions actions = scene.getActions();

        // 一、触发条件处理，纯设备触发时需要判断设备是否存在
        // 包含设备触发器时设备不存在
        boolean invalidTrigger = false;

        // 设备检查
        boolean checkTriggerDevice = false;
        // Device triggers are checked only when there are no time or weather triggers. A scene
        // triggered by both a timer and a deleted device stays valid on this point, while a
        // device-only trigger list with no cached device makes the trigger section invalid.
        if (!CommonUtil.isCollectionEmpty(triggers.getDeviceTrigger())
                && CommonUtil.isCollectionEmpty(triggers.getSceneTimes())
                && CommonUtil.isCollectionEmpty(triggers.getWeatherTriggers())) {
            checkTriggerDevice = true;
            for (SHDeviceTrigger deviceTrigger : triggers.getDeviceTrigger()) {
                if (allDeviceIdSet.contains(SmartHomeCommonUtil.getRealDeviceId(deviceTrigger.getDevice()))) {
                    // 只要有一个触发设备存在就认为触发条件有效
                    checkTriggerDevice = false;
                    break;
                }
            }
        }
        invalidTrigger |= checkTriggerDevice;

        // 二、条件处理
        // 包含设备条件时，任一设备不存在则条件无效
        boolean invalidCondition = false;

        // 设备检查
        boolean checkConditionDeviceDeleted = false;
        // Unlike triggers, a single condition device that is not cached invalidates the whole
        // condition section.
        if (!CommonUtil.isCollectionEmpty(conditions.getDeviceConditions())) {
            for (SHDeviceCondition deviceCondition : conditions.getDeviceConditions()) {
                if (!allDeviceIdSet.contains(SmartHomeCommonUtil.getRealDeviceId(deviceCondition.getDevice()))) {
                    checkConditionDeviceDeleted = true;
                    break;
                }
            }
        }
        invalidCondition |= checkConditionDeviceDeleted;

        // 三、动作处理
        boolean invalidAction = false;
        // 动作数据处理，设备、场景与推送配置均无效时认为动作无效
        boolean checkActionDeviceDeleted = true;
        if (!CommonUtil.isCollectionEmpty(actions.getDeviceActions())) {
            for (SHDeviceAction action : actions.getDeviceActions()) {
                // 只要有一个设备动作设备存在就认为动作有效
                if (allDeviceIdSet.contains(SmartHomeCommonUtil.getRealDeviceId(action.getDevice()))) {
                    checkActionDeviceDeleted = false;
                    break;
                }
            }
        }
        invalidAction |= checkActionDeviceDeleted;

        // Linked scenes are resolved through getRealScene. Their stored invalid flag is read, not
        // recomputed, so this depends on that flag having been set earlier by
        // updateScenesInvalidState.
        boolean checkActionSceneDeleted = true;
        List<SHSceneConstraint> sceneDependList = new ArrayList<>();
        sceneDependList.addAll(actions.getSceneActions());
        sceneDependList.addAll(actions.getSceneExecActions());
        if (!CommonUtil.isCollectionEmpty(sceneDependList)) {
            for (SHSceneConstraint sceneConstraint : sceneDependList) {
                SHScene existScene = getRealScene(sceneConstraint.getSceneId());

                // 只要有一个条件场景存在且有效就认为触发场景存在且有效
                if (existScene != null && !existScene.isInvalidScene()) {
                    checkActionSceneDeleted = false;
                    break;
                }
            }
        }
        // The AND combines the two action checks: the action section is invalid only when neither
        // a device action nor a scene action is usable.
        invalidAction &= checkActionSceneDeleted;

        // 推送配置有效
        SHPushConfig shPushConfig;
        // A valid push config needs an "ali" entry with a non-empty app ID, the same test
        // hasPushConfig uses.
        boolean validPushConfig = !CommonUtil.isMapEmpty(scene.getPushConfig())
                && (shPushConfig = scene.getPushConfig().get("ali")) != null
                && !TextUtils.isEmpty(shPushConfig.getAppId());

        // This equals invalidTrigger || invalidCondition || (invalidAction && !validPushConfig).
        // For example, a scene whose only action is a valid push config stays valid when its
        // triggers and conditions pass.
        return invalidTrigger || invalidCondition || !(validPushConfig || !invalidAction);
    }

    /**
     * Checks only the user device cache, not installer device points.
     */
    public static boolean isSceneDeviceExist(String deviceId) {
        DeviceCacheHelper deviceCacheHelper = DeviceCacheManager.getInstance().getDeviceCacheHelper();
        return deviceCacheHelper.containsKey(deviceId);
    }

    public static boolean hasPushConfig(SHScene scene) {
        return scene != null && scene.getPushConfig() != null &&
                scene.getPushConfig().get("ali") != null &&
                !StringUtil.isEmpty(scene.getPushConfig().get("ali").getAppId());
    }

    // 根据场景ID找到场景名称，如果未找到则从描述中解析
    public static String getSceneNameById(String sceneId, String defaultSceneNameInfo) {
        // Only the ordinary scene cache is searched. If no scene is found, the name is parsed from
        // the given text, so a deleted scene can still show the name stored in an action
        // description.
        final SHScene shScene = !StringUtil.isEmpty(sceneId) ? SceneCacheManager.getInstance().getSceneCacheHelper().getSourceDataByKey(sceneId) : null;
        return shScene != null ? shScene.getName() : getSceneNameFromDescription(defaultSceneNameInfo);
    }

    // 无法根据ID找到场景时尝试从描述中解析获取场景名称
    public static String getSceneNameFromDescription(String description) {
        // Returns the bracket group captured by mPattern, or the placeholder when the text is null
        // or has no bracket pair.
        String sceneName = "未知场景";
        if (description != null) {
            Matcher m = mPattern.matcher(description);

            if (m.find()) {
                return m.group(m.groupCount());
            }
        }

        return sceneName;
    }

    /**
     * Builds one checkable option per childState entry. Keys are parsed as booleans and values are
     * the labels, which must be Strings or the cast fails. The current value may be a Boolean or a
     * String, and Boolean.parseBoolean turns null or any text other than "true" (in any case) into
     * false. For example, childState {"true":"On","false":"Off"} with current "true" checks only
     * the On option. Options follow the map's iteration order.
     */
    public List<SceneConditionAction> dataTypeBooleanHandler(SceneConditionAction action) {
        boolean curValue = false;

        if (action.getCurValue() instanceof Boolean){
            curValue = (boolean) action.getCurValue();
        } else {
            curValue = Boolean.parseBoolean((String)action.getCurValue());
        }


        Map<String,Object> childState = action.getChildState();

        List<SceneConditionAction> conditionActionList = new ArrayList<>();

        for (String key : childState.keySet()) {
            SceneConditionAction conditionAction = new SceneConditionAction((String) childState.get(key));
            conditionAction.setShowChecked(true);
            conditionAction.setChecked(curValue == Boolean.parseBoolean(key));
            conditionAction.setCurState((String) childState.get(key));
            conditionAction.setCurValue(Boolean.parseBoolean(key));
            conditionActionList.add(conditionAction);
        }

        return conditionActionList;
    }

    public DataTypeInt dataTypeIntHandler(SceneConditionAction action, String deviceName) {
        // The fraction is dropped by cutting at the dot: "12.7" gives "12" and "-3.2" gives "-3".
        // ".5" splits to an empty first part, which the next line turns into "0". A null value
        // also gives "0", and any other non-numeric text makes parseInt throw.
        String content = action.getCurValue() == null ? "0" : action.getCurValue().toString();
        if (content.contains(".")) {
            String[] split = content.split("\\.");
            content = split[0];
        }
        content = !TextUtils.isEmpty(content) ? content : "0";

        DataTypeInt dti = new DataTypeInt();
        dti.setMin(action.getMin());
        dti.setMax(action.getMax());
        dti.setDeviceName(deviceName);
        dti.setDesc(action.getDesc());
        dti.setValue(Integer.parseInt(content));
        // The child-state map is passed as the editor's tip, along with the min and max limits
        // from the action.
        dti.setTip(action.getChildState());
        dti.setFieldName(action.getPropertyName());
        dti.setType(action.getCompareType());
        return dti;
    }

    public DataTypeFloat dataTypeFloatHandler(SceneConditionAction action, String deviceName) {
        // A null or empty value becomes "0" before parsing. Unlike the integer editor, no min,
        // max, description or tip is set.
        String content = action.getCurValue() == null ? "0" : action.getCurValue().toString();
        content = !TextUtils.isEmpty(content) ? content : "0";

        DataTypeFloat dtf = new DataTypeFloat();
        dtf.setValue(Float.parseFloat(content));
        dtf.setFieldName(action.getPropertyName());
        dtf.setDeviceName(deviceName);
        dtf.setType(action.getCompareType());
        return dtf;
    }

    public void dateTypeEnumResult(SceneConditionAction action, Intent data) {
        // The chosen value is matched against the options parsed from the editor's JSON child
        // state by comparing String.valueOf on both sides, so 2 and "2" match. The first match
        // copies its state text and value into the action. No match, or JSON that parses to null,
        // leaves the action unchanged.
        DataTypeEnum dataTypeEnum = (DataTypeEnum) data.getSerializableExtra("dataType");
        Object value = dataTypeEnum.getValue();
        List<SceneConditionAction> childState = (List<SceneConditionAction>) JSONHelper.fromJson(dataTypeEnum.getChildState(), new TypeToken<List<SceneConditionAction>>() {
        }.getType());
        if (childState != null) {
            for (SceneConditionAction condition : childState) {
                if (StringUtil.equals(String.valueOf(condition.getCurValue()), String.valueOf(value))) {
                    action.setCurState(condition.getCurState());
                    action.setCurValue(condition.getCurValue());
                    break;
                }
            }
        }
    }

    public void dataTypeIntResult(SceneConditionAction action, Intent data) {
        // 滑条模拟，如果是负数转成其对应的正数(二进制)
        DataTypeInt dataTypeInt = (DataTypeInt) data.getSerializableExtra("dataType");
        Number simulatorNumber = dataTypeInt.getValue();
        // Only three types are handled. int32 just casts, and the slider value must then be an
        // Integer or the cast throws. uint8 and int16 pass through the ByteUtil helpers. Other
        // types keep the slider value as it is.
        switch (action.getType()) {
            case "int32":
                simulatorNumber = (Integer) simulatorNumber;
                break;
            case "uint8":
                simulatorNumber = ByteUtil.intSubLastByte((Integer) simulatorNumber);
                break;
            case "int16":
                simulatorNumber = ByteUtil.intSubLastShort((Integer) simulatorNumber);
                break;
            default:
                break;
        }

        // The display state and the stored value are updated together, and the compare type comes
        // from the editor.
        action.setCurState(String.valueOf(simulatorNumber));
        action.setCurValue(simulatorNumber);
        action.setCompareType(dataTypeInt.getType());
    }

    public void dataTypeFloatResult(SceneConditionAction action, Intent data) {
        DataTypeFloat dataTypeFloat = (DataTypeFloat) data.getSerializableExtra("dataType");
        // Copies the float, its text form and the compare type from the editor result into the
        // action.
        action.setCurState(String.valueOf(dataTypeFloat.getValue()));
        action.setCurValue(dataTypeFloat.getValue());
        action.setCompareType(dataTypeFloat.getType());
    }

    public SHBaseDevice createSceneBaseDevice(SHBaseDevice shBaseDevice) {
        // The icons and category are set on the copy returned by cloneSerializableObject, and only
        // when a product config with images exists. Otherwise the copy is returned without them.
        ProductConfig config = ProductConfigHelper.getInstance().getProductConfigByProductId(shBaseDevice.getProductId());
        SHBaseDevice baseDevice = FileUtil.cloneSerializableObject(shBaseDevice);
        if (config != null && config.getImgs() != null) {
            baseDevice.setCategoryId(config.getCategoryId());
            baseDevice.setCloseIcon(config.getImgs().getClose());
            baseDevice.setOfflineIcon(config.getImgs().getOffline());
            baseDevice.setOpenIcon(config.getImgs().getOpen());
        }
        return baseDevice;
    }

    // 过滤出场景关联的所有网关设备
    public static List<SHBaseDevice> filterGatewayAssociateWithScene(SHScene scene) {
        // Gateway IDs from trigger, condition and action devices go into one set, so a gateway
        // shared by several devices is listed once.
        final List<SHDeviceTrigger> triggers = scene.getTriggers().getDeviceTrigger(); // 触发设备
        final List<SHDeviceCondition> conditions = scene.getConditions().getDeviceConditions();
        final List<SHDeviceAction> actions = scene.getActions().getDeviceActions();
        Set<String> gatewayIds = new HashSet<>();

        // 过滤触发设备关联网关ID
        getGatewayIdsAssociateWithSceneConditionDevice(gatewayIds, triggers);

        // 过滤条件设备关联网关ID
        getGatewayIdsAssociateWithSceneConditionDevice(gatewayIds, conditions);

        // 过滤执行动作关联网关ID
        getGatewayIdsAssociateWithSceneConditionDevice(gatewayIds, actions);

        // 根据网关ID找到对应的设备
        List<SHBaseDevice> filterDevices = null;
        // Returns null when no gateway ID was found. convertSHScene2SceneCreated relies on that
        // null to keep cloud mode. A non-null list can still be empty when none of the gateway IDs
        // is in the device cache.
        if (!gatewayIds.isEmpty()) {
            filterDevices = new ArrayList<>();
            for (String gatewayId : gatewayIds) {
                SHBaseDevice gateway = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(gatewayId);
                if (gateway != null) {
                    filterDevices.add(gateway);
                }
            }
        }

        return filterDevices;
    }

    /**
     * Sets the action's value on every static property whose name equals the action's property
     * name. The device's extra map is replaced with a new one holding name to compare type for
     * those properties.
     */
    private SHBaseDevice singleBoolProperty(SHBaseDevice devicePoint, SceneConditionAction action) {
        Map<String, String> map = new HashMap<>(devicePoint.getStaticProperties().size());
        for (XGDeviceProperty xgDeviceProperty : devicePoint.getStaticProperties()) {
            if (action.getPropertyName().equals(xgDeviceProperty.getName())) {
                xgDeviceProperty.setValue(action.getCurValue());
                map.put(xgDeviceProperty.getName(), action.getCompareType());
            }
        }
        devicePoint.setExtra(map);
        return devicePoint;
    }

    public DataPointValueType getDataPointValueType(String type) {
        // Maps the type names used by data points. Unsigned widths map to UINT and signed ones to
        // INT, and any unlisted name falls back to BYTE. For example, "uint16" maps to UINT.
        switch (type) {
            case "bool":
                return DataPointValueType.BOOL;
            case "uint8":
            case "uint16":
            case "uint32":
                return DataPointValueType.UINT;
            case "int16":
            case "int32":
                return DataPointValueType.INT;
            case "float":
                return DataPointValueType.FLOAT;
            case "double":
                return DataPointValueType.DOUBLE;
            case "string":
                return DataPointValueType.STRING;
            default:
                return DataPointValueType.BYTE;
        }
    }

    // 更新SHScene所有设备相关信息（设备ID->设备名称，MAC，产品ID）
    public static void updateSHSceneDeviceInfo(SHScene scene) {
        // Refreshes name, MAC and product for each device in triggers, conditions and actions. The
        // lookup uses the real device ID, and the stored device ID is left unchanged. Null or
        // empty lists are skipped.
        if (scene == null) {
            return;
        } else {
            List<SHDeviceTrigger> deviceTriggers = scene.getTriggers().getDeviceTrigger();
            List<SHDeviceCondition> deviceConditions = scene.getConditions().getDeviceConditions();
            List<SHDeviceAction> deviceActions = scene.getActions().getDeviceActions();

            if (deviceTriggers != null && !deviceTriggers.isEmpty()) {
                for (SHDeviceTrigger trigger : deviceTriggers) {
                    SHBaseDevice device = trigger.getDevice();
                    if (device != null) {
                        updateTargetDeviceInfoExcludeDeviceId(device, SmartHomeCommonUtil.getRealDeviceId(device));
                    }
                }
            }

            if (deviceConditions != null && !deviceConditions.isEmpty()) {
                for (SHDeviceCondition condition : deviceConditions) {
                    SHBaseDevice targetDevice = condition.getDevice();
                    if (targetDevice != null) {
                        updateTargetDeviceInfoExcludeDeviceId(targetDevice, SmartHomeCommonUtil.getRealDeviceId(targetDevice));
                    }
                }
            }

            if (deviceActions != null && !deviceActions.isEmpty()) {
                for (SHDeviceAction action : deviceActions) {
                    SHBaseDevice device = action.getDevice();
                    updateTargetDeviceInfoExcludeDeviceId(device, SmartHomeCommonUtil.getRealDeviceId(device));
                }
            }
        }
    }

    // 转换所有关联设备至所在的设备网关网关列表
    public static List<SceneEdgeGateway> toEdgeGateway(List<SHBaseDevice> gatewayList) {
        // A null gateway list gives null, which keeps the absent and empty cases apart for the
        // API. Only MAC and product ID are carried over.
        List<SceneEdgeGateway> dest = null;
        if (gatewayList != null) {
            dest = new ArrayList<>();
            for (SHBaseDevice gateway : gatewayList) {
                SceneEdgeGateway sceneEdgeGateway = new SceneEdgeGateway();
                sceneEdgeGateway.mac = gateway.getMac();
                sceneEdgeGateway.productId = gateway.getProductId();
                dest.add(sceneEdgeGateway);
            }
        }
        return dest;
    }

    // 转换用户设置的推送配置至平台接口使用类
    public static Map<String, ScenePushConfig> toPushConfig(Map<String, SHPushConfig> pushConfigMap) {
        // A null map gives null rather than an empty map. Otherwise each key is kept, and a new
        // API object holds the entry's app ID and content.
        Map<String, ScenePushConfig> deviceAlarmConfigMap = new HashMap<>();
        if (pushConfigMap != null) {

            for (Map.Entry<String, SHPushConfig> entry : pushConfigMap.entrySet()) {
                ScenePushConfig pushConfig = new ScenePushConfig();
                pushConfig.appId = entry.getValue().getAppId();
                pushConfig.content = entry.getValue().getContent();
                deviceAlarmConfigMap.put(entry.getKey(), pushConfig);
            }
        } else {
            return null;
        }
        return deviceAlarmConfigMap;
    }

    // 转换用户设置的动作至平台接口使用类
    public static SceneActionObject toActions(SHActions actionslist) {
        // All actions go into one list with exec "batch": device actions first, then enable-scene,
        // then execute-scene actions. covertToAction sorts them back by type.
        SceneActionObject result = new SceneActionObject();
        List<SceneAction> list = new ArrayList<>();
        result.list = list;
        result.exec = "batch";
        if (actionslist.getDeviceActions() != null && actionslist.getDeviceActions().size() != 0) {
            List<SHDeviceAction> deviceActionslist = actionslist.getDeviceActions();
            //设备动作列表
            for (SHDeviceAction shDeviceAction : deviceActionslist) {
                String productId = shDeviceAction.getDevice().getProductId();
                SHThingModel shThingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(productId);
                // Each device action sends its static properties as the input map, property name
                // to value, through the attribute-set service. Product ID, MAC and xnms come from
                // the device and the cached thing model.
                SceneAction action = new SceneAction("invoke_service");
                NumberFixedLinkedHashMap numberFixedLinkedHashMap = new NumberFixedLinkedHashMap();
                // As in toTriggers, the thing model cache must hold this product.
                if (shThingModel == null) {
                    // The exception leaves this method, and convertSHScene2SceneCreated, without
                    // building a partial result.
                    throw new cn.aldevia.api.model.common.Error("未获取创建参数的必须数据，请刷新列表后重试", 0);
                }
                action.xnms = shThingModel.getXnms();
                action.thingId = shDeviceAction.getDevice().getDeviceId();
                action.productId = shDeviceAction.getDevice().getProductId();
                action.mac = shDeviceAction.getDevice().getMac();
                // 下发动作
                action.service = "device_attribute_set_service";
                for (XGDeviceProperty xgDeviceProperty : shDeviceAction.getDevice().getStaticProperties()) {
                    numberFixedLinkedHashMap.put(xgDeviceProperty.getName(), xgDeviceProperty.getValue());
                }
                action.input = numberFixedLinkedHashMap;
                list.add(action);
            }
        }

        //场景动作列表
        if (actionslist.getSceneActions() != null && actionslist.getSceneActions().size() != 0) {
            List<SceneAction> scenesceneAction = new ArrayList<>();
            List<SHSceneEnableAction> sceneAction = actionslist.getSceneActions();
            for (SHSceneEnableAction shSceneEnableAction : sceneAction) {
                // Enable-scene entries carry the target scene ID, the description and the enable
                // flag.
                SceneAction scenesceneActions = new SceneAction("scene_enable");
                scenesceneActions.sceneId = shSceneEnableAction.getSceneId();
                scenesceneActions.description = shSceneEnableAction.getDescription();
                scenesceneActions.enable = shSceneEnableAction.isEnable();
                scenesceneAction.add(scenesceneActions);
            }
            list.addAll(scenesceneAction);
        }


        if (actionslist.getSceneExecActions() != null && actionslist.getSceneExecActions().size() != 0) {
            //执行场景列表
            List<SHSceneExecAction> sceneExecActions = actionslist.getSceneExecActions();
            for (SHSceneExecAction sceneExecAction : sceneExecActions) {
                // Execute-scene entries carry only scene ID and description.
                SceneAction action = new SceneAction("scene");
                action.sceneId = sceneExecAction.getSceneId();
                action.description = sceneExecAction.getDescription();
                list.add(action);
            }
        }

        return result;
    }


    // 转换用户设置的条件至平台接口使用类
    public static SceneConditionObject toConditions(SHConditions conditionslistr) {
        // Time ranges, device conditions and weather conditions all go into one list, and
        // operationType "and" means every entry must hold.
        SceneConditionObject conditionObject = new SceneConditionObject();
        List<SceneCondition> sceneConditionsTime = new ArrayList<>();

        if (conditionslistr.getSceneTimes() != null) {
            //时间限制
            for (SHSceneTime shSceneTimes : conditionslistr.getSceneTimes()) {
                SceneCondition sceneCondition = new SceneCondition();
                SceneTimeRangeParams sceneTimeRangeParams = new SceneTimeRangeParams();
                // All-day is sent as the fixed range 00:00 to 23:59. covertToCondition treats
                // exactly that pair as all-day again, so the flag survives a round trip.
                if (shSceneTimes.isAllDay()) {//全天
                    sceneTimeRangeParams.clockBegin = "00:00";
                    sceneTimeRangeParams.clockEnd = "23:59";
                } else {
                    sceneTimeRangeParams.clockBegin = shSceneTimes.getStartTime();
                    sceneTimeRangeParams.clockEnd = shSceneTimes.getEndTime();
                }
                sceneTimeRangeParams.week = shSceneTimes.getWeek();
                sceneCondition.params = sceneTimeRangeParams;
                sceneCondition.type = "time_range";// 限制时间
                sceneConditionsTime.add(sceneCondition);
            }

        }

        if (conditionslistr.getDeviceConditions() != null) {
            //设备条件
            List<SHDeviceCondition> deviceConditions = conditionslistr.getDeviceConditions();
            for (SHDeviceCondition shDeviceCondition : deviceConditions) {
                String productId = shDeviceCondition.getDevice().getProductId();
                SHThingModel shThingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(productId);
                SceneCondition sceneCondition = new SceneCondition();
                // Device conditions need the product's thing model for its xnms. Without it the
                // whole conversion throws.
                if (shThingModel == null) {
                    throw new cn.aldevia.api.model.common.Error("未获取创建参数的必须数据，请刷新列表后重试", 0);
                }
                sceneCondition.xnms = shThingModel.getXnms();
                sceneCondition.thingId = shDeviceCondition.getDevice().getDeviceId();
                sceneCondition.productId = shDeviceCondition.getDevice().getProductId();
                sceneCondition.mac = shDeviceCondition.getDevice().getMac();

                // When a device condition has no field list, its condition field is left unset
                // instead of being sent as an empty list.
                if (shDeviceCondition.getConditions() != null) {
                    List<SceneExtraCondition> list = new ArrayList<>();
                    for (SHConditionField shConditionField : shDeviceCondition.getConditions()) {
                        SceneExtraCondition sceneExtraCondition = new SceneExtraCondition();
                        sceneExtraCondition.field = shConditionField.getField();
                        sceneExtraCondition.compareType = shConditionField.getCompareType();
                        sceneExtraCondition.compareValue = shConditionField.getCompareValue();
                        list.add(sceneExtraCondition);
                    }
                    sceneCondition.condition = list;
                }
                sceneConditionsTime.add(sceneCondition);
            }
        }

        if (conditionslistr.getWeatherConditions() != null) {
            // 气象条件
            for (SHWeather shWeather : conditionslistr.getWeatherConditions()) {
                // Each weather entry becomes a condition with a single clause. The field is the
                // weather index's enum value, and the compare type and value come from the entry.
                List<SceneExtraCondition> sceneExtraConditionList = new ArrayList<>();
                SceneCondition sceneCondition = new SceneCondition();
                sceneCondition.xnms = toWeatherXnms(shWeather);
                sceneCondition.thingId = shWeather.getWeatherThingId();
                SceneExtraCondition sceneExtraCondition = new SceneExtraCondition();
                sceneExtraCondition.field = shWeather.getWeatherIndex().getValue(); // 字段字符串
                sceneExtraCondition.compareType = shWeather.getCompareType();
                sceneExtraCondition.compareValue = shWeather.getValue();
                sceneExtraConditionList.add(sceneExtraCondition);
                sceneCondition.condition = sceneExtraConditionList;
                sceneConditionsTime.add(sceneCondition);
            }
        }
        conditionObject.list = sceneConditionsTime;


        conditionObject.operationType = "and";

        return conditionObject;
    }

    public static List<SceneThingTrigger> toTriggers(SHTriggers triggerslistr) {
        // Builds triggers in the order timers, then device triggers, then weather triggers.
        List<SceneThingTrigger> list = new ArrayList<>();

        //触发时间条件
        if (!CommonUtil.isCollectionEmpty(triggerslistr.getSceneTimes())) {
            for (SHSceneTime shSceneTimes : triggerslistr.getSceneTimes()) {
                SceneThingTrigger sceneThingTrigger = new SceneThingTrigger();
                SceneTimerParams sceneTimerParams = new SceneTimerParams();
                // Each time trigger becomes a "timer" entry whose cron string comes from
                // createSceneCronExpression.
                String cron = createSceneCronExpression(shSceneTimes);
                sceneTimerParams.cron = cron;
                sceneThingTrigger.parms = sceneTimerParams;
                sceneThingTrigger.type = "timer";
                list.add(sceneThingTrigger);
            }
        }

        //触发设备条件
        if (!CommonUtil.isCollectionEmpty(triggerslistr.getDeviceTrigger())) {
            for (SHDeviceTrigger shDeviceTrigger : triggerslistr.getDeviceTrigger()) {
                String productId = shDeviceTrigger.getDevice().getProductId();
                SHThingModel shThingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(productId);
                if (shThingModel == null) {
                    throw new cn.aldevia.api.model.common.Error("未获取创建参数的必须数据，请刷新列表后重试", 0);
                }

                SceneThingTrigger sceneThingTrigger = new SceneThingTrigger();
                String xnms = shThingModel.getXnms();
                // The event is chosen from the thing model's xnms, and "smart_access" is tested
                // first. For the parking log models the suffix is also cut from xnms: a path
                // ending in "parkinglotpass_in_log" is sent as ending in "parkinglot" with event
                // "pass_in_log". covertToTrigger accepts these same four events as device
                // triggers.
                String event = "device_attribute_sync_event";
                if (xnms.contains("smart_access")) {
                    event = "open_record";
                } else if (xnms.contains("parkinglotpass_in_log")) {
                    event = "pass_in_log";
                    xnms = xnms.replace("pass_in_log", "");
                } else if (xnms.contains("parkinglotpass_out_log")) {
                    event = "pass_out_log";
                    xnms = xnms.replace("pass_out_log", "");
                }

                sceneThingTrigger.xnms = xnms;
                sceneThingTrigger.thingId = shDeviceTrigger.getDevice().getDeviceId();
                sceneThingTrigger.productId = shDeviceTrigger.getDevice().getProductId();
                sceneThingTrigger.mac = shDeviceTrigger.getDevice().getMac();
                sceneThingTrigger.event = event;

                // A device trigger with no field list is sent without extra. Otherwise every
                // field, compare type and compare value becomes one clause.
                if (shDeviceTrigger.getConditions() != null) {
                    SceneExtra extra = new SceneExtra();
                    List<SceneExtraCondition> list1 = new ArrayList<>();
                    for (SHConditionField shConditionField : shDeviceTrigger.getConditions()) {
                        SceneExtraCondition sceneExtraCondition = new SceneExtraCondition();
                        sceneExtraCondition.field = shConditionField.getField();
                        sceneExtraCondition.compareType = shConditionField.getCompareType();
                        sceneExtraCondition.compareValue = shConditionField.getCompareValue();
                        //限制数据
                        list1.add(sceneExtraCondition);
                    }
                    extra.condition = list1;
                    sceneThingTrigger.extra = extra;
                }

                list.add(sceneThingTrigger); // 设备触发

            }
        }


        // Weather triggers use event "weather_update" and the same single-clause layout as weather
        // conditions.
        if (!CommonUtil.isCollectionEmpty(triggerslistr.getWeatherTriggers())) { // 气象
            for (SHWeather shWeather : triggerslistr.getWeatherTriggers()) {
                List<SceneExtraCondition> sceneExtraConditionList = new ArrayList<>();
                SceneThingTrigger sceneThingTrigger = new SceneThingTrigger();

                sceneThingTrigger.xnms = toWeatherXnms(shWeather);
                sceneThingTrigger.thingId = shWeather.getWeatherThingId();
                sceneThingTrigger.event = "weather_update"; // 气象指数变化

                SceneExtraCondition sceneExtraCondition = new SceneExtraCondition();
                sceneExtraCondition.field = shWeather.getWeatherIndex().getValue(); // 字段字符串
                sceneExtraCondition.compareType = shWeather.getCompareType();
                sceneExtraCondition.compareValue = shWeather.getValue();
                sceneExtraConditionList.add(sceneExtraCondition);

                SceneExtra extra = new SceneExtra();
                extra.condition = sceneExtraConditionList;
                sceneThingTrigger.extra = extra;


                list.add(sceneThingTrigger);
            }
        }

        return list;
    }

    // 获取气象指数的目录
    private static String toWeatherXnms(SHWeather shWeather) {
        // Builds a path of five segments joined by "/": a fixed prefix, "weather_air" for the PM
        // condition or "weather" otherwise, then the country, province and city codes. The inbound
        // converters rely on this. covertToCondition spots weather by "weather" in xnms, which
        // also matches "weather_air", and both inbound converters read the codes back from
        // thingId.
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("xlink");
        stringBuffer.append("/");

        if (shWeather.getWeatherCondition().equals(SHWeatherEnum.WeatherCondition.CONDITION_PM)) { // PM2.5
            stringBuffer.append("weather_air");
        } else { // 气象
            stringBuffer.append("weather");
        }

        stringBuffer.append("/");
        stringBuffer.append(shWeather.getCountryCode());
        stringBuffer.append("/");
        stringBuffer.append(shWeather.getProvinceCode());
        stringBuffer.append("/");
        stringBuffer.append(shWeather.getCityCode());
        return stringBuffer.toString();
    }


    public static SHSceneTime cronToSceneTime(SceneThingTrigger sceneThingTrigger) {
        SHSceneTime shSceneTimes = new SHSceneTime();
        // Expects the layout written by createSceneCronExpression: seconds, minute, hour, day,
        // month, week, then an optional year. Index 0 (seconds) is ignored, and fewer than six
        // fields make the index reads throw.
        String cron = sceneThingTrigger.parms.cron;
        String[] spl = cron.split(" ");
        String minute, hour, day, month, week, year = null;
        minute = spl[1]; // 分
        hour = spl[2]; // 时
        day = spl[3]; // 日
        month = spl[4]; // 月
        week = spl[5]; // 周
        if (spl.length >= 7) {
            year = spl[6];
        }
        shSceneTimes.setStartMinute(minute);
        shSceneTimes.setStartHour(hour);

        // 指定了日、月、年时不重复，否则按周处理
        if ((!StringUtil.isEmpty(day) && !StringUtil.isEmpty(month) && !StringUtil.isEmpty(year))) {
            List<Integer> list = new ArrayList<>();
            shSceneTimes.setWeekRepeat(list);
        } else {
            //处理周
            List<Integer> list = repeatWeek(week);
            shSceneTimes.setWeekRepeat(list);
        }
        return shSceneTimes;
    }

    /**
     * Unlike repeatWeek, numbers are kept as they are: "1,3,5" gives [1, 3, 5] and "4" gives [4].
     * Text without a comma and longer than one character, such as "12" or "*", gives an empty
     * list, and a non-numeric piece between commas throws.
     */
    private static List<Integer> convertWeekString2WeekInt(String weekString) {
        final List<Integer> weekList = new ArrayList<>();
        if (weekString == null) {
            return weekList;
        }

        boolean isDivider = weekString.contains(",");
        if (isDivider) {
            String[] weekStringArray = weekString.split(",");

            for (int i = 0; i < weekStringArray.length; i++) {
                weekList.add(Integer.valueOf(weekStringArray[i]));
            }
        } else if (weekString.length() == 1 && Character.isDigit(weekString.charAt(0))) {
            weekList.add(Integer.valueOf(weekString));
        }

        return weekList;
    }


    /**
     * "*" or "?" means every day, 1 to 7. Comma lists and single digits are mapped from cron
     * numbering through cronToNormalWeek: "1,7" gives [7, 6]. Anything else gives an empty list.
     */
    private static List<Integer> repeatWeek(String cronWeek) {
        List<Integer> list = new ArrayList<>();
        if (cronWeek != null) {
            if (cronWeek.equals("*") || cronWeek.equals("?")) {
                // 全部
                for (int i = 1; i <= 7; i++) {
                    list.add(i);
                }
            } else if (cronWeek.contains(",")) {
                String[] weekString = cronWeek.split(",");

                for (int i = 0; i < weekString.length; i++) {
                    int w = Integer.parseInt(weekString[i]);
                    int week = cronToNormalWeek(w);
                    list.add(week);
                }
            } else if (cronWeek.length() == 1 && Character.isDigit(cronWeek.charAt(0))) {
                int w = Integer.valueOf(cronWeek);
                int week = cronToNormalWeek(w);
                list.add(week);
            }
        }
        return list;
    }

    /**
     * Splits on commas and parses each piece without renumbering. Null or empty text gives an
     * empty list, and a non-numeric piece throws.
     */
    private static List<Integer> conditionRepeatWeek(String weekStrings) {
        if (TextUtils.isEmpty(weekStrings)) {
            return new ArrayList<>();
        }
        List<Integer> weeks = new ArrayList<>();
        String string[] = weekStrings.split(",");
        for (String week : string) {
            weeks.add(Integer.parseInt(week));
        }
        return weeks;
    }

    // 转换用户场景至平台接口使用类
    public static SceneCreated convertSHScene2SceneCreated(SHScene shScene) {
        List<SceneThingTrigger> triggers = null;
        SceneConditionObject conditions_object = null;
        SceneActionObject value_object = null;
        Map<String, ScenePushConfig> pushConfig = null;

        //触发器
        triggers = toTriggers(shScene.getTriggers());
        //条件
        conditions_object = toConditions(shScene.getConditions());
        //动作
        value_object = toActions(shScene.getActions());
        //推送
        if (shScene.getPushConfig() != null && !shScene.getPushConfig().isEmpty()) {
            SHPushConfigMapConverter mapConverter = EntityConverter.getConverter(SHPushConfigMapConverter.class);
            pushConfig = mapConverter.reconvert(shScene.getPushConfig());
        }
        //边缘网关mac产品id
        List<SHBaseDevice> base_Device = filterGatewayAssociateWithScene(shScene);
        // Edge mode needs both a gateway list from filterGatewayAssociateWithScene and the edge
        // flag in the app's scene config. The gateway list is sent either way.
        String execMode = "cloud";
        if (base_Device != null && CommonUtil.containsFlag(SmartHomeApplication.getSmartHomeConfig().getSceneFlag(), SmartHomeConfig.Builder.FLAG_SCENE_EDGE_GATEWAY_MODE)) {
            execMode = "edge";
        }

        SceneCreated sceneCreated = new SceneCreated();
        sceneCreated.name = shScene.getName();
        sceneCreated.icon = shScene.getIconRes();
        sceneCreated.description = shScene.getDescription();
        sceneCreated.triggers = triggers;
        sceneCreated.conditions = conditions_object;
        sceneCreated.actions = value_object;
        sceneCreated.pushConfig = pushConfig;
        sceneCreated.type = shScene.getType();
        List<SceneEdgeGateway> edgeGateways = SceneHelper.toEdgeGateway(base_Device);
        sceneCreated.execMode = execMode;
        sceneCreated.edgeGateways = edgeGateways;
        sceneCreated.displayOption = shScene.getDisplayOption();
        return sceneCreated;
    }

    // 转换所有关联设备至所在的设备网关网关列表
    public static List<SHBaseDevice> convertToEdgeGateway(Scene scene) {
        // The reverse of toEdgeGateway. A null list stays null, and each gateway becomes a bare
        // device with only MAC and product ID set.
        List<SHBaseDevice> gatewayList = null;
        if (scene.edgeGateways != null) {
            gatewayList = new ArrayList<>();
            for (SceneEdgeGateway sceneEdgeGateway : scene.edgeGateways) {
                SHBaseDevice shBaseDevice = new SHBaseDevice();
                shBaseDevice.setMac(sceneEdgeGateway.mac);
                shBaseDevice.setProductId(sceneEdgeGateway.productId);
                gatewayList.add(shBaseDevice);
            }
        }
        return gatewayList;
    }

    // 转换用户设置的推送配置至UI使用类
    public static Map<String, SHPushConfig> convertToPushConfig(Map<String, ScenePushConfig> pushConfigMap) {

        // A null map gives null. Each entry becomes an SHPushConfig built from its app ID and
        // content.
        Map<String, SHPushConfig> shPushConfigMap = new HashMap<String, SHPushConfig>();
        if (pushConfigMap != null) {

            for (Map.Entry<String, ScenePushConfig> entry : pushConfigMap.entrySet()) {
                SHPushConfig pushConfig = new SHPushConfig(entry.getValue().appId, entry.getValue().content);
                shPushConfigMap.put(entry.getKey(), pushConfig);
            }
        } else {
            return null;
        }
        return shPushConfigMap;
    }


    // 转换用户设置的动作至UI使用类
    public static SHActions covertToAction(SceneActionObject value_object) {
        SHActions result = new SHActions();
        List<SHDeviceAction> deviceActions = new ArrayList<>();
        List<SHSceneEnableAction> sceneEnableActionslist = new ArrayList<>();
        List<SHSceneExecAction> actions = new ArrayList<>();
        // With a null object or null list the setters are skipped, so the returned SHActions keeps
        // its default lists. Actions with other type strings are ignored.
        if (value_object != null && value_object.list != null) {


            //动作列表
            List<SceneAction> actionslist = value_object.list;
            if (actionslist != null && actionslist.size() != 0) {
                //设备动作列表
                for (SceneAction action : actionslist) {
                    if ("invoke_service".equals(action.type)) {
                        {
                            //设备列表处理
                            //xnms thingId productId mac
                            SHBaseDevice targetDevice = createTargetDevice(action.thingId, action.xnms, action.productId, action.mac);

                            //设置值的处理
                            List<XGDeviceProperty> staticProperties = new ArrayList<>();
                            if (action.input != null) {
                                //获取物模型
                                SHThingModel shThingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(action.productId);

                                NumberFixedLinkedHashMap map = new NumberFixedLinkedHashMap();
                                map.putAll(action.input);


                                // With a thing model, only input keys that match model attribute
                                // fields are kept, in attribute order, and null values are
                                // dropped. Without a model, every input entry is kept in input
                                // order.
                                if (shThingModel != null && shThingModel.getAttributes() != null) {
                                    for (SHThingModelAttribute shThingModelAttribute : shThingModel.getAttributes()) {
                                        Object property = map.get(shThingModelAttribute.getField());
                                        if (property != null) {
                                            XGDeviceProperty xgDeviceProperty = new XGDeviceProperty(null, null, property);
                                            xgDeviceProperty.setName(shThingModelAttribute.getField());
                                            staticProperties.add(xgDeviceProperty);

                                        }
                                    }
                                } else {
                                    for (Map.Entry<String, Object> entry : map.entrySet()) {
                                        XGDeviceProperty xgDeviceProperty = new XGDeviceProperty(null, null, entry.getValue());
                                        xgDeviceProperty.setName(entry.getKey());
                                        staticProperties.add(xgDeviceProperty);
                                    }
                                }
                            }

                            targetDevice.setStaticProperties(staticProperties);
                            // The device, with its rebuilt static properties, is wrapped together
                            // with the action's thing state.
                            SHDeviceAction deviceAction = new SHDeviceAction(targetDevice, action.thingState);
                            deviceActions.add(deviceAction);


                        }
                    } else if ("scene_enable".equals(action.type)) {
                        // Enable-scene and execute-scene entries get back the scene ID and
                        // description that toActions sent, and enable entries also get their flag.
                        SHSceneEnableAction shSceneEnableAction = new SHSceneEnableAction();
                        shSceneEnableAction.setSceneId(action.sceneId);
                        shSceneEnableAction.setDescription(action.description);
                        shSceneEnableAction.setEnable(action.enable);
                        sceneEnableActionslist.add(shSceneEnableAction);
                    } else if ("scene".equals(action.type)) {

                        SHSceneExecAction sceneExecAction = new SHSceneExecAction();
                        sceneExecAction.setSceneId(action.sceneId);
                        sceneExecAction.setDescription(action.description);
                        actions.add(sceneExecAction);
                    }
                }

            }
            result.setSceneActions(sceneEnableActionslist);
            result.setDeviceActions(deviceActions);
            result.setSceneExecActions(actions);

        }

        return result;
    }

    // 转换用户触发器至UI使用类
    public static SHTriggers covertToTrigger(List<SceneThingTrigger> triggerslistr) {
        SHTriggers result = new SHTriggers();
        List<SHSceneTime> sceneTimeslist = new ArrayList<>();
        List<SHDeviceTrigger> shDeviceTriggerlist = new ArrayList<>();
        List<SHWeather> shWeathers = new ArrayList<>();
        // A null list returns the result before any setter runs, so its lists are whatever
        // SHTriggers starts with.
        if (triggerslistr == null) {
            return result;
        }
        for (SceneThingTrigger triggers : triggerslistr) {
            //时间
            if ("timer".equals(triggers.type)) {
                SHSceneTime sceneTimes = cronToSceneTime(triggers);
                sceneTimeslist.add(sceneTimes);
            }

            // "tml" triggers with one of the four device events become device triggers. Every
            // other "tml" trigger is read as weather, and types other than "timer" and "tml" are
            // ignored.
            if ("tml".equals(triggers.type)) {
                //设备触发条件
                if (triggers.event != null && (triggers.event.equals("device_attribute_sync_event") ||
                        triggers.event.equals("open_record") ||
                        triggers.event.equals("pass_in_log") ||
                        triggers.event.equals("pass_out_log")
                )) {
                    //设备列表处理
                    //xnms thingId productId mac
                    SHBaseDevice targetDevice = createTargetDevice(triggers.thingId, triggers.xnms, triggers.productId, triggers.mac);

                    //限制条件处理
                    List<XGDeviceProperty> staticProperties = new ArrayList<>();
                    // extra is read without a null check, so device triggers must carry it. The
                    // device's extra map is replaced on each pass, so it ends up holding only the
                    // last field and its compare type.
                    for (SceneExtraCondition sceneExtraCondition : triggers.extra.condition) {
                        XGDeviceProperty xgDeviceProperty = new XGDeviceProperty(null, null, sceneExtraCondition.compareValue);
                        xgDeviceProperty.setName(sceneExtraCondition.field);
                        staticProperties.add(xgDeviceProperty);

                        Map<String, String> map = new HashMap<>(1);
                        map.put(sceneExtraCondition.field, sceneExtraCondition.compareType);
                        targetDevice.setExtra(map);
                    }

                    targetDevice.setStaticProperties(staticProperties);


                    // 转换类型
                    SHConditionFieldConverter shConditionFieldConverter = EntityConverter.getConverter(SHConditionFieldConverter.class);
                    List<SHConditionField> conditionFields = shConditionFieldConverter.convertList(triggers.extra.condition);
                    SHDeviceTrigger shDeviceTrigger = new SHDeviceTrigger(targetDevice, triggers.thingState, conditionFields);
                    shDeviceTriggerlist.add(shDeviceTrigger);
                } else {
                    SHWeather shWeather = new SHWeather(); // 放入
                    // Any segment count other than three leaves the codes unset instead of
                    // failing.
                    String[] thingIdSpl = triggers.thingId.split("_"); // 国家代码 省份代码 城市代码
                    // thingId 格式为国家代码、省份代码、城市代码以下划线相连
                    if (thingIdSpl.length == 3) {
                        shWeather.setCountryCode(thingIdSpl[0]);
                        shWeather.setProvinceCode(thingIdSpl[1]);
                        shWeather.setCityCode(thingIdSpl[2]);
                    }
                    if (triggers.extra != null && triggers.extra.condition != null) {
                        // Compare type and value are overwritten for each clause, so the last
                        // clause wins. The weather index is set only when the field equals an enum
                        // value, and the weather category comes from substrings of the field.
                        for (SceneExtraCondition condition : triggers.extra.condition) {
                            shWeather.setCompareType(condition.compareType);
                            for (SHWeatherEnum.WeatherIndex weatherIndex : SHWeatherEnum.WeatherIndex.values()) {
                                if (condition.field.equals(weatherIndex.getValue())) {
                                    shWeather.setWeatherIndex(weatherIndex);
                                    shWeather.setWeatherCondition(getWeatherCondition(condition.field));
                                }
                            }

                            shWeather.setValue(condition.compareValue);
                        }
                    }

                    shWeathers.add(shWeather);
                }

            }

        }

        //时间数据设置
        result.setSceneTimes(sceneTimeslist);
        //设备列表处理
        result.setDeviceTrigger(shDeviceTriggerlist);
        // 设置气象触发器
        result.setWeatherTriggers(shWeathers);
        return result;
    }

    // 转换用户条件至UI使用类
    public static SHConditions covertToCondition(SceneConditionObject conditionslistObject) {
        SHConditions result = new SHConditions();
        List<SHSceneTime> sceneTimeslist = new ArrayList<>();
        List<SHWeather> shWeathers = new ArrayList<>();
        List<SHDeviceCondition> shDeviceConditionlist = new ArrayList<>();
        // A null object or list returns the result with SHConditions' default lists, because the
        // setters are skipped.
        if (conditionslistObject != null && conditionslistObject.list != null) {
            //条件列表
            //时间条件时
            for (SceneCondition conditions : conditionslistObject.list) {
                if ("time_range".equals(conditions.type)) {
                    //对数据进行处理
                    SHSceneTime shSceneTime = new SHSceneTime();
                    // Expects "HH:mm" text. A part that does not split into exactly two pieces
                    // leaves that hour and minute unset.
                    String[] clockBeginArray = conditions.params.clockBegin.split(":");
                    String[] clockEndArray = conditions.params.clockEnd.split(":");
                    if (clockBeginArray.length == 2) {
                        shSceneTime.setStartHour(clockBeginArray[0]);
                        shSceneTime.setStartMinute(clockBeginArray[1]);
                    }
                    if (clockEndArray.length == 2) {
                        shSceneTime.setEndHour(clockEndArray[0]);
                        shSceneTime.setEndMinute(clockEndArray[1]);
                    }

                    //全天
                    if (conditions.params.clockBegin.equals("00:00") && conditions.params.clockEnd.equals("23:59")) {
                        shSceneTime.setAllDay(true);
                    }
                    List<Integer> weeks = new ArrayList<>();

                    //处理周
                    String week = conditions.params.week; // 星期
                    // The sentinel text counts as no week data and gives an empty repeat list, the
                    // same as null.
                    if (week != null && !week.equals("the week data is null,check set first")) {
                        weeks = convertWeekString2WeekInt(week);
                    }
                    shSceneTime.setWeekRepeat(weeks);
                    sceneTimeslist.add(shSceneTime);
                }
                if ("tml_attribute".equals(conditions.type)) {
                    // 设备条件
                    if (conditions.xnms.contains("weather") || conditions.xnms.contains("weather_air")) { // 气象
                        SHWeather shWeather = new SHWeather();
                        String[] thingIdSpl = conditions.thingId.split("_"); // 国家代码 省份代码 城市代码
                        // thingId 格式为国家代码、省份代码、城市代码以下划线相连
                        if (thingIdSpl.length == 3) {
                            shWeather.setCountryCode(thingIdSpl[0]);
                            shWeather.setProvinceCode(thingIdSpl[1]);
                            shWeather.setCityCode(thingIdSpl[2]);
                        }
                        if (conditions.condition != null) {
                            for (SceneExtraCondition condition : conditions.condition) {
                                shWeather.setCompareType(condition.compareType);
                                for (SHWeatherEnum.WeatherIndex weatherIndex : SHWeatherEnum.WeatherIndex.values()) {
                                    if (condition.field.equals(weatherIndex.getValue())) {
                                        shWeather.setWeatherIndex(weatherIndex);
                                        shWeather.setWeatherCondition(getWeatherCondition(condition.field));
                                    }
                                }

                                shWeather.setValue(condition.compareValue);
                            }
                        }
                        shWeathers.add(shWeather);
                    } else { // 设备
                        //设备列表处理
                        //xnms thingId productId mac
                        SHBaseDevice targetDevice = createTargetDevice(conditions.thingId, conditions.xnms, conditions.productId, conditions.mac);

                        List<XGDeviceProperty> staticProperties = new ArrayList<>();
                        // The compare type is also stored on each property's extra. The device
                        // extra map is replaced on each pass, as in covertToTrigger, so it keeps
                        // the last field only.
                        for (SceneExtraCondition sceneExtraCondition : conditions.condition) {
                            XGDeviceProperty xgDeviceProperty = new XGDeviceProperty(null, null, sceneExtraCondition.compareValue);
                            xgDeviceProperty.setName(sceneExtraCondition.field);
                            xgDeviceProperty.setExtra(sceneExtraCondition.compareType);
                            staticProperties.add(xgDeviceProperty);

                            Map<String, String> map = new HashMap<>(1);
                            map.put(sceneExtraCondition.field, sceneExtraCondition.compareType);
                            targetDevice.setExtra(map);
                        }

                        targetDevice.setStaticProperties(staticProperties);

                        // 转换类型
                        SHConditionFieldConverter shConditionFieldConverter = EntityConverter.getConverter(SHConditionFieldConverter.class);
                        List<SHConditionField> convertList = shConditionFieldConverter.convertList(conditions.condition);
                        SHDeviceCondition shDeviceCondition = new SHDeviceCondition(targetDevice, conditions.thingState, convertList);
                        shDeviceConditionlist.add(shDeviceCondition);


                    }

                }

            }
            result.setSceneTimes(sceneTimeslist);
            result.setWeatherConditions(shWeathers); // 气象设置
            //设备列表处理
            result.setDeviceConditions(shDeviceConditionlist);
        }


        return result;
    }

    // 创建场景目标设备，设置thingId，productId，mac
    public static SHBaseDevice createTargetDevice(String thingId, String xnms, String productId, String mac) {
        SHBaseDevice targetDevice = new SHBaseDevice();
        // Cached name, MAC and product are filled first. The explicit non-empty MAC and product
        // arguments then override them.
        // 目标设备初始化
        targetDevice.setDeviceId(thingId);
        updateTargetDeviceInfoExcludeDeviceId(targetDevice, thingId);

        if (!TextUtils.isEmpty(mac)) {
            targetDevice.setMac(mac);
        }

        if (!TextUtils.isEmpty(productId)) {
            targetDevice.setProductId(productId);
        } else if (TextUtils.isEmpty(targetDevice.getProductId()) && !TextUtils.isEmpty(xnms) && xnms.contains("device") && xnms.split("/").length > 4) {
            targetDevice.setProductId(xnms.split("/")[4]);
        }
        return targetDevice;
    }

    // 过滤场景条件或触发中的设备所在的网关
    // @param gatewayIds 收集网关ID的HashSet
    // @param conditions 待过滤的场景条件触发器或者动作
    private static void getGatewayIdsAssociateWithSceneConditionDevice(Set<String> gatewayIds, List<? extends SHSceneDeviceConstraint> conditions) {
        // Entries without a device, devices missing from the cache, and devices with no gateway ID
        // are skipped. Adding to the set removes duplicates across calls.
        for (SHSceneDeviceConstraint condition : conditions) {
            if (condition.getDevice() == null) {
                continue;
            }

            SHBaseDevice device = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(condition.getDevice().getDeviceId());
            if (device == null || device.getGatewayId() == null) {
                continue;
            }

            gatewayIds.add(device.getGatewayId());
        }
    }

    // 更新目标设备信息，仅提取更新手机端必须字段，不包含设备ID
    // @param sceneDevice 需更新的待更新场景目标设备对象
    private static void updateTargetDeviceInfoExcludeDeviceId(SHBaseDevice sceneDevice, String deviceId) {
        // A cached device supplies name, MAC and product. In install mode the fallback looks up
        // installer device points by the scene device's own stored ID, not by the deviceId
        // argument, and copies only name and product.
        SHBaseDevice device = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(deviceId);
        if (device != null) {
            sceneDevice.setDeviceName(device.getDeviceName()); // 更新设备名称
            sceneDevice.setMac(device.getMac());
            sceneDevice.setProductId(device.getProductId());
        } else if (SmartHomeCommonUtil.isHomeModeInstall()) {
            SHBaseDevice shBaseDevice = DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper().getSourceDataByKey(sceneDevice.getDeviceId());
            if (shBaseDevice != null) {
                sceneDevice.setDeviceName(shBaseDevice.getDeviceName());
                sceneDevice.setProductId(shBaseDevice.getProductId());
            }
        }
    }

    private static SHWeatherEnum.WeatherCondition getWeatherCondition(String filed) {
        // Order matters: "pm25" is tested before "tem" and "hum", so a field containing several of
        // them takes the first match. Fields matching none of them fall back to the general
        // weather condition.
        if (filed.contains("pm25")) {
            return SHWeatherEnum.WeatherCondition.CONDITION_PM;
        } else if (filed.contains("tem")) {
            return SHWeatherEnum.WeatherCondition.TEMP_OUTSIDE;
        } else if (filed.contains("hum")) {
            return SHWeatherEnum.WeatherCondition.HUM_OUTSIDE;
        }
        return SHWeatherEnum.WeatherCondition.WEATHER_CONDITION;
    }


    // 判断测点数据点中是否包含目标数据Id
    // @param device 需要判断的设备
    // @param targetPropertyId 目标属性Id
    // @return true 包含  false不包含
    private static boolean isDeviceContainPropertyId(SHBaseDevice device, String targetPropertyId) {
        // Matches a static property by name. A null or empty property list gives false.
        final List<XGDeviceProperty> properties = device.getStaticProperties();
        if (!CommonUtil.isCollectionEmpty(properties)) {
            for (XGDeviceProperty property : properties) {
                if (TextUtils.equals(property.getName(), targetPropertyId)) {
                    return true;
                }
            }
        }

        return false;
    }

    // 将场景对象生成实际Cron执行执行表达式
    public static String createSceneCronExpression(SHSceneTime timer) {
        // Produces "sec min hour day month week [year]". With repeat days it gives "0 m h ? *
        // week". All seven days give "*", and other sets use SHSceneTime's cron week text. Start
        // minute and hour must be numeric text, or Integer.valueOf throws in the one-shot branch.
        final StringBuffer sb = new StringBuffer();
        sb.append("0").append(" "); //秒
        sb.append(timer.getStartMinute()).append(" ");//分
        sb.append(timer.getStartHour()).append(" ");//时
        if (timer.getWeekRepeat() == null || timer.getWeekRepeat().isEmpty()) {
            //没有周期 至天 月
            Calendar calendar = Calendar.getInstance();
            int min = Integer.valueOf(timer.getStartMinute());
            int hour = Integer.valueOf(timer.getStartHour());
            int m = calendar.get(Calendar.MINUTE);
            int h = calendar.get(Calendar.HOUR_OF_DAY);
            //开始时间
            boolean islast = (hour < h) || (hour == h && min <= m);

            if (islast) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            sb.append(calendar.get(Calendar.DAY_OF_MONTH)).append(" ");//日
            sb.append((calendar.get(Calendar.MONTH) + 1)).append(" ");//月
            sb.append("?").append(" ");//周
            sb.append(calendar.get(Calendar.YEAR));//年
        } else {

            sb.append("?").append(" ");//日
            sb.append("*").append(" ");//月
            if (timer.getWeekRepeat().size() == 7) {
                sb.append("*");
            } else {
                sb.append(timer.getCronWeek());//周
            }
        }

        return sb.toString();
    }


    /**
     * @return -1 执行动作列表为空
     * 0 设备列表中存在在线状态的设备 场景状态正常 触发执行
     * 1 至少存在一个设备 且所有设备均为离线状态 认为场景状态正常 触发执行
     * 2 所有设备均不存在 场景状态异常，无法触发执行
     */
    public static int checkDevicesStatus(SHActions shActions) {
        // Stops at the first online device. Any cached device sets hasDeviceInDB. For example,
        // actions on [missing, offline] give 1 and [missing, missing] give 2.
        if (shActions.getDeviceActions() == null || shActions.getDeviceActions().isEmpty()) {
            return -1;
        }
        boolean hasOnlineDevice = false;
        boolean hasDeviceInDB = false;

        DeviceCacheHelper deviceCacheHelper = DeviceCacheManager.getInstance().getDeviceCacheHelper();
        for (SHDeviceAction deviceAction : shActions.getDeviceActions()) {
            SHBaseDevice device = deviceCacheHelper.getUserDeviceById(deviceAction.getDevice().getDeviceId());
            // 设备存在本地列表，则认为存在目标设备
            if (device != null) {
                hasDeviceInDB = true;
            }

            if (DeviceUtil.isDeviceOnline(device)) {
                hasOnlineDevice = true;
                break;
            }
        }

        // 设备在线，场景执行动作有效
        if (hasOnlineDevice) {
            return 0;
        }

        // 本地数据库不存在目标设备，标识被删除或解绑
        if (!hasDeviceInDB) {
            return 2;
        }

        // 存在目标设备，但离线，不影响场景的有效性
        return 1;
    }


    /**
     * cron中周日到周六为1到7，转换为周一到周日对应1到7
     */
    private static int cronToNormalWeek(int week) {
        // Cron day 1 becomes 7, and any other value drops by one: 2 gives 1 and 7 gives 6. Values
        // outside 1 to 7 are shifted the same way, so 0 gives -1.
        if (week == 1) {
            return 7;
        }

        return week - 1;
    }


    /**
     * Fixed limit, not read from config. Triggers share the same cap of 100, and actions allow
     * 500.
     */
    public static int getMaxConditionCount() {
        return 100;
    }


    public static int getMaxTriggerCount() {
        return 100;
    }

    public static int getMaxActionCount() {
        return 500;
    }
}
