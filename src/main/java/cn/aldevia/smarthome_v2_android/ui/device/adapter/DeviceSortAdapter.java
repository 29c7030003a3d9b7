/*
 * Binds each DeviceSort to an item_device_sort row showing its name; the adapter starts with no
 * data.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.model.DeviceSort;

/**
 * Category column of the add device page; the selected category is highlighted.
 */
public class DeviceSortAdapter extends BaseQuickAdapter<DeviceSort, BaseViewHolder> {

    public DeviceSortAdapter() {
        super(R.layout.item_device_sort, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceSort item) {
        helper.setText(R.id.tv_name, item.getName());
        // The selected flag is set on the row and on the name text so selectors on both follow it;
        // keeping only one item selected is left to whoever updates the data.
        helper.itemView.setSelected(item.isSelected());
        helper.getView(R.id.tv_name).setSelected(item.isSelected());
    }
}
