/*
 * Shows add-device list rows with only the device name filled in, taken from
 * SmartHomeCommonUtil.getDeviceName.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.view.ViewGroup;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceListAdapter extends BaseQuickAdapter<SHBaseDevice, BaseViewHolder> {
    public DeviceListAdapter(List<SHBaseDevice> datas) {
        super(R.layout.item_add_device_list, datas);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // The pick, room name and icon views are hidden (GONE) once per view holder. convert sets
        // only the name and never shows them again.
        viewHolder.setGone(R.id.iv_pick, false).setGone(R.id.tv_room_name, false).setGone(R.id.iv_icon, false);
        return viewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, SHBaseDevice item) {
        String desc = SmartHomeCommonUtil.getDeviceName(item);
        helper.setText(R.id.tv_name, desc);
    }
}
