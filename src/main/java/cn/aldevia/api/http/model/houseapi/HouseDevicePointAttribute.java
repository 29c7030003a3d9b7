package cn.aldevia.api.http.model.houseapi;

import cn.aldevia.api.http.model.devicepointapi.DevicePointAttribute;

/**
 * 废弃，新版本由DevicePointAttribute取而代之
 */
@Deprecated
public class HouseDevicePointAttribute extends DevicePointAttribute {
}
