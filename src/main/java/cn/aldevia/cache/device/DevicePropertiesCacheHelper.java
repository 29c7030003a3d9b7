/*
 * Caches each device's properties as an entry whose key is the device id and whose value maps
 * property names to properties. The save methods take the cached entry, or a new empty one, put
 * the properties into its map, and store it again under the given tag. Clones copy the map and
 * each property on its own, so changes made to a clone do not reach the cache.
 */
package cn.aldevia.cache.device;

import cn.aldevia.base.utils.FileUtil;
import cn.aldevia.cache.AbsStandardCacheHelper;
import cn.aldevia.cache.CacheCloneable;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DevicePropertiesCacheHelper extends AbsStandardCacheHelper<String, Map.Entry<String, Map<String, XGDeviceProperty>>> {

    public DevicePropertiesCacheHelper() {
        super(false);
    }

    @Override
    protected CacheCloneable<Map.Entry<String, Map<String, XGDeviceProperty>>> createCacheCloneable() {
        return new CacheCloneable<Map.Entry<String, Map<String, XGDeviceProperty>>>() {
            @Override
            public Map.Entry<String, Map<String, XGDeviceProperty>> clone(Map.Entry<String, Map<String, XGDeviceProperty>> data) {
                // A null entry clones to null. A null inner map stays null in the new entry.
                if (data != null) {
                    Map<String, XGDeviceProperty> map = data.getValue();
                    if (map != null) {
                        Map<String, XGDeviceProperty> cloneMap = new HashMap<>(map.size());
                        Set<Map.Entry<String, XGDeviceProperty>> entry = map.entrySet();
                        for (Map.Entry<String, XGDeviceProperty> e : entry) {
                            // Each property is copied, not just the map, so the clone and the
                            // cache share no property objects.
                            XGDeviceProperty clone = FileUtil.cloneSerializableObject(e.getValue());
                            cloneMap.put(e.getKey(), clone);
                        }
                        map = cloneMap;
                    }
                    return new AbstractMap.SimpleEntry<>(data.getKey(), map);
                }
                return null;
            }
        };
    }

    public void saveXGDeviceProperty(String deviceId, XGDeviceProperty deviceProperty, String tag) {
        if (deviceProperty != null) {
            // When the device is already cached, this is the source entry itself, so the put below
            // changes the cached map before putWithTag stores it again.
            Map.Entry<String, Map<String, XGDeviceProperty>> entry = getPropertyMap(deviceId);
            // Properties are keyed by name, so saving a name again replaces the older property.
            entry.getValue().put(deviceProperty.getName(), deviceProperty);
            putWithTag(deviceId, entry, tag);
        }
    }

    public void saveXGDeviceProperties(String deviceId, List<XGDeviceProperty> deviceProperties, String tag) {
        // A null or empty list leaves the cache untouched.
        if (deviceProperties != null && !deviceProperties.isEmpty()) {
            Map.Entry<String, Map<String, XGDeviceProperty>> entry = getPropertyMap(deviceId);
            Map<String, XGDeviceProperty> map = entry.getValue();
            for (XGDeviceProperty deviceProperty : deviceProperties) {
                map.put(deviceProperty.getName(), deviceProperty);
            }
            putWithTag(deviceId, entry, tag);
        }
    }

    public Map<String, XGDeviceProperty> getClonePropertiesMap(String deviceId) {
        Map.Entry<String, Map<String, XGDeviceProperty>> entry = getCloneDataByKey(deviceId);
        return entry != null ? entry.getValue() : null;
    }

    public Map<String, XGDeviceProperty> getSourcePropertiesMap(String deviceId) {
        Map.Entry<String, Map<String, XGDeviceProperty>> entry = getSourceDataByKey(deviceId);
        return entry != null ? entry.getValue() : null;
    }

    public Collection<XGDeviceProperty> getCloneProperties(String deviceId) {
        Map.Entry<String, Map<String, XGDeviceProperty>> entry = getCloneDataByKey(deviceId);
        // Returns the clone map's values view, whose contents are copies.
        return entry != null ? entry.getValue().values() : null;
    }

    public Collection<XGDeviceProperty> getSourceProperties(String deviceId) {
        Map.Entry<String, Map<String, XGDeviceProperty>> entry = getSourceDataByKey(deviceId);
        // A live view of the cached map. It reflects later saves.
        return entry != null ? entry.getValue().values() : null;
    }

    private Map.Entry<String, Map<String, XGDeviceProperty>> getPropertyMap(String deviceId) {
        Map.Entry<String, Map<String, XGDeviceProperty>> entry = getSourceDataByKey(deviceId);
        // The new entry is not cached here. It is only stored when the caller passes it to
        // putWithTag.
        if (entry == null) {
            Map<String, XGDeviceProperty> map = new HashMap<>();
            entry = new AbstractMap.SimpleEntry<>(deviceId, map);
        }
        return entry;
    }
}
