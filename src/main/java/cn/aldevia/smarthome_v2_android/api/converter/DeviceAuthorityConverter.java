/*
 * Maps an app-side SHDeviceAuthority to the API's DeviceAuthority. Only convert builds an object;
 * reconvert returns null.
 */
package cn.aldevia.smarthome_v2_android.api.converter;

import cn.aldevia.api.base.EntityConverter;
import cn.aldevia.api.http.model.deviceapi.DeviceAuthority;
import cn.aldevia.smarthome_v2_android.ui.member.model.SHDeviceAuthority;

public class DeviceAuthorityConverter extends EntityConverter<SHDeviceAuthority, DeviceAuthority> {

    @Override
    public DeviceAuthority convert(SHDeviceAuthority shDeviceAuthority) {
        DeviceAuthority bean = new DeviceAuthority();
        // The string id must parse as an int: "12" becomes 12, while null or "abc" throws
        // NumberFormatException.
        bean.id = Integer.parseInt(shDeviceAuthority.getId());
        bean.authority = shDeviceAuthority.getAuthority();
        bean.subRole = shDeviceAuthority.getSubRole();
        return bean;
    }

    @Override
    public SHDeviceAuthority reconvert(DeviceAuthority deviceAuthority) {
        return null;
    }
}
