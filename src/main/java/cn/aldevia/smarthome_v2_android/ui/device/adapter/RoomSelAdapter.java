/*
 * Rooms given at construction are shown in item_filter_option rows. A click is first offered to
 * mListener through onRoomClick, and only an accepted room becomes the single checked one, shown
 * as the selected state of its text. format returns the check to the first room.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.room.RoomFilter;

/**
 * Room filter of the device list: one option is checked; a click checks it when the listener accepts it.
 */
public class RoomSelAdapter extends BaseQuickAdapter<RoomFilter, BaseViewHolder> {

    private OnItemClickListener mListener;

    public RoomSelAdapter(List<RoomFilter> data) {
        super(R.layout.item_filter_option, data);
        // The base click handler is set once here; the public setOnItemClickListener below takes
        // the local interface, so it only swaps mListener.
        super.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RoomFilter item = getItem(position);
                if (item == null || mListener == null || !mListener.onRoomClick(item)) {
                    return;
                }
                for (RoomFilter other : getData()) {
                    // Identity comparison: every room but the clicked object is unchecked, e.g. a
                    // click on the second of three gives false, true, false.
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
        List<RoomFilter> data = getData();
        // On an empty list no room is checked; the refresh still runs.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(i == 0);
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomFilter item) {
        helper.setText(R.id.tv_text, item.getText());
        helper.getView(R.id.tv_text).setSelected(item.isChecked());
    }

    public interface OnItemClickListener {
        /** @return true when the option is taken */
        boolean onRoomClick(RoomFilter item);
    }
}
