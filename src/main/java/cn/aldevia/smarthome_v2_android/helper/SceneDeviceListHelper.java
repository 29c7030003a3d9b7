/*
 * Keeps app-wide bookkeeping for scene editing. For each scene type (trigger, limit, action) it
 * maps a device id to the field names read from that device's thing model and to the set of field
 * names already selected. filterSceneConditionDevices fills the first map on demand and keeps only
 * devices whose selected count differs from their field count. Two other sets hold scene ids used
 * by enable and execute conditions, and a device map lists devices that the action list leaves
 * out. clear empties all of this but keeps the three per-type maps.
 */
package cn.aldevia.smarthome_v2_android.helper;

import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.entity.scene.SceneConditionDisplay;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHDeviceAction;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelAttribute;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelEvent;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelField;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelService;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 加载设备列表
 */
public class SceneDeviceListHelper {
    /**        结果：当前设备已经有属性配置在其他条件中
     *          Key:  Scene ________> sceneTrigger sceneLimit sceneAction
     *          Value:Map<Device Id, List<String1>>    (String1-对应该物模型的属性)
     *         Value:Map<Device Id, Set<String2>>    (String2-现在选中的属性)
     */
    public Map<String, Map<String,List<String>>> mAllTypeIdFieldMap = new HashMap<>();
    /**
     * Per scene type, maps a device id to the field names chosen for it. setSelectedAction adds to
     * the set, removeSelectedAction removes from it, and cacheDevicePropertiesByThingsModel
     * creates an empty set when none exists.
     */
    public Map<String, Map<String,Set<String>>> mTypeIdFieldsMap = new HashMap<>();
    /**        结果：当前设备不支持选择 => 场景的执行相关参数
     *          Key:  deviceId
     *          Value:
     */
    private Map<String, SHBaseDevice> mPerformAction = new HashMap<>();
    /**        场景Id*/
    private Set<String> mEnableSceneIds = new HashSet<>();
    /**
     * Scene ids used by execute-scene conditions. saveSceneExecuteCondition replaces the whole
     * set, and the add, remove and contain methods work on one id at a time.
     */
    private Set<String> mExecuteSceneIds = new HashSet<>();
    /**
     * These three values are the keys of both per-type maps and the cases that
     * cacheDevicePropertiesByThingsModel switches on.
     */
    public static final String SCENE_TRIGGER = "sceneTrigger";
    public static final String SCENE_LIMIT = "sceneLimit";
    public static final String SCENE_ACTION = "sceneAction";

