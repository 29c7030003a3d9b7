/*
 * Receives Aliyun mobile-channel downstream messages and mirrors them into local device caches.
 * For topics containing /thing/properties, it maps the Aliyun iotId to the local deviceId,
 * converts the property items against the product's thing model and saves them with the
 * display-property tag. For topics containing /thing/status, it sets the cached device's online
 * flag. Each message is parsed as JSON, and any parse or cast failure ends its handling silently.
 */
package cn.aldevia.smarthome_v2_android.ui.device.presenter;

import androidx.annotation.Nullable;

import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.cache.device.ThingModelCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.sdk.core.model.DataPointValueType;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHExtDevice;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModel;
import cn.aldevia.smarthome_v2_android.ui.scene.model.tml.SHThingModelAttribute;

import com.aliyun.alink.linksdk.channel.mobile.api.IMobileDownstreamListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AliMobileDownstreamListener implements IMobileDownstreamListener {

    private static final String TAG = "homelink";

    /**
     * 数据下行接收
     * @param topic topic
     * @param s body
     */
    @Override
    public void onCommand(String topic, String s) {
        LogUtil.d(TAG, "接收到Topic = " + topic + ", data=" + s);
        // contains() matches anywhere in the topic, and properties are checked first, so a topic
        // holding both strings goes only to the properties branch.
        if (topic.contains("/thing/properties")) {
            try {
                JSONObject jsonObject = new JSONObject(s);
                // getString and getJSONObject throw when the key is missing, and the empty catch
                // below swallows that.
                String iotId = jsonObject.getString("iotId");
                JSONObject itemsJson = jsonObject.getJSONObject("items");
                //数据解析第一步：匹配对应于XLink中的deviceId
                SHExtDevice shExtDevice = HomeCacheManager.getInstance().getHomeCacheHelper().getExtraDeviceByExtraId(iotId);
                String deviceId = null;
                if (shExtDevice != null) {
                    deviceId = shExtDevice.getDeviceId();
                }

                //注意，deviceId为null时无法匹配到新的数据，解析只能停止。
                //数据解析第二步，根据deviceId读取两份缓存数据(1 deviceBase 2 deviceProperties)
                SHBaseDevice shBaseDevice = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(deviceId);
                // Stays null when no properties are cached, so every item then becomes a fresh
                // property.
                Map<String, XGDeviceProperty> propertyMap = null;
                if (shBaseDevice != null && deviceId != null) {
                    Object cacheObj = DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper().getSourceDataByKey(deviceId);
                    //数据解析第三步： 获取物模型对象（见ThingModelCacheManager）。
                    SHThingModel shThingModel = ThingModelCacheManager.getInstance().getThingCacheHelper().getSourceDataByKey(shBaseDevice.getProductId());
                    if (cacheObj != null) {
                        // Cached properties are stored as a Map.Entry whose value is the
                        // name-to-property map; any other stored type throws ClassCastException,
                        // which is caught below.
                        Map.Entry<String, Map<String, XGDeviceProperty>> entry = (Map.Entry<String, Map<String, XGDeviceProperty>>) cacheObj;
                        propertyMap = entry.getValue();
                    }
                    //转码：阿里的属性值提取为数值，XLink中数据点转为对象
                    List<XGDeviceProperty> shThingModelAttributeList = convertAliProperties2XLinkProperties(shThingModel, itemsJson, propertyMap);
                    //保存更新
                    DevicePropertiesCacheManager
                            .getInstance()
                            .getDevicePropertiesCacheHelper()
                            .saveXGDeviceProperties(deviceId, shThingModelAttributeList, "TAG_DEVICE_DISPLAY_PROPERTY");
                }
                //不存在这个设备的缓存时，解析停止。
            } catch (Exception e) {
            }
        } else if (topic.contains("/thing/status")) { // 上下线推送
            try {
                JSONObject jsonObject = new JSONObject(s);
                String iotId = jsonObject.getString("iotId");
                JSONObject statusJson = jsonObject.getJSONObject("status");
                int value = statusJson.getInt("value");
                //第一步，匹配对应于XLink中的deviceId
                SHExtDevice shExtDevice = HomeCacheManager.getInstance().getHomeCacheHelper().getExtraDeviceByExtraId(iotId);
                String deviceId = null;
                if (shExtDevice != null) {
                    deviceId = shExtDevice.getDeviceId();
                }
                SHBaseDevice shBaseDevice = DeviceCacheManager.getInstance().getDeviceCacheHelper().getSourceDataByKey(deviceId);
                // Devices with no mapped id or no base cache entry are ignored.
                if (shBaseDevice != null && deviceId != null) {
                    // 1 means online; any other value, such as 0, sets the device offline.
                    shBaseDevice.setOnline(value == 1);
                    //更新在线状态
                    DeviceCacheManager.getInstance().getDeviceCacheHelper().updateWithTag(shBaseDevice, "TAG_DEVICE_UPDATE_ONLINE_STATE");
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 这里永远为true.
     *
     * @param s topic
     * @return boolean
     */
    @Override
    public boolean shouldHandle(String s) {
        return true;
    }


    @Nullable
    private List<XGDeviceProperty> convertAliProperties2XLinkProperties(
            @Nullable SHThingModel shThingModel,
            @Nullable JSONObject itemJson,
            @Nullable Map<String, XGDeviceProperty> cacheMap
    ) throws Exception {
        // A null thing model or null items give null, not an empty list.
        if (itemJson == null || shThingModel == null) {
            return null;
        }
        List<XGDeviceProperty> list = new ArrayList<>();
        Iterator<String> itemKeys = itemJson.keys();
        while (itemKeys.hasNext()) {
            String key = itemKeys.next();
            // Each item is an object with a value field, such as {"PowerSwitch":{"value":1}}.
            JSONObject valueJson = itemJson.getJSONObject(key);
            Object value = valueJson.get("value");
            XGDeviceProperty devProperty = null;
            if (cacheMap != null) {
                // A cached property is changed in place, so the object inside the cached map also
                // takes the new name and value.
                devProperty = cacheMap.get(key);
            }
            if (devProperty == null) {
                // Items without a cached property start as BOOL with null fields, and gain a value
                // only if the model type is bool or int32.
                devProperty = new XGDeviceProperty(null, DataPointValueType.BOOL, null);
            }
            devProperty.setName(key);
            SHThingModelAttribute shThingModelAttribute = shThingModel.getAttributeByAttributeField(key);//key为identifier
            // The attribute is looked up with the item key as identifier; no match leaves the
            // value as it was.
            if (shThingModelAttribute != null && shThingModelAttribute.type.type != null) {
                switch (shThingModelAttribute.type.type) {
                    case "bool":
                        // Bool arrives as a number: 1 gives true and 0 gives false. A non-Integer
                        // value throws ClassCastException, which drops the whole message in
                        // onCommand's catch.
                        devProperty.setValue(((Integer) value) != 0);
                        break;
                    case "int32":
                        // int32 values are stored as Integer; any other type string keeps the
                        // previous value.
                        devProperty.setValue((Integer) value);
                        break;
                    default:
                        break;
                }
            }
            // Every item is added, matched or not, so unknown identifiers still reach the save.
            list.add(devProperty);
        }
        return list;
    }
}
