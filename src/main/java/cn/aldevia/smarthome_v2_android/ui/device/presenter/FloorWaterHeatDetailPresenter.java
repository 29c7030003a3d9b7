/*
 * Detail presenter for floor or water heating that routes the more-settings property to a
 * child-lock control list and leaves every other property to the base presenter.
 */
package cn.aldevia.smarthome_v2_android.ui.device.presenter;

import android.text.TextUtils;

import cn.aldevia.smarthome_v2_android.ui.device.contract.NativeDeviceDetailContact;
import cn.aldevia.smarthome_v2_android.ui.device.model.ControlItem;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FloorWaterHeatDetailPresenter extends NativeDeviceDetailPresenter {

    public static final int TYPE_MODE = 4096;
    public static final int TYPE_MORE = 4097;

    public FloorWaterHeatDetailPresenter(NativeDeviceDetailContact.View view) {
        super(view);
    }


    @Override
    public List<ControlItem> getControlItem(String propertyId, String deviceId) {
        // The more-settings entry is built from the ChildLock property alone. A null result is
        // replaced by an empty list, so callers need no null check.
        if (TextUtils.equals(propertyId, "PROPERTY_MORE_SETTING")) {
            List<ControlItem> list = DeviceUtil.getPropertyInfoStates(deviceId, Arrays.asList(new String[]{"ChildLock"}), false);
            return list == null ? Collections.emptyList() : list;
        } else {
            return super.getControlItem(propertyId, deviceId);
        }
    }

}
