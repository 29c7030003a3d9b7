/*
 * Detail presenter for a central air conditioner that keeps all of the base presenter's behaviour
 * but builds the control items for the virtual wind-orientation property differently.
 */
package cn.aldevia.smarthome_v2_android.ui.device.presenter;

import android.text.TextUtils;

import cn.aldevia.smarthome_v2_android.ui.device.contract.NativeDeviceDetailContact;
import cn.aldevia.smarthome_v2_android.ui.device.model.ControlItem;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CenterAirConditionDetailPresenter extends NativeDeviceDetailPresenter {

    /**
     * These view-type codes overlap in value with other detail presenters' constants, such as 4096
     * in the curtain presenters.
     */
    public static final int TYPE_MODE = 4096;
    public static final int TYPE_WIND_SPEED = 4097;
    public static final int TYPE_WIND_ORIENTATION = 4098;

    public CenterAirConditionDetailPresenter(NativeDeviceDetailContact.View view) {
        super(view);
    }


    @Override
    public List<ControlItem> getControlItem(String propertyId, String deviceId) {
        // For the virtual orientation property, items come from the VerticalSwitch and
        // HorizontalSwitch properties instead of a single enum property. A null result becomes an
        // empty list, as in the base method.
        if (TextUtils.equals(propertyId, "PROPERTY_VIRTUAL_WIND_ORIENTATION")) {
            List<ControlItem> list = DeviceUtil.getPropertyInfoStates(deviceId, Arrays.asList(new String[]{"VerticalSwitch", "HorizontalSwitch"}), false);
            return list == null ? Collections.emptyList() : list;
        } else {
            return super.getControlItem(propertyId, deviceId);
        }
    }

}
