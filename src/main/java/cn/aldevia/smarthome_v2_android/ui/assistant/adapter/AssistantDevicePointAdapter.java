/*
 * Binds device points to rows showing the name, the product icon and the installed state, with at
 * most one row showing a delete icon. mDeletePosition is the only shared state: a long press sets
 * it, and hideDeleteItem or setDeleteEnable(false) clears it. Each refresh rebinds every row so
 * convert shows the icon on that row only.
 */
package cn.aldevia.smarthome_v2_android.ui.assistant.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.utils.DeviceUtil;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;

/**
 * Device points of a room on the installer page. A long press shows the delete icon on that point
 * (when deleting is allowed); a tap on the icon is an item child click.
 */
public class AssistantDevicePointAdapter extends BaseQuickAdapter<SHBaseDevice, BaseViewHolder> {

    private boolean mDeleteEnable = true;
    /**
     * Data position (headers excluded) of the row that shows the delete icon, or -1 for none.
     */
    private int mDeletePosition = -1;

    public AssistantDevicePointAdapter() {
        super(R.layout.item_assistant_device_point, null);
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (!mDeleteEnable) {
                    return false;
                }
                mDeletePosition = position;
                // A full rebind makes the row that showed the icon before hide it again. Returning
                // true consumes the press.
                notifyDataSetChanged();
                return true;
            }
        });
    }

    public void setDeleteEnable(boolean deleteEnable) {
        mDeleteEnable = deleteEnable;
        if (!deleteEnable) {
            hideDeleteItem();
        }
    }

    /** Hides the delete icon again. */
    public void hideDeleteItem() {
        // Refreshes only when an icon is shown, so repeated calls cost no rebind.
        if (mDeletePosition != -1) {
            mDeletePosition = -1;
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SHBaseDevice item) {
        helper.setText(R.id.tv_name, SmartHomeCommonUtil.getDeviceName(item));
        ImageLoaderUtil.loadImage(DeviceUtil.getProductIconUrl(item.getProductId()), (ImageView) helper.getView(R.id.iv_icon));
        // A point counts as installed when a device is found for it.
        boolean installed = SmartHomeCommonUtil.getInstalledDeviceByDevicePoint(item) != null;
        helper.setText(R.id.tv_status, installed ? R.string.assistant_device_point_installed : R.string.assistant_device_point_not_installed);
        // Header rows are subtracted so the position matches mDeletePosition. setGone shows the
        // icon on that row only and hides it on all others.
        helper.setGone(R.id.iv_delete, helper.getAdapterPosition() - getHeaderLayoutCount() == mDeletePosition);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
