/*
 * Turns an API Device into the app's SHBaseDevice by copying its fields one to one. reconvert
 * returns null, so the mapping runs only in this direction.
 */
package cn.aldevia.smarthome_v2_android.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.deviceapi.Device;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;

public class DeviceConverter extends EntityConverter<Device, SHBaseDevice> {

    @Override
    public SHBaseDevice convert(Device device) {
        SHBaseDevice bean = new SHBaseDevice();
        // String.valueOf gives the printed value, so id 42 becomes "42". gatewayId is converted
        // the same way, so its string is never a null reference.
        bean.setDeviceId(String.valueOf(device.id));
        bean.setDeviceName(device.name);
        bean.setProductId(device.productId);
        bean.setAuthority(device.authority);
        bean.setMac(device.mac);
        bean.setSn(device.sn);
        bean.setOnline(device.isOnline);
        bean.setGatewayDevice(device.isGatewayDevice);
        bean.setGatewayId(String.valueOf(device.gatewayId));
        return bean;
    }

    @Override
    public Device reconvert(SHBaseDevice shBaseDevice) {
        return null;
    }
}
