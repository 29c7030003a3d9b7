/*
 * Binds a room's device preview cells: the product icon loaded from its URL, an online indicator,
 * and the device name, which is enabled only while the device is online.
 */
package cn.aldevia.smarthome_v2_android.ui.room.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RoomListDevicesNewAdapter extends BaseQuickAdapter<SHBaseDevice, BaseViewHolder> {

    public RoomListDevicesNewAdapter(List<SHBaseDevice> data) {
        super(R.layout.item_room_device, data);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        ImageView ivIcon = baseViewHolder.getView(R.id.iv_room_device);
        // Runs once per holder at creation rather than on every bind.
        SmartHomeUtil.checkDeviceSimulatedIconWithClearTint(ivIcon);
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, SHBaseDevice item) {
        ImageView ivRoomDevice = helper.getView(R.id.iv_room_device);
        String iconUrl = DeviceUtil.getProductIconUrl(item.getProductId());
        ImageLoaderUtil.loadImage(iconUrl, ivRoomDevice);
        // The online indicator is driven through its checked state; the same online check also
        // enables the name so its styling follows.
        helper.setChecked(R.id.iv_online, DeviceUtil.isDeviceOnline(item));
        TextView tvDeviceName = helper.getView(R.id.tv_device_name);
        tvDeviceName.setEnabled(DeviceUtil.isDeviceOnline(item));
        tvDeviceName.setText(SmartHomeCommonUtil.getDeviceName(item));

    }

}
