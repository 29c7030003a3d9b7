/*
 * Applies the same field mapping as DeviceConverter, but starts from a DeviceHome. It also stores
 * the device's homeId in the SHBaseDevice extra slot. reconvert returns null.
 */
package cn.aldevia.smarthome_v2_android.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.deviceapi.DeviceHome;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;

public class DeviceHome2SHBaseDeviceConverter extends EntityConverter<DeviceHome, SHBaseDevice> {

    @Override
    public SHBaseDevice convert(DeviceHome deviceHome) {
        SHBaseDevice bean = new SHBaseDevice();
        bean.setDeviceId(String.valueOf(deviceHome.id));
        bean.setDeviceName(deviceHome.name);
        bean.setProductId(deviceHome.productId);
        bean.setAuthority(deviceHome.authority);
        bean.setMac(deviceHome.mac);
        bean.setSn(deviceHome.sn);
        bean.setOnline(deviceHome.isOnline);
        bean.setGatewayDevice(deviceHome.isGatewayDevice);
        bean.setGatewayId(String.valueOf(deviceHome.gatewayId));
        // homeId goes into the generic extra field, the only place SHBaseDevice receives it here.
        // Code that reads extra must know it holds the home id for devices built by this
        // converter.
        bean.setExtra(deviceHome.homeId);
        return bean;
    }

    @Override
    public DeviceHome reconvert(SHBaseDevice shBaseDevice) {
        return null;
    }
}
