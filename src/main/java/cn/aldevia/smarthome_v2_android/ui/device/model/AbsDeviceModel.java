/*
 * Holds one device's property values in a map keyed by property name, filled at construction from
 * the cached device properties, and turns them into property update lists. Subclasses override
 * initPropertyState, setDevicePropertiesWithValue and resetPropertiesAfterEndTransaction to keep
 * values in their own fields, and the load, collect and restore paths all go through those
 * methods. beginTransaction snapshots the current values and endTransaction writes that snapshot
 * back, so edits made between the two calls to build an update are undone afterwards. Thing-model
 * data from ThingModelCacheManager backs the property existence checks and the value descriptions.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.util.SparseBooleanArray;

import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.device.ThingModelCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbsDeviceModel {

    /**
     * Cache for hasProperty, keyed by the hashCode of the property id, so two ids with equal hash
     * codes share one entry.
     */
    private SparseBooleanArray propertyExistMap;
    private boolean transaction;
    /**
     * Reused scratch map for internalGetUpdateProperties; it is cleared on each call.
     */
    private final Map<String, Object> cacheMap;
    /**
     * Snapshot taken by beginTransaction and read back by endTransaction.
     */
    private final Map<String, Object> transactionMap;
    private String[] allPropertyIds;
    /**
     * Loaded lazily by the description methods. It stays null while the product has no cached
     * thing model, and the lookup is retried on the next call.
     */
    private SHThingModel thingModel;

    protected Map<String, Object> propertiesMap = new HashMap<>();
    private SHBaseDevice SHBaseDevice;

    /**
     * 获取更多设置的属性ID
     */
    public static final String PROPERTY_MORE_SETTING = "PROPERTY_MORE_SETTING";

    /**
     * initPropertyState can be overridden and runs here, before the subclass's own field
     * initializers. Any subclass field set from it must have no initializer, or that value is
     * overwritten once super returns.
     */
    public AbsDeviceModel(SHBaseDevice SHBaseDevice) {
        this.SHBaseDevice = SHBaseDevice;
        this.cacheMap = new HashMap<>();
        this.transactionMap = new HashMap<>();

        String productId = DeviceUtil.getProductType(SHBaseDevice);

        Collection<XGDeviceProperty> properties = DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper().getSourceProperties(SHBaseDevice.getDeviceId());
        if(properties != null) {
            for(XGDeviceProperty property : properties) {
                // 初始化属性状态
                if(property != null) {
                    initPropertyState(productId, property);
                }
            }
        }

        // 初始化商品类型通用状态
        initProductState(productId);
    }

    public String getDeviceId() {
        return SHBaseDevice.getDeviceId();
    }

    public String getProductId() {
        return SHBaseDevice.getProductId();
    }

    public List<XGDeviceProperty> getUpdateDeviceProperties() {
        return internalGetUpdateProperties(null);
    }

    public List<XGDeviceProperty> getUpdateDeviceProperties(String... propertyIds) {
        return internalGetUpdateProperties(propertyIds);
    }

    public SHBaseDevice getSHBaseDevice() {
        return this.SHBaseDevice;
    }

    /**
     * Both public update getters land here, and null ids mean all properties. Values are gathered
     * through the overridable setDevicePropertiesWithValue, so subclasses that keep state in
     * fields are collected too.
     */
    private List<XGDeviceProperty> internalGetUpdateProperties(String[] propertyIds) {
        cacheMap.clear();
        setDevicePropertiesWithValue(SHBaseDevice, cacheMap, propertyIds);
        return DeviceUtil.getAndUpdateDeviceProperties(SHBaseDevice, cacheMap);
    }

    /**
     * The cast is unchecked because of type erasure, so a wrong type surfaces as a
     * ClassCastException where the caller uses the result, not here.
     */
    public <T> T getPropertyAsType(String propertyId, T defaultValue) throws ClassCastException {
        Object propertyValue = getPropertyValue(propertyId);
        return propertyValue == null ? defaultValue : (T) propertyValue;
    }

    public Object getPropertyValue(String propertyId) {
        return propertiesMap.get(propertyId);
    }

    /**
     * Null or empty ids fall back to getAllProperties, and ids with no stored value are left out
     * of the map.
     */
    public void setDevicePropertiesWithValue(SHBaseDevice SHBaseDevice, Map<String, Object> properties, String[] propertyIds) {
        if(propertyIds == null || propertyIds.length <= 0) {
            propertyIds = getAllProperties();
        }

        for(String propertyId : propertyIds) {
            Object value = getPropertyValue(propertyId);
            if(value != null) {
                properties.put(propertyId, value);
            }
        }
    }

    /**
     * A null value is ignored, so this method cannot clear a stored value.
     */
    public AbsDeviceModel putPropertyValue(String propertyId, Object value) {
        if(value != null) {
            propertiesMap.put(propertyId, value);
        }

        return this;
    }

    /**
     * Flips a stored Boolean, so true becomes false. A missing or non-Boolean value is left alone.
     */
    public AbsDeviceModel putPropertyReserveIfExist(String propertyId) {
        Object propertyValue = getPropertyValue(propertyId);
        if(propertyValue instanceof Boolean) {
            putPropertyValue(propertyId, ! (Boolean) propertyValue);
        }

        return this;
    }

    public boolean hasProperty(String propertyId) {
        int hashCode = propertyId.hashCode();
        if(propertyExistMap == null) {
            propertyExistMap = new SparseBooleanArray();
        }

        if(propertyExistMap.indexOfKey(hashCode) > 0) {
            return propertyExistMap.get(hashCode);
        } else {
            // On this path the product's thing model decides: the result is true only when the
            // model is cached and has an attribute with this field name. The result is then stored
            // under the hash.
            SHThingModel thingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(SHBaseDevice.getProductId());
            boolean exist = thingModel != null && thingModel.getAttributeByAttributeField(propertyId) != null;
            propertyExistMap.put(hashCode, exist);
            return exist;
        }
    }

    public String[] getAllProperties() {
        if(allPropertyIds == null) {
            // Computed once per instance from the product id and reused after that.
            allPropertyIds = DeviceUtil.getProductAllPropertyIds(getProductId()).toArray(new String[0]);
        }

        return allPropertyIds;
    }

    public void beginTransaction() {
        this.transaction = true;

        transactionMap.clear();
        setDevicePropertiesWithValue(SHBaseDevice, transactionMap, null);
    }

    public void endTransaction() {
        this.transaction = false;

        resetPropertiesAfterEndTransaction(transactionMap);
    }

    public void initPropertyState(String productId, XGDeviceProperty property) {
        propertiesMap.put(property.getName(), property.getValue());
    }

    protected void initProductState(String productId) {

    }

    /**
     * Only ids from getAllProperties are restored, and ids without a snapshot value keep their
     * current value.
     */
    public void resetPropertiesAfterEndTransaction(Map<String, Object> oldPropertiesMap) {
        // 恢复到原来的状态
        for(String propertyId : getAllProperties()) {
            Object oldValue = oldPropertiesMap.get(propertyId);
            if(oldValue != null) {
                putPropertyValue(propertyId, oldValue);
            }
        }
    }

    /**
     * Looks up the enum description of the stored value. Returns null when the value, the thing
     * model or the id is missing.
     */
    public String getPropertyStateDesc(String propertyId) {
        if(thingModel == null) {
            thingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(getProductId());
        }

        Object value = getPropertyValue(propertyId);
        if(value != null && thingModel != null && propertyId != null) {
            return DeviceUtil.getEnumPropertyValueDesc(thingModel, propertyId, value);
        }

        return null;
    }

    public String getPropertyValueDesc(String propertyId) {
        return getPropertyValueDesc(propertyId, getPropertyValue(propertyId));
    }

    /**
     * Formats any supplied value, not only the stored one, using the product's thing model.
     */
    public String getPropertyValueDesc(String propertyId, Object propertyValue) {
        if(thingModel == null) {
            thingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(getProductId());
        }

        if(propertyValue != null && thingModel != null && propertyId != null) {
            return DeviceUtil.getPropertyValueDesc(thingModel, propertyId, propertyValue);
        }

        return null;
    }
}
