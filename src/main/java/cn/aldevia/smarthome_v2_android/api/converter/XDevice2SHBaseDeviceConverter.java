/*
 * Converts between the SDK device model and the app's SHBaseDevice in both directions, wherever an
 * EntityConverter<XDevice, SHBaseDevice> is expected. convert copies every field and turns the
 * numeric ids into strings. reconvert first asks XLinkDeviceManager for a device keyed by the tag
 * of a partly filled XDevice, and fills the remaining fields only when nothing is found. Ids that
 * cannot be parsed fall back to 0 on the way back.
 */
package cn.aldevia.smarthome_v2_android.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.sdk.v5.manager.XLinkDeviceManager;
import cn.aldevia.sdk.v5.model.XDevice;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;

/**
 * SDK device to app device and back. Back, the device the SDK already manages (same mac and
 * product) is returned, so tasks run on the connected device; otherwise a new one is built.
 */
public class XDevice2SHBaseDeviceConverter extends EntityConverter<XDevice, SHBaseDevice> {

    @Override
    public SHBaseDevice convert(XDevice xDevice) {
        SHBaseDevice bean = new SHBaseDevice();
        // Numeric ids go through String.valueOf, so an id of 0 becomes "0" and these strings are
        // never null.
        bean.setDeviceId(String.valueOf(xDevice.getDeviceId()));
        bean.setDeviceName(xDevice.getDeviceName());
        bean.setProductId(xDevice.getProductId());
        bean.setMac(xDevice.getMacAddress());
        bean.setAuthority(xDevice.getAuthority());
        bean.setSn(xDevice.getSN());
        bean.setOnline(xDevice.isOnline());
        bean.setGatewayDevice(xDevice.isGatewayDevice());
        bean.setGatewayId(String.valueOf(xDevice.getGatewayId()));
        return bean;
    }

    @Override
    public XDevice reconvert(SHBaseDevice device) {
        // The lookup key is read from this partly filled object, so product id and mac must be set
        // before getDeviceTag is called.
        XDevice xDevice = new XDevice();
        xDevice.setProductId(device.getProductId());
        xDevice.setMacAddress(device.getMac());
        XDevice managed = XLinkDeviceManager.getInstance().getDevice(xDevice.getDeviceTag());
        if (managed != null) {
            // The managed instance is returned as it is; the name, authority, online state and
            // other fields of device are not copied onto it.
            return managed;
        }
        xDevice.setDeviceId(parseInt(device.getDeviceId()));
        xDevice.setDeviceName(device.getDeviceName());
        xDevice.setAuthority(device.getAuthority());
        xDevice.setSN(device.getSn());
        xDevice.setIsOnline(device.isOnline());
        xDevice.setIsGatewayDevice(device.isGatewayDevice());
        xDevice.setGatewayId(parseInt(device.getGatewayId()));
        return xDevice;
    }

    /**
     * Null or non-numeric text such as "abc" gives 0 instead of throwing; "42" gives 42.
     */
    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
