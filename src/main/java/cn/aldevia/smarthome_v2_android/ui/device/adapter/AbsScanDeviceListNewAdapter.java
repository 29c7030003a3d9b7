/*
 * Adapter base for a single-choice scan list. Subclasses supply each item's name and icon URL, and
 * convert binds them into item_scan_device_list. A tick image is shown only on the row whose
 * adapter position equals checkIndex; setIndex moves the choice and redraws every row, and
 * getCheckIndex reports it back.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class AbsScanDeviceListNewAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Adapter position of the ticked row. The start value -1 matches no row, so nothing is ticked
     * until setIndex is called.
     */
    private int checkIndex = -1;

    public AbsScanDeviceListNewAdapter() {
        super(R.layout.item_scan_device_list);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        // The tick drawable is tinted with the style's primary color once per view holder here,
        // not on every bind.
        ImageView ivPick = viewHolder.getView(R.id.iv_pick);
        Drawable drawable = CommonUtil.getDrawable(R.drawable.ic_manual_scene_pick);
        StyleHelper.getInstance().setSingleDrawableTintColor(StyleHelper.getInstance().getPrimaryColor(), drawable);
        ivPick.setImageDrawable(drawable);
        ImageView ivIcon = viewHolder.getView(R.id.iv_icon);
        if (ivIcon != null) {
            SmartHomeUtil.checkDeviceSimulatedIconWithClearTint(ivIcon);
        }
        return viewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ImageView ivPick = helper.getView(R.id.iv_pick);
        tvName.setText(getDeviceName(item));
        ImageLoaderUtil.loadImage(getDeviceIconUrl(item), ivIcon);
        // getAdapterPosition counts header rows too. After setIndex(2), the third adapter row
        // shows the tick and every other row hides it (GONE).
        boolean isCheck = helper.getAdapterPosition() == checkIndex;
        ivPick.setVisibility(isCheck ? View.VISIBLE: View.GONE);
    }

    public void setIndex(int index){
        checkIndex = index;
        // A full refresh is needed so the previously ticked row is rebound and loses its tick.
        notifyDataSetChanged();
    }

    public int getCheckIndex(){
        return checkIndex;
    }

    protected abstract String getDeviceName(T item);

    protected abstract String getDeviceIconUrl(T item);
}
