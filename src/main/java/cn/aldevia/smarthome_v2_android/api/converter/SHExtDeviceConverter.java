/*
 * Maps an API HomeLinkDevice into the app's SHExtDevice, keeping both the local and the external
 * device and product ids. reconvert returns null.
 */
package cn.aldevia.smarthome_v2_android.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.homeapi.HomeLinkDevice;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHExtDevice;

public class SHExtDeviceConverter extends EntityConverter<HomeLinkDevice, SHExtDevice> {

    @Override
    public SHExtDevice convert(HomeLinkDevice device) {
        SHExtDevice extDevice = new SHExtDevice();

        extDevice.setDeviceId(device.deviceId);
        extDevice.setProductId(device.productId);
        extDevice.setExtDeviceId(device.extDeviceId);
        // extProductId wins when present; otherwise productKey fills the external product id. For
        // example, a null extProductId with productKey "pk1" gives "pk1".
        extDevice.setExtProductId(device.extProductId != null ? device.extProductId : device.productKey);
        extDevice.setExtDeviceName(device.deviceName);
        return extDevice;
    }

    @Override
    public HomeLinkDevice reconvert(SHExtDevice shExtDevice) {
        return null;
    }
}
