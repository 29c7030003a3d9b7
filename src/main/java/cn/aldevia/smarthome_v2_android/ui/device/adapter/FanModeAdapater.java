/*
 * Each Integer item is a drawable resource id set on the mode icon; the icon is selected when its
 * data position equals mSelectedModeIndex.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cn.aldevia.smarthome_v2_android.R;

/**
 * Wind speed buttons of fan and fresh air pages; items are the icon selectors, the selected speed
 * shows its selected state.
 */
public class FanModeAdapater extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * -1 matches no position, so no speed is selected at first.
     */
    private int mSelectedModeIndex = -1;

    public FanModeAdapater() {
        super(R.layout.item_fan_mode, null);
    }

    public int getSelectedModeIndex() {
        return mSelectedModeIndex;
    }

    /**
     * Only stores the index; rows redraw after the adapter is notified.
     */
    public void setSelectedModeIndex(int selectedModeIndex) {
        mSelectedModeIndex = selectedModeIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ImageView icon = helper.getView(R.id.iv_mode);
        icon.setImageResource(item);
        // Subtracting the header count turns the adapter position into the data index: with one
        // header, adapter position 3 is index 2.
        icon.setSelected(helper.getAdapterPosition() - getHeaderLayoutCount() == mSelectedModeIndex);
    }
}
