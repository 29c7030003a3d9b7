/*
 * Fills each item_device_show_property row with the name, value and unit of a DeviceShowProperty;
 * the adapter starts with no data.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.model.DeviceShowProperty;

/**
 * Values shown on a device page: name, value and unit.
 */
public class DeviceShowPropertyAdapter extends BaseQuickAdapter<DeviceShowProperty, BaseViewHolder> {

    public DeviceShowPropertyAdapter() {
        super(R.layout.item_device_show_property, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceShowProperty item) {
        // setText returns the holder, so the three texts are set in one chained statement.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_value, item.getValue())
                .setText(R.id.tv_unit, item.getUnit());
    }
}
