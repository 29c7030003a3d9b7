/*
 * Caches devices by device id and builds derived views from them. When the inherited map result
 * changes, the map of devices the user has authority over is rebuilt. That change then rebuilds a
 * list of user devices sorted by name, which observers receive. Each putWithTag batch also sorts
 * device ids into sensor and control sets. The class also holds side state: ids waiting for
 * deletion, extra properties per device, sub-gateways and the current gateway id.
 */
package cn.aldevia.cache.device;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.aldevia.base.utils.FileUtil;
import cn.aldevia.base.utils.SortUtils;
import cn.aldevia.cache.CacheCloneable;
import cn.aldevia.cache.CacheHelper;
import cn.aldevia.cache.sys.XLiveData;
import cn.aldevia.cache.sys.XMediatorLiveData;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DeviceCacheHelper extends CacheHelper<String, SHBaseDevice> {

    private Set<String> mPrepareDeleteDevices;
    private Map<String, Map<String, Object>> mExtendProperties;
    private List<SHBaseDevice> mUserDeviceList = new ArrayList<>();
    /**
     * Holds only devices that have a value and pass DeviceUtil.hasDeviceAuthority. It is replaced
     * with a new map on each rebuild.
     */
    private Map<String, XLiveData<SHBaseDevice>> mUserDeviceMap = new HashMap<>();
    private List<SHBaseDevice> subGatewayList = new ArrayList<>();
    private Comparator<SHBaseDevice> nameComparator = (o1, o2) -> SortUtils.compareName(o1.getDeviceName(), o2.getDeviceName());
    private String mCurrentGatewayId;
    /**
     * The sensor and control sets can share ids: an eight-button switch is placed in both.
     */
    private Set<String> sensorDevices;
    private Set<String> controlDevices;

    private XMediatorLiveData<Map<String, XLiveData<SHBaseDevice>>> mUserDeviceMapResult;
    private XMediatorLiveData<List<SHBaseDevice>> mUserDeviceListResult;

    public DeviceCacheHelper() {
        super();
        // This comparator also decides the order of the user device list built below.
        setDefaultValueComparator(nameComparator);
        sensorDevices = new HashSet<>();
        controlDevices = new HashSet<>();
        mUserDeviceListResult = new XMediatorLiveData<>();
        mUserDeviceMapResult = new XMediatorLiveData<>();
        // First link of the chain. Any change to the inherited map result rebuilds the user device
        // map.
        mUserDeviceMapResult.addSource(mMapResult, stringXLiveDataMap -> {
            setUserDevices();
        });
        // Second link. Each new user map gives a new list of user devices.
        mUserDeviceListResult.addSource(mUserDeviceMapResult, stringXLiveDataMap -> {
            Map<String, XLiveData<SHBaseDevice>> value = mUserDeviceMapResult.getValue();
            List<Map.Entry<String, XLiveData<SHBaseDevice>>> list = getOrderListBySourceKeys(value);
            mUserDeviceList = new ArrayList<>();
            if (value != null) {
                for (Map.Entry<String, XLiveData<SHBaseDevice>> stringXLiveDataEntry : list) {
                    // Entries whose LiveData holds no device yet are skipped, so the list can be
                    // shorter than the map.
                    if (stringXLiveDataEntry.getValue().getValue() != null) {
                        mUserDeviceList.add(stringXLiveDataEntry.getValue().getValue());
                    }
                }
                if (mDefaultValueComparator != null) {
                    Collections.sort(mUserDeviceList, mDefaultValueComparator);
                }
            }
            // A new list instance is posted every time. A null map gives an empty list.
            mUserDeviceListResult.postValue(mUserDeviceList);
        });
    }

    @Override
    public String getKeyFromValue(SHBaseDevice data) {
        // Cache keys are device ids, which is what lets the lookup methods below take an id.
        return data.getDeviceId();
    }

    @Override
    protected CacheCloneable<SHBaseDevice> createCacheCloneable() {
        return new CacheCloneable<SHBaseDevice>() {
            @Override
            public SHBaseDevice clone(SHBaseDevice data) {
                return FileUtil.cloneSerializableObject(data);
            }
        };
    }

    @Override
    public void clearAll() {
        // Resets the side state too. The sub-gateway list and the user device map and list are
        // left alone and change only through their own paths.
        super.clearAll();
        if (mPrepareDeleteDevices != null) {
            mPrepareDeleteDevices.clear();
        }
        if (mExtendProperties != null) {
            mExtendProperties.clear();
        }
        sensorDevices.clear();
        controlDevices.clear();
        mCurrentGatewayId = null;
    }

    @Override
    public void putWithTag(List<SHBaseDevice> dataList, String tag) {
        super.putWithTag(dataList, tag);
        // The category sets are rebuilt from this batch alone: they are cleared first, so ids from
        // earlier batches drop out.
        sortDeviceCategory(dataList);

    }

    public Collection<String> getSensorDeviceIds() {
        // Returns the live set, which the next putWithTag or clearAll empties.
        return sensorDevices;
    }

    public Collection<String> getControlDeviceIds() {
        return controlDevices;
    }

    public void addPrepareDeleteDevice(String deviceId) {
        if (mPrepareDeleteDevices == null) {
            mPrepareDeleteDevices = new HashSet<>();
        }
        this.mPrepareDeleteDevices.add(deviceId);
    }

    public boolean removePrepareDeleteDevice(String deviceId) {
        // Returns false when the id was never added, including before the first add creates the
        // set.
        return mPrepareDeleteDevices != null && mPrepareDeleteDevices.remove(deviceId);
    }

    public SHBaseDevice getUserDeviceById(String deviceId) {
        // Null for an unknown id or for a device the user has no authority over.
        return mUserDeviceMap == null || mUserDeviceMap.get(deviceId) == null ? null : mUserDeviceMap.get(deviceId).getValue();
    }

    public void observeSourceUserDeviceList(LifecycleOwner owner, Observer<List<SHBaseDevice>> observer) {
        // Gives observers the cached device objects.
        internalObserveList(mUserDeviceListResult, owner, observer, false);
    }

    public void observeCloneUserDeviceList(LifecycleOwner owner, Observer<List<SHBaseDevice>> observer) {
        // Gives observers cloned device objects.
        internalObserveList(mUserDeviceListResult, owner, observer, true);
    }

    public List<SHBaseDevice> getUserDeviceList() {
        return mUserDeviceList;
    }

    public Map<String, XLiveData<SHBaseDevice>> getUserDeviceMap() {
        return mUserDeviceMap;
    }

    public List<SHBaseDevice> getSubGatewayList() {
        return subGatewayList;
    }

    public void addSubGateway(SHBaseDevice gatewayDevice) {
        subGatewayList.add(gatewayDevice);
    }

    public void clearSubGateway() {
        subGatewayList.clear();
    }

    public SHBaseDevice getCurrentGateway() {
        // Looks the id up in the main cache, not the user map, so a gateway without user authority
        // is still returned.
        return mCurrentGatewayId != null ? getSourceDataByKey(mCurrentGatewayId) : null;
    }

    public String getCurrentGatewayId() {
        return mCurrentGatewayId;
    }

    public void setCurrentGatewayId(String currentGatewayId) {
        this.mCurrentGatewayId = currentGatewayId;
    }

    public void saveDeviceExtendProperties(String deviceId, Map<String, Object> extendProperties) {
        if (mExtendProperties == null) {
            mExtendProperties = new HashMap<>();
        }
        mExtendProperties.put(deviceId, extendProperties);
    }

    public Map<String, Object> getDeviceExtendProperties(String deviceId) {
        return mExtendProperties != null ? mExtendProperties.get(deviceId) : null;
    }

    public void sortDeviceList(List<SHBaseDevice> deviceList) {
        if (deviceList == null || deviceList.isEmpty()) {
            return;
        }
        final Map<String, Integer> keySortMap = getKeySortMap();
        if (keySortMap == null) {
            return;
        }
        // Devices with a known position come first, in ascending position. Devices missing from
        // the map go last. For example, positions 3 and 1 sort as 1 then 3, and a device at 0
        // sorts ahead of one with no position.
        Collections.sort(deviceList, new Comparator<SHBaseDevice>() {
            @Override
            public int compare(SHBaseDevice o1, SHBaseDevice o2) {
                Integer index1 = keySortMap.get(o1.getDeviceId());
                Integer index2 = keySortMap.get(o2.getDeviceId());
                // Reference comparison catches the case where both are null. Equal values held in
                // different Integer objects fall through to the subtraction, which gives 0.
                if (index1 == index2) {
                    return 0;
                }
                if (index1 == null) {
                    return 1;
                }
                if (index2 == null) {
                    return -1;
                }
                int result = index1 - index2;
                if (result == 0) {
                    return 0;
                }
                // Only the sign of the difference is returned.
                return result < 0 ? -1 : 1;
            }
        });
    }

    private void setUserDevices() {
        // When the source map is null, nothing is rebuilt and no new value is posted.
        if (mMapResult.getValue() != null) {
            // A fresh map, so the instance posted earlier is not changed under its observers.
            mUserDeviceMap = new HashMap<>();
            for (XLiveData<SHBaseDevice> device : mMapResult.getValue().values()) {
                SHBaseDevice value = device.getValue();
                if (value == null) {
                    continue;
                }
                if (!DeviceUtil.hasDeviceAuthority(value)) {
                    continue;
                }
                mUserDeviceMap.put(value.getDeviceId(), device);
            }
            mUserDeviceMapResult.postValue(mUserDeviceMap);
        }
    }

    private void sortDeviceCategory(List<SHBaseDevice> dataList) {
        controlDevices.clear();
        sensorDevices.clear();
        for (SHBaseDevice device : dataList) {
            ProductConfig productConfig = ProductConfigHelper.getInstance().getProductConfigByProductId(device.getProductId());
            // A missing config or category becomes "", which matches no case, so that device joins
            // neither set.
            String categoryId = productConfig != null && productConfig.getCategoryId() != null ? productConfig.getCategoryId() : "";
            boolean disallowShowOnSceneConditions = SmartHomeApplication.getSmartHomeConfig()
                    .getConfigAdapter().isDisallowShowOnSceneConditions(device.getProductId(), categoryId);
            // Products excluded from scene conditions are skipped before categorising, so they are
            // in neither set.
            if (disallowShowOnSceneConditions) {
                continue;
            }
            switch (categoryId) {
                case "water_sensor":
                case "door_sensor":
                case "smoke_sensor":
                case "gas_sensor":
                case "air_detector":
                case "air_sensor":
                case "wireless_emergency_button":
                case "emergency_button":
                case "scene_switch":
                    sensorDevices.add(device.getDeviceId());
                    break;
                case "smart_light":
                case "curtain":
                case "curtain_motor":
                case "smart_lock":
                case "socket":
                case "air_condition":

                case "air_purifier":
                case "fan_coil_controller":
                case "floor_heating_controller":
                case "on_off_meter":
                case "fresh_air_control":
                case "fresh_air_panel":
                case "infrared_sensor":
                case "fullscreen":
                    controlDevices.add(device.getDeviceId());
                    break;
                // Only switches tagged as eight-button go into both sets. Other smart switches are
                // control devices only.
                case "smart_switch":
                    // 八键开关既可控制也可作为触发条件
                    if (isEightSwitch(productConfig)) {
                        controlDevices.add(device.getDeviceId());
                        sensorDevices.add(device.getDeviceId());
                    } else {
                        controlDevices.add(device.getDeviceId());
                    }
                    break;
            }
        }
    }

    private boolean isEightSwitch(ProductConfig productConfig) {
        if (productConfig == null) {
            return false;
        }
        return ProductConfigHelper.getInstance().isProductConfigHasModelTag(productConfig, "eight_button_switch");
    }
}
