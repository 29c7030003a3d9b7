/*
 * Stores, per device id, a map of property renames. Saving replaces a device's whole map, while
 * updating merges new pairs into the cached map. Clones are new HashMaps holding the same key and
 * value references.
 */
package cn.aldevia.cache.device;

import cn.aldevia.cache.AbsStandardCacheHelper;
import cn.aldevia.cache.CacheCloneable;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备的属性重命名记录
 */
public class DevicePropertiesRenameCacheHelper extends AbsStandardCacheHelper<String, Map<String, String>> {

    @Override
    protected CacheCloneable<Map<String, String>> createCacheCloneable() {
        return new CacheCloneable<Map<String, String>>() {
            @Override
            public Map<String, String> clone(Map<String, String> data) {
                // A one-level copy. Adding or removing keys in the clone does not change the
                // cached map.
                return data != null ? new HashMap<>(data) : null;
            }
        };
    }

    public void savePropertyRename(String deviceId, Map<String, String> renameMap, String tag) {
        if (renameMap != null && !renameMap.isEmpty()) {
            // Replaces the whole stored map for the device. Null or empty input is ignored, so
            // this cannot clear a device's renames.
            putWithTag(deviceId, renameMap, tag);
        }
    }

    public void updatePropertyRename(String deviceId, Map<String, String> renameMap, String tag) {
        if (renameMap != null && !renameMap.isEmpty()) {
            // When an entry exists, this is the cached map itself, so putAll changes it in place.
            // Keys already present take the new values.
            Map<String, String> map = getSourcePropertyRename(deviceId);
            if (map == null) {
                map = new HashMap<>();
            }
            map.putAll(renameMap);
            putWithTag(deviceId, map, tag);
        }
    }

    public Map<String, String> getSourcePropertyRename(String deviceId) {
        return getSourceDataByKey(deviceId);
    }

    public Map<String, String> getClonePropertyRename(String deviceId) {
        return getCloneDataByKey(deviceId);
    }
}
