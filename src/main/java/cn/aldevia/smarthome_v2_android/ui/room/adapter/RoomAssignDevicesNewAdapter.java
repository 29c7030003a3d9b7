/*
 * Lists devices with checkboxes for assigning them to a room. For each row it looks up, in the
 * room cache, the room that owns the device. Devices already in the current room are shown checked
 * and disabled. Devices in another non-default named room are marked selected and have their
 * positions recorded, so callers can query them through isDeviceInOtherRoom. Selection itself is
 * tracked by BaseMultiItemSelectQuickAdapter.
 */
package cn.aldevia.smarthome_v2_android.ui.room.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.cache.room.RoomCacheManager;
import cn.aldevia.sdk.common.StringUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.base.BaseMultiItemSelectQuickAdapter;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * @description 房间分配设备adapter
 */
public class RoomAssignDevicesNewAdapter extends BaseMultiItemSelectQuickAdapter<SHBaseDevice, BaseViewHolder> {

    /**
     * Adapter positions of rows whose device belongs to another named, non-default room. This set
     * is filled only in convert and never cleared, so it covers rows bound so far.
     */
    private Set<Integer> mInOtherRoomIndexSet = new HashSet<>();

    private String mCurrentRoomId;

    /**
     * currentRoomId may be null when no room exists yet; convert then treats no device as current.
     */
    public RoomAssignDevicesNewAdapter(List<SHBaseDevice> data, String currentRoomId) {
        super(R.layout.item_room_device_list, data);
        mCurrentRoomId = currentRoomId;
    }

    @Override
    protected void setItemSelectedState(BaseViewHolder helper, int position, boolean isSelected) {
        if (helper != null) {
            // The pick view is a CheckBox, so selection is shown through its checked state.
            CheckBox checkBox = helper.getView(R.id.iv_pick);
            checkBox.setChecked(isSelected);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        ImageView ivIcon = baseViewHolder.getView(R.id.iv_icon);
        SmartHomeUtil.checkDeviceSimulatedIconWithClearTint(ivIcon);
        CheckBox ivPick = baseViewHolder.getView(R.id.iv_pick);
        // Set once per holder; the drawable reacts to the enabled, selected and checked states
        // that convert sets on every bind.
        ivPick.setButtonDrawable(StyleHelper.createFourStateRoundIconDrawable());
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, SHBaseDevice item) {
        String deviceId = item.getDeviceId();
        int position = helper.getAdapterPosition();

        // With no cached room, targetRoomId stays null and isCurrent is then false,
        // including when mCurrentRoomId is also null, for example when adding a new room.
        SHRoom room = RoomCacheManager.getInstance().getRoomCacheHelper().getRoomByDeviceId(deviceId, false);
        String targetRoomId = null;
        String targetRoomName = "";
        boolean targetRoomDefault = false;
        if (room != null) {
            targetRoomDefault = room.isDefault();
            targetRoomId = room.getId();
            targetRoomName = room.getName();
        }
        boolean isCurrent = targetRoomId != null && StringUtil.equals(mCurrentRoomId, targetRoomId);
        // 判断是否在其他房间中
        if (!isCurrent && !targetRoomDefault && !TextUtils.isEmpty(targetRoomName)) {
            mInOtherRoomIndexSet.add(position);
        }
        //设备图标
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        String iconUrl = DeviceUtil.getProductIconUrl(item.getProductId());
        ImageLoaderUtil.loadImage(iconUrl, ivIcon);
        //选择/预选
        CheckBox ivPick = helper.getView(R.id.iv_pick);
        // Devices already in this room cannot be toggled; selected marks a device that belongs to
        // another non-default room.
        ivPick.setEnabled(!isCurrent);
        ivPick.setSelected(!isCurrent && !targetRoomDefault);
        helper.itemView.setEnabled(!isCurrent);

        boolean isDeviceOnline = DeviceUtil.isDeviceOnline(item);
        // Shown checked when the user picked it or when it already belongs to the current room.
        helper.setChecked(R.id.iv_pick, isItemSelected(helper) || isCurrent)
                .setVisible(R.id.iv_pick, true)
                .setText(R.id.tv_name, SmartHomeCommonUtil.getDeviceName(item))
                .setTextColor(R.id.tv_name, CommonUtil.getColor(isDeviceOnline ? R.color.color_3C3C43 : R.color.color_999999))
                .setText(R.id.tv_room_name, targetRoomName)
                .setVisible(R.id.tv_room_name, !TextUtils.isEmpty(targetRoomName));

        // An in-room row that the selection also reports as selected is registered as checked by
        // its data index, converted from the adapter position.
        if (isCurrent && isItemSelected(helper)) {
            addCheckedIndex(getRealDataItemPosition(position));
        }

    }

    /**
     * index must be an adapter position as recorded in convert, and the row must already have been
     * bound.
     */
    public boolean isDeviceInOtherRoom(int index) {
        return mInOtherRoomIndexSet.contains(index);
    }

}
