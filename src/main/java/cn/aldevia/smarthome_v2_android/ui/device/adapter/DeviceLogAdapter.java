/*
 * Displays DeviceLogItem entries in item_device_log rows, each showing the item's icon resource,
 * log time and description. The no-argument constructor starts with no data, so entries are
 * supplied later through the base adapter.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.model.data.DeviceLogItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class DeviceLogAdapter extends BaseQuickAdapter<DeviceLogItem, BaseViewHolder> {

    public DeviceLogAdapter() {
        super(R.layout.item_device_log);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceLogItem item) {
        holder.setImageResource(R.id.iv_icon, item.getIconRes())
              .setText(R.id.tv_log_time, item.getTime())
              .setText(R.id.tv_log_desc, item.getDesc());
    }
}
