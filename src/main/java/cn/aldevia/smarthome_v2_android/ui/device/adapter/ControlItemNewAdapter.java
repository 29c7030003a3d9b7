/*
 * Shows each ControlItem in an item_control_item_new row: its icon resource, its getEnumDesc text
 * as the label, and its selected flag. The adapter starts with no data.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.model.ControlItem;

/**
 * Grid of control entries (mode, more settings ...) of a device page: icon and label, the
 * selected entry highlighted.
 */
public class ControlItemNewAdapter extends BaseQuickAdapter<ControlItem, BaseViewHolder> {

    public ControlItemNewAdapter() {
        super(R.layout.item_control_item_new, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ControlItem item) {
        ImageView icon = helper.getView(R.id.iv_icon);
        icon.setImageResource(item.getIconResId());
        // The flag goes on both the icon and the whole row so selector drawables on either follow
        // it; a changed flag shows only after the adapter is notified.
        icon.setSelected(item.isSelected());
        helper.setText(R.id.tv_name, item.getEnumDesc());
        helper.itemView.setSelected(item.isSelected());
    }
}
