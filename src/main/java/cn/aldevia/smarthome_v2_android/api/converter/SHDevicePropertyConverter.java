/*
 * Pairs DeviceDataPoint with SHDeviceProperty. Both convert and reconvert return null for any
 * input, so callers receive no converted property from it.
 */
package cn.aldevia.smarthome_v2_android.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.deviceapi.DeviceDataPoint;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHDeviceProperty;

public class SHDevicePropertyConverter extends EntityConverter<DeviceDataPoint, SHDeviceProperty> {

    @Override
    public SHDeviceProperty convert(DeviceDataPoint deviceProperty) {
        SHDeviceProperty bean = null;
        return bean;
    }

    @Override
    public DeviceDataPoint reconvert(SHDeviceProperty shDeviceProperty) {
        return null;
    }
}
