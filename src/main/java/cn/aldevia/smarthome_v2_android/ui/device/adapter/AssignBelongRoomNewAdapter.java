/*
 * Single-choice list of rooms for a device, drawn with item_device_authorize rows whose pick is a
 * CheckBox styled in onCreateViewHolder. The picked data index is kept both in currentPos and in
 * the checkedIndexs set. RoomItemClickListener updates both, plus the visible checkboxes, on each
 * tap, and convert reads the set on every bind. Taps are handled only while the adapter is
 * attached, because the listener works through the stored RecyclerView.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * 分配房间给设备
 */
public class AssignBelongRoomNewAdapter extends BaseQuickAdapter<SHRoom, BaseViewHolder> {

    /**
     * Set on attach and cleared on detach; the click listener reaches the visible rows through it.
     */
    private RecyclerView recyclerView;
    /**
     * Data index of the picked room. It stays 0, the int default, until the first tap, and a tap
     * that unchecks sets it to -1.
     */
    private int currentPos;
    /**
     * Data indices of rows drawn checked; the click handler keeps at most one entry here.
     */
    private final Set<Integer> checkedIndexs = new HashSet<>();

    public AssignBelongRoomNewAdapter() {
        super(R.layout.item_device_authorize);
        setOnItemClickListener(new RoomItemClickListener());
    }

    public void addCheckedIndex(int index) {
        // Indices below 0 or at least getItemCount() are dropped, so with 5 rows
        // addCheckedIndex(5) changes nothing.
        if (index >= getItemCount() || index < 0) {
            return;
        }
        checkedIndexs.add(index);
    }

    public void removeCheckedIndex(int index) {
        // Set has only remove(Object), so the int is boxed and the entry equal to that index is
        // removed, not the entry at that position.
        checkedIndexs.remove(index);
    }

    public void resetCheckedIndexs() {
        checkedIndexs.clear();
    }

    public Collection<Integer> getCheckedIndexs() {
        // Returns the live set, so a caller's changes alter which rows convert draws checked.
        return checkedIndexs;
    }

    public int getCheckedIndex() {
        return currentPos;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder viewHolder = super.onCreateViewHolder(parent, viewType);
        CheckBox checkBox = viewHolder.getView(R.id.iv_pick);
        Drawable drawable = StyleHelper.createThreeStateRoundIconDrawable();
        checkBox.setButtonDrawable(drawable);
        return viewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, SHRoom item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvRole = helper.getView(R.id.tv_relation);
        CheckBox ivPick = helper.getView(R.id.iv_pick);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ivPick.setEnabled(true);
        // Subtracting the header count turns the layout position into a data index, the form the
        // set stores.
        ivPick.setChecked(checkedIndexs.contains(helper.getLayoutPosition() - getHeaderLayoutCount()));
        tvRole.setVisibility(View.GONE);
        tvName.setText(item.getName());
        ivIcon.setVisibility(View.GONE);
    }

    private class RoomItemClickListener implements OnItemClickListener{
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (recyclerView != null) {
                BaseViewHolder viewHolder = (BaseViewHolder)recyclerView.findViewHolderForAdapterPosition(position);
                CheckBox checkBox = viewHolder.getView(R.id.iv_pick);
                boolean isChecked = checkBox.isChecked();
                // Tapping an unchecked row makes it the only checked one; tapping the checked row
                // clears the choice.
                if (!isChecked) {
                    currentPos = position;
                    int chilren = recyclerView.getChildCount();
                    // Only rows currently on screen are touched; off-screen rows take their
                    // checkbox state from the checked set when they are bound.
                    for (int i = 0; i < chilren; i++) {
                        View v = recyclerView.getChildAt(i);
                        BaseViewHolder childViewHolder = (BaseViewHolder)recyclerView.getChildViewHolder(v);
                        CheckBox childCheckbox = childViewHolder.getView(R.id.iv_pick);
                        childCheckbox.setChecked(false);
                        if (position == childViewHolder.getAdapterPosition()) {
                            childCheckbox.setChecked(true);
                        }
                    }
                    // The set is cleared before adding, so it holds just the new pick and matches
                    // the checkboxes set above.
                    resetCheckedIndexs();
                    addCheckedIndex(position);
                } else {
                    currentPos = -1;
                    checkBox.setChecked(false);
                    resetCheckedIndexs();
                }
            }
        }
    }
}
