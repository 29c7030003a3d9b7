/*
 * Lists shared devices with icon, name and room name, and shows a delete icon on each row only
 * while edit mode is on. The delete icon is registered as a child click, so removal is handled by
 * whoever listens for the adapter's child clicks.
 */
package cn.aldevia.smarthome_v2_android.ui.member.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ShareDeviceNewAdapter extends BaseQuickAdapter<SHBaseDevice, BaseViewHolder> {

    private boolean isEditMode;

    public ShareDeviceNewAdapter() {
        super(R.layout.item_share_devices);
    }

    /**
     * Only stores the flag; rows already bound keep their delete icon until they are bound again,
     * so callers must refresh the list after changing it.
     */
    public void setEnableEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }

    public boolean getEnabledEditMode() {
        return isEditMode;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        // Registered once per holder at creation, not on every bind.
        holder.addOnClickListener(R.id.iv_item_share_device_delete);

        ImageView ivAvatar = holder.getView(R.id.iv_item_share_device);
        SmartHomeUtil.checkDeviceSimulatedIconWithClearTint(ivAvatar);
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, SHBaseDevice item) {
        ImageView ivAvatar = helper.getView(R.id.iv_item_share_device);
        ImageView ivDelete = helper.getView(R.id.iv_item_share_device_delete);
        TextView tvName = helper.getView(R.id.tv_item_share_device_name);
        TextView tvRoom = helper.getView(R.id.tv_item_share_device_room_name);

        // 设置设备头像
        ImageLoaderUtil.loadImage(DeviceUtil.getProductIconUrl(item.getProductId()), ivAvatar);
        // 设置设备名称
        tvName.setText(SmartHomeCommonUtil.getDeviceName(item));
        // 设置房间名称
        String name = item.getRoomName();
        // An empty room name hides the text but keeps its space, so the row layout does not shift.
        if (StringUtil.isEmpty(name)) {
            tvRoom.setVisibility(View.INVISIBLE);
        } else {
            tvRoom.setVisibility(View.VISIBLE);
            tvRoom.setText(name);
        }
        // GONE outside edit mode removes the icon's space entirely.
        ivDelete.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
    }
}
