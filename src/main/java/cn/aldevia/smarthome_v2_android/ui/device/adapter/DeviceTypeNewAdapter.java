/*
 * The adapter keeps a single checked option itself: its own base click handler asks mListener
 * whether the option may be taken, and on true rewrites every item's checked flag. format puts the
 * check back on the first item, and convert shows the flag as the text's selected state.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.devicetype.DeviceType;

/**
 * Device type filter of the device list: one option is checked; a click checks it when the listener accepts it.
 */
public class DeviceTypeNewAdapter extends BaseQuickAdapter<DeviceType, BaseViewHolder> {

    private OnItemClickListener mListener;

    public DeviceTypeNewAdapter(List<DeviceType> data) {
        super(R.layout.item_filter_option, data);
        // super. installs the base click handler once; the public setOnItemClickListener below is
        // an overload taking the local interface, so calling it sets mListener and leaves this
        // handler in place.
        super.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DeviceType item = getItem(position);
                // Nothing changes for a null item, while no listener is set, or when the listener
                // answers false.
                if (item == null || mListener == null || !mListener.onTypeClick(item)) {
                    return;
                }
                for (DeviceType other : getData()) {
                    // Items are compared by identity, so only the clicked object ends up checked;
                    // clicking the third of four options leaves false, false, true, false.
                    other.setChecked(other == item);
                }
                notifyDataSetChanged();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /** Checks the first option ("all") again. */
    public void format() {
        List<DeviceType> data = getData();
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(i == 0);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceType item) {
        helper.setText(R.id.tv_text, item.getText());
        helper.getView(R.id.tv_text).setSelected(item.isChecked());
    }

    public interface OnItemClickListener {
        /** @return true when the option is taken */
        boolean onTypeClick(DeviceType item);
    }
}
