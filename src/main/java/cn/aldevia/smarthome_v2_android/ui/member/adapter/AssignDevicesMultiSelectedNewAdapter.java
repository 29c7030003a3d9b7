/*
 * Shows a multi-select list of devices, each with icon, name and room, under a "select all" header
 * row. The caller can mark devices as already assigned: setExistDeviceIdList checks them and
 * convert disables their checkboxes, so they cannot be deselected one by one. The header checkbox
 * and the row checkboxes are kept in step through changedSelectedAllState and the two overrides at
 * the end. The existing-device list is kept in a field because the header click and every bind
 * read it again.
 */
package cn.aldevia.smarthome_v2_android.ui.member.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.cache.room.RoomCacheManager;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.base.BaseHeaderFooterQuickAdapter;
import cn.aldevia.smarthome_v2_android.base.BaseMultiItemSelectQuickAdapter;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AssignDevicesMultiSelectedNewAdapter extends BaseMultiItemSelectQuickAdapter<SHBaseDevice, BaseViewHolder> {

    /**
     * May be null; convert then enables every checkbox and setExistDeviceIdList marks nothing.
     */
    private List<String> existDeviceIdList; // 已存在的设备id

    private CheckBox cbSelectAll;

    public AssignDevicesMultiSelectedNewAdapter(Context context) {
        super(R.layout.item_assign_devices, null);
        setEnabledSelectedAll(true);
        setItemClickTriggerSelected(true);

        View headerSelectAll = LayoutInflater.from(context).inflate(R.layout.layout_select_all, null);
        cbSelectAll = headerSelectAll.findViewById(R.id.iv_pick);
        cbSelectAll.setButtonDrawable(StyleHelper.createFourStateRoundIconDrawable());
        addHeaderView(headerSelectAll);
        setOnHeaderViewClickListener(new OnHeaderViewClickListener() {
            @Override
            public void onHeaderViewClick(BaseHeaderFooterQuickAdapter adapter, View view, int position) {
                // Toggles from the current header state; when that leaves the header unchecked,
                // the existing devices are marked again right away so they never show as
                // unchecked.
                changedSelectedAllState(!cbSelectAll.isChecked());
                if (!cbSelectAll.isChecked()) {
                    setExistDeviceIdList(existDeviceIdList);
                }
            }
        });
    }

    /**
     * Scans only the items loaded now, so call it after the data is set. Example: data [A, B, C]
     * with list [B] adds index 1 to the checked indexes.
     */
    public void setExistDeviceIdList(List<String> existDeviceIdList) {
        this.existDeviceIdList = existDeviceIdList;

        for (int i = 0, count = getDataItemCount(); i < count; i++) {
            SHBaseDevice shBaseDevice = getData().get(i);
            if (this.existDeviceIdList != null && this.existDeviceIdList.contains(shBaseDevice.getDeviceId())) {
                getCheckedIndexs().add(i);
            }
        }

        // When the marked devices cover the whole list, for example three of three, the header is
        // checked and select-all is switched on too.
        if (getDataItemCount() == getCheckedIndexSize()) {
            cbSelectAll.setChecked(true);
            changedSelectedAllState(true);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ImageView ivAvatar = holder.getView(R.id.iv_icon);

        SmartHomeUtil.checkDeviceSimulatedIconWithClearTint(ivAvatar);

        CheckBox checkBox = holder.getView(R.id.iv_pick);
        checkBox.setButtonDrawable(StyleHelper.createFourStateRoundIconDrawable());
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, SHBaseDevice item) {
        ImageView ivAvatar = helper.getView(R.id.iv_icon);
        TextView textView = helper.getView(R.id.tv_name);
        TextView tvRoomName = helper.getView(R.id.tv_room_name);
        CheckBox checkBox = helper.getView(R.id.iv_pick);

        // 设置设备头像
        ImageLoaderUtil.loadImage(DeviceUtil.getProductIconUrl(item.getProductId()), ivAvatar);
        textView.setText(SmartHomeCommonUtil.getDeviceName(item));
        SHRoom shRoom;
        // A room attached to the item as extra wins; otherwise the room is looked up in the cache
        // by device id.
        if (item.getExtra() instanceof SHRoom) {
            shRoom = (SHRoom) item.getExtra();
        } else {
            shRoom = RoomCacheManager.getInstance().getRoomCacheHelper().getRoomByDeviceId(item.getDeviceId(), false);
        }
        // INVISIBLE rather than GONE keeps the row layout the same as rows that show a room name.
        if (shRoom == null || TextUtils.isEmpty(shRoom.getName())) {
            // 占位符
            tvRoomName.setVisibility(View.INVISIBLE);
        } else {
            tvRoomName.setVisibility(View.VISIBLE);
            tvRoomName.setText(shRoom.getName());
        }
        // Devices in the existing list get a disabled checkbox.
        checkBox.setEnabled(existDeviceIdList == null || !existDeviceIdList.contains(item.getDeviceId()));
        // While the header is checked every row shows checked; otherwise the holder's adapter
        // position goes through getRealDataItemPosition before isItemSelected is asked.
        checkBox.setChecked(cbSelectAll == null || !cbSelectAll.isChecked() ? isItemSelected(getRealDataItemPosition(helper.getAdapterPosition())) : true);
    }

    @Override
    protected void setItemSelectedState(BaseViewHolder holder, int position, boolean selected) {
        if (holder != null) {
            CheckBox checkBox = holder.getView(R.id.iv_pick);
            checkBox.setChecked(selected);
        }
    }

    /**
     * Mirrors the adapter's all-selected state onto the header checkbox.
     */
    @Override
    protected void setSelectedAllState(boolean selected) {
        cbSelectAll.setChecked(selected);
    }
}