    /**
     * Holder idiom: SingletonHolder is initialised on the first call, which creates the single
     * instance exactly once.
     */
    public static SceneDeviceListHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final SceneDeviceListHelper INSTANCE = new SceneDeviceListHelper();
    }

    /**
     * Creates an inner map for each of the three scene types. This lets get(sceneType) on either
     * outer map return non-null for these keys, and it is why clear empties the inner maps instead
     * of removing them.
     */
    private SceneDeviceListHelper() {
        mAllTypeIdFieldMap.put(SCENE_TRIGGER,new HashMap<>());
        mAllTypeIdFieldMap.put(SCENE_LIMIT,new HashMap<>());
        mAllTypeIdFieldMap.put(SCENE_ACTION,new HashMap<>());
        mTypeIdFieldsMap.put(SCENE_TRIGGER,new HashMap<>());
        mTypeIdFieldsMap.put(SCENE_LIMIT,new HashMap<>());
        mTypeIdFieldsMap.put(SCENE_ACTION,new HashMap<>());
    }

    public void removePerformAction(SHBaseDevice device){
        mPerformAction.remove(device.getDeviceId());
    }
    public void removePerformAction(String deviceId){
        mPerformAction.remove(deviceId);
    }
    /**
     * Returns true only when an entry for this id already existed and was replaced. A new entry or
     * a null device gives false.
     */
    public boolean savePerformAction(SHBaseDevice device){
        if (device == null){
            return false;
        }
        return mPerformAction.put(device.getDeviceId(), device) != null? true: false;
    }
    public boolean getPerformAction(SHBaseDevice device){
        if (device == null){
            return false;
        }
        return mPerformAction.containsKey(device.getDeviceId());
    }

    /**
     * Replaces the execute set with the scene id of each item that has an exec action. Null items
     * and items without one are skipped, duplicates collapse, and the list itself must not be
     * null.
     */
    public void saveSceneExecuteCondition(List<SceneConditionDisplay> sceneConditionDisplays) {
        Set<String> temp = getInstance().mExecuteSceneIds;
        if (temp == null){
            temp = new HashSet<>();
            getInstance().mExecuteSceneIds = temp;
        }else{
            temp.clear();
        }
        for (SceneConditionDisplay item : sceneConditionDisplays) {
            if (item != null && item.getSceneExecAction() != null){
                temp.add(item.getSceneExecAction().getSceneId());
            }
        }
    }
    public void addSceneExecuteCondition(String sceneId){
        getInstance().mExecuteSceneIds.add(sceneId);
    }
    public void removeSceneExecuteCondition(String sceneId){
        getInstance().mExecuteSceneIds.remove(sceneId);
    }
    public boolean containSceneExecuteConditionScene(String sceneId){
        return getInstance().mExecuteSceneIds.contains(sceneId);
    }

    /**
     * Works like saveSceneExecuteCondition, but reads getSceneEnableAction and fills the enable
     * set.
     */
    public void saveSceneEnableCondition(List<SceneConditionDisplay> sceneConditionDisplays) {
        Set<String> temp = getInstance().mEnableSceneIds;
        if (temp == null){
            temp = new HashSet<>();
            getInstance().mEnableSceneIds = temp;
        }else{
            temp.clear();
        }
        for (SceneConditionDisplay item : sceneConditionDisplays) {
            if (item != null && item.getSceneEnableAction() != null){
                temp.add(item.getSceneEnableAction().getSceneId());
            }
        }
    }
    public void addSceneEnableCondition(String sceneId){
        getInstance().mEnableSceneIds.add(sceneId);
    }
    public void removeSceneEnableCondition(String sceneId){
        getInstance().mEnableSceneIds.remove(sceneId);
    }
    public boolean containSceneEnableConditionScene(String sceneId){
        return getInstance().mEnableSceneIds.contains(sceneId);
    }
    /**
     * Returns the cached control devices, without sensors, minus any saved through
     * savePerformAction. Ids with no cached device are dropped. If the exclusion map is empty, the
     * full list is returned at once.
     */
    public List<SHBaseDevice> filterPerformActionList(){
        List<SHBaseDevice> all = getDevicesFromIDs(DeviceCacheManager.getInstance().getDeviceCacheHelper().getControlDeviceIds());
        if (mPerformAction.isEmpty()){
            return all;
        }
        List<SHBaseDevice> result = new ArrayList<>();
        String deviceId;
        for (SHBaseDevice item :all){
            deviceId = item.getDeviceId();
            if (!mPerformAction.containsKey(deviceId)){
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Removes one field name from a device's selection under the given type, and does nothing if
     * the device has no selection. sceneType must be one of the three keys, because its inner map
     * is used without a null check.
     */
    public void removeSelectedAction(String sceneType,String deviceId,String field){
        Map<String, Set<String>> deviceFields = mTypeIdFieldsMap.get(sceneType);
        Set<String> selectedFields = deviceFields.get(deviceId);
        if (selectedFields == null){
            return;
        }
        Iterator<String> iterator = selectedFields.iterator();
        while (iterator.hasNext()){
            if (iterator.next().equals(field)){
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Adds the name of every static property of the device to its selection under sceneType,
     * creating the set if needed. Unknown types and devices without static properties are ignored.
     */
    public void setSelectedAction(String sceneType,SHBaseDevice selectedDevice){
        Map<String,Set<String>> typeIdFields = mTypeIdFieldsMap.get(sceneType);
        String deviceId = selectedDevice.getDeviceId();
        if (typeIdFields == null){
            return;
        }
        if (selectedDevice.getStaticProperties() == null){
            return;
        }
        Set<String> fieldSet = typeIdFields.get(deviceId);
        if (fieldSet == null){
            fieldSet = new HashSet<>();
        }
        for (XGDeviceProperty property: selectedDevice.getStaticProperties()){
            fieldSet.add(property.getName());
        }
        typeIdFields.put(deviceId,fieldSet);
    }
    public void setAutoSceneDeviceList(String sceneType,List<SHDeviceAction> actions){
        for (SHDeviceAction item : actions){
            setSelectedAction(sceneType,item.getDevice());
        }
    }
    /**
     * Collects control devices first, then sensors, into an insertion-ordered set. Field names are
     * read from thing models only if this type's field map is empty on entry, so the first call
     * fills it for every device and later calls reuse it until clear. Example: a device with 3
     * fields and 3 selected is left out; with 2 selected it is kept.
     */
    public Set<SHBaseDevice>  filterSceneConditionDevices(String sceneType){
        Set<SHBaseDevice> result = new LinkedHashSet<>();
        Collection<String> deviceIds = DeviceCacheManager.getInstance().getDeviceCacheHelper().getControlDeviceIds();
        Collection<String> sensorIds = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSensorDeviceIds();

        Map<String, List<String>> typeIds = mAllTypeIdFieldMap.get(sceneType);
        boolean needCacheProperty = typeIds == null || typeIds.isEmpty();
        for (String item : deviceIds){
            filterDeviceAndAddToResult(item, needCacheProperty,result,sceneType);
        }
        for(String item : sensorIds){
            filterDeviceAndAddToResult(item, needCacheProperty,result,sceneType);
        }
        return result;
    }

    /**
     * Skips ids with no cached device, and skips devices already in the result (an id in both
     * lists) before any caching is done.
     */
    private boolean filterDeviceAndAddToResult(String deviceId, boolean needCacheProperty, Set<SHBaseDevice> result, String sceneType){
        SHBaseDevice waitCheckDevice = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(deviceId);
        if (waitCheckDevice == null){
            return false;
        }
        if (result.contains(waitCheckDevice)){
            return false;
        }
        if (needCacheProperty) {
            cacheDevicePropertiesByThingsModel(waitCheckDevice,sceneType);
        }
        if(showConditionDevice(waitCheckDevice,sceneType)){
            result.add(waitCheckDevice);
            return true;
        }else{
            return false;
        }
    }
    /**
     * Keeps a device if it has no known fields, has no selection entry, or has a selection size
     * different from its field count. Only sizes are compared, not the names themselves.
     */
    private boolean showConditionDevice(SHBaseDevice device,String sceneType){
        String deviceId = device.getDeviceId();
        List<String> allPropertyNames = mAllTypeIdFieldMap.get(sceneType).get(deviceId);
        Map<String, Set<String>> typeIdFields = mTypeIdFieldsMap.get(sceneType);
        if (allPropertyNames == null || allPropertyNames.isEmpty()){
            return true;
        }else {
            if(!typeIdFields.containsKey(deviceId)){
                return true;
            }else {
                return allPropertyNames.size() != typeIdFields.get(deviceId).size();
            }
        }
    }
    private void filterDevice(List<SHBaseDevice> checkDevice, Set<SHBaseDevice> result,String sceneType){
        String deviceId;
        for (SHBaseDevice device : checkDevice){
            deviceId = device.getDeviceId();
            List<String> allPropertyNames = mAllTypeIdFieldMap.get(sceneType).get(deviceId);
            Map<String, Set<String>> typeIdFields = mTypeIdFieldsMap.get(sceneType);
            if (allPropertyNames == null || allPropertyNames.isEmpty()){
                result.add(device);
                continue;
            }
            if(!typeIdFields.containsKey(deviceId)){
                result.add(device);
                continue;
            }
            if (allPropertyNames.size() != typeIdFields.get(deviceId).size()){
                result.add(device);
            }
        }
    }

    /**
     * For triggers, collects the extras of the attribute-sync event; for limits, every attribute
     * field; for actions, the inputs of the attribute-set service. If the model lacks the needed
     * part, the method returns without recording anything, so showConditionDevice keeps the
     * device. Otherwise the new list replaces any earlier one, while an existing selection is
     * kept.
     */
    public void cacheDevicePropertiesByThingsModel(SHBaseDevice device, String sceneType) {
        Map<String, List<String>> allMap = mAllTypeIdFieldMap.get(sceneType);
        Map<String,Set<String>> fieldMap = mTypeIdFieldsMap.get(sceneType);
        Set<String> typeIds;
        List<String> propertyNames = new ArrayList<>();
        switch (sceneType){
            case SCENE_TRIGGER:
                SHThingModelEvent modelEvent = getModelEvent(device);
                if (modelEvent == null || modelEvent.getExtras() == null){
                    return;
                }
                for (SHThingModelField field : modelEvent.getExtras()) {
                    // isDp must be absent or a Boolean. A missing flag counts as true, so only
                    // fields marked false are left out.
                    Object isDp = field.getExtend().get("isDp");
                    if (isDp == null || (Boolean) isDp) {
                        propertyNames.add(field.getField());
                    }
                }
                break;
            case SCENE_LIMIT:
                List<SHThingModelAttribute> attributes = getModelAttributes(device);
                if (attributes == null || attributes.isEmpty()){
                    return;
                }
                for (SHThingModelAttribute attribute : attributes){
                    propertyNames.add(attribute.getField());
                }
                break;
            case SCENE_ACTION:
                SHThingModelService attributeSet = getModelService(device);
                if (attributeSet == null){
                    return;
                }
                for (SHThingModelField input: attributeSet.getInputs()){
                    propertyNames.add(input.getField());
                }
                break;
        }
        allMap.put(device.getDeviceId(), propertyNames);
        typeIds = fieldMap.get(device.getDeviceId());
        // A new, empty selection set is sized to the number of fields.
        fieldMap.put(device.getDeviceId(), typeIds == null ? new HashSet<>(propertyNames.size()) : typeIds);
    }
    /**
     * Returns the model's device_attribute_sync_event, or null if there is no model, no event list
     * or no match.
     */
    public SHThingModelEvent getModelEvent(SHBaseDevice selectedDevice){
        SHThingModel thingModel = SceneConditionConvert.getDeviceModel(selectedDevice);
        return thingModel == null || thingModel.getEvents() == null? null: getAttributeSyncEvent(thingModel.getEvents());
    }
    private SHThingModelEvent getAttributeSyncEvent(List<SHThingModelEvent>  events){
        if (events != null){
            for (SHThingModelEvent item : events){
                if ("device_attribute_sync_event".equals(item.getEvent())) {
                    return item;
                }
            }
        }
        return null;
    }
    public List<SHThingModelAttribute> getModelAttributes(SHBaseDevice device){
        SHThingModel thingModel = SceneConditionConvert.getDeviceModel(device);
        return thingModel == null || thingModel.getAttributes() == null? null: thingModel.getAttributes();
    }
    /**
     * Returns the first service whose name equals DeviceUtil.getDeviceAttributeSet(), or null if
     * there is no model, no service list or no match.
     */
    public SHThingModelService getModelService(SHBaseDevice device){
        SHThingModel thingModel = SceneConditionConvert.getDeviceModel(device);
        return thingModel == null || thingModel.getServices() == null? null: getAttributeSetService(thingModel.getServices());
    }
    private SHThingModelService getAttributeSetService(List<SHThingModelService>  services){
        if (services != null){
            for (SHThingModelService item : services){
                if (DeviceUtil.getDeviceAttributeSet().equals(item.getService())) {
                    return item;
                }
            }
        }
        return null;
    }
    /**
     * Looks up each id in the device cache and keeps only the hits, in the order the ids are
     * iterated.
     */
    private List<SHBaseDevice> getDevicesFromIDs(Collection<String> deviceIds){
        List<SHBaseDevice> result = new ArrayList<>(deviceIds.size());
        SHBaseDevice device;
        for (String id : deviceIds){
            device = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(id);
            if (device != null){
                result.add(device);
            }
        }
        return result;
    }
    /**
     * Empties each per-type inner map in place so the three keys stay, then clears both scene id
     * sets and the exclusion map.
     */
    public void clear(){
        mTypeIdFieldsMap.get(SCENE_TRIGGER).clear();
        mTypeIdFieldsMap.get(SCENE_LIMIT).clear();
        mTypeIdFieldsMap.get(SCENE_ACTION).clear();
        mAllTypeIdFieldMap.get(SCENE_TRIGGER).clear();
        mAllTypeIdFieldMap.get(SCENE_LIMIT).clear();
        mAllTypeIdFieldMap.get(SCENE_ACTION).clear();

        mEnableSceneIds.clear();
        mExecuteSceneIds.clear();
        mPerformAction.clear();
    }
}
