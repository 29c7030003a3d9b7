/*
 * Turns a switch tap on a device card into property values for that device. It reads the device's
 * cached properties, sets the recognized switch, lock and curtain properties to the requested
 * state, and passes the chosen properties to the subclass's controlDevice. Subclasses may also map
 * a list item to its real device through getRealDevice.
 */
package cn.aldevia.smarthome_v2_android.base;

import cn.aldevia.cache.device.DevicePropertiesCacheManager;
import cn.aldevia.home.sdk.module.device.model.XGDeviceProperty;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class AbsDeviceCardClickListener implements AbsDeviceCardAdapter.OnItemCardClickListener {

    @Override
    public void setDeviceStatus(AbsDeviceCardAdapter adapter, int position, boolean isChecked) {
        SHBaseDevice item = (SHBaseDevice) adapter.getItem(position);
        // Gives subclasses a chance to unwrap the item; a null result stops here with nothing
        // sent.
        item = getRealDevice(item);
        if (item == null){
            return;
        }
        final String cacheDeviceId = item.getDeviceId();
        Map.Entry<String, Map<String, XGDeviceProperty>> entry = (Map.Entry) DevicePropertiesCacheManager.getInstance().getDevicePropertiesCacheHelper().getCloneDataByKey(cacheDeviceId);
        // A device with no cached properties sends no control request.
        if (entry == null) {
            return;
        }
        final Collection<XGDeviceProperty> xgDeviceProperties = entry.getValue().values();
        List<XGDeviceProperty> properties = new ArrayList<>(xgDeviceProperties.size());
        boolean needNotify = false;
        for (XGDeviceProperty property : xgDeviceProperties) {
            // Only BOOL and INT properties with a known name are changed; all others are left out
            // of the list.
            switch (property.getType()) {
                case BOOL:
                    // Names are checked for null because switching on a null String throws
                    // NullPointerException.
                    if (property.getName() == null) {
                        break;
                    }
                    switch (property.getName()) {
                        case "power_switch":
                        case "PowerSwitch":
                        case "PowerSwitch_1":
                        case "PowerSwitch_2":
                        case "PowerSwitch_3":
                        case "LightSwitch":
                            // Switch-type booleans take the requested state directly.
                            property.setValue(isChecked);
                            properties.add(property);
                            break;
                        default:
                            break;
                    }
                    break;
                case INT:
                    if (property.getName() == null) {
                        break;
                    }
                    switch (property.getName()) {
                        case "LockState":
                            // true becomes 1 and false becomes 0.
                            property.setValue(isChecked ? 1 : 0);
                            properties.add(property);
                            break;
                        case "CurtainOperation":
                            // Only a curtain change asks for the card to be redrawn.
                            needNotify = true;
                            property.setValue(isChecked ? 1 : 0);
                            properties.add(property);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }

        if (needNotify){
            adapter.notifyItemChanged(position);
        }

        // Called even when no property matched, so controlDevice may get an empty list.
        controlDevice(adapter, position, isChecked, item.getDeviceId(), properties);
    }

    /**
     * 获取真实设备
     * 某些设备页面并非直接使用SHBaseDevice, 需手动转化出真实设备
     *
     * @param item 设备
     * @return 真实设备
     */
    protected SHBaseDevice getRealDevice(SHBaseDevice item) {
        return item;
    }

    /**
     * 控制设备
     *
     * @param adapter     Adapter
     * @param position    位置
     * @param isChecked   设备开关
     * @param deviceId    设备Id
     * @param properties  控制属性的集合
     */
    protected abstract void controlDevice(AbsDeviceCardAdapter adapter, int position, boolean isChecked, String deviceId, List<XGDeviceProperty> properties);
}
