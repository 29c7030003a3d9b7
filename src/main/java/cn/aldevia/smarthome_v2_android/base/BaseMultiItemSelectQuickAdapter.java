/*
 * Builds selection on top of the header/footer adapter. The constructor takes over the base
 * item-click listener and sends every click through onItemClicked. The selection is a set of data
 * positions. toggleSelected updates it and redraws rows through setItemSelectedState or
 * notifyItemChanged, adding the header count to turn a data position into an adapter position.
 * Select-all, setNewData, getCheckedItems and isItemSelected all work on this same set.
 */
package cn.aldevia.smarthome_v2_android.base;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Quick adapter with selectable items. A click on an item toggles its selection (single
 * selection: selects it and clears the others) unless selection is off, item clicks don't select,
 * or the interrupt listener takes the click. Indexes are data positions (headers not counted).
 */
public abstract class BaseMultiItemSelectQuickAdapter<T, K extends BaseViewHolder> extends BaseHeaderFooterQuickAdapter<T, K> {

    /**
     * Data positions of the selected items in the order they were selected; the set keeps out
     * duplicates. getCheckedItems sorts a copy, so callers of that method see data order instead.
     */
    private final Set<Integer> mCheckedIndexs = new LinkedHashSet<>();
    private boolean mEnableSelected = true;
    private boolean mEnabledSingleSelected;
    private boolean mEnabledSelectedAll;
    private boolean mItemClickTriggerSelected = true;
    private OnItemClickListener mItemClickListener;
    private OnItemClickInterruptSelectionListener mInterruptListener;

    public BaseMultiItemSelectQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        // The handler is registered on super, so a caller's listener set through the override
        // below never replaces it.
        super.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onItemClicked(adapter, view, position);
            }
        });
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // When an interrupt listener is set it is always asked, even with selection turned off.
        // The caller's listener still runs afterwards, even when the click was interrupted.
        boolean interrupted = mInterruptListener != null && mInterruptListener.onItemClickInterruptSelection(adapter, view, position);
        if (!interrupted && mEnableSelected && mItemClickTriggerSelected) {
            toggleSelected(position);
        }
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(adapter, view, position);
        }
    }

    private void toggleSelected(int position) {
        // In single mode, a click on the item that is already selected does nothing, so a click
        // can never empty the selection.
        if (mEnabledSingleSelected) {
            if (mCheckedIndexs.contains(position)) {
                return;
            }
            // The old indexes are copied before the set is cleared so their rows can be redrawn as
            // unselected.
            List<Integer> old = new ArrayList<>(mCheckedIndexs);
            mCheckedIndexs.clear();
            mCheckedIndexs.add(position);
            for (Integer index : old) {
                // Adapter position is data position plus header count; with one header, data item
                // 3 is row 4.
                notifyItemChanged(index + getHeaderLayoutCount());
            }
            notifyItemChanged(position + getHeaderLayoutCount());
        } else {
            // remove returns true when the item was selected, so selected holds the new state:
            // false after a deselect, true after a select.
            boolean selected = !mCheckedIndexs.remove(position);
            if (selected) {
                mCheckedIndexs.add(position);
            }
            // A row on screen is updated through the subclass hook. A row off screen is only
            // marked as changed, so it shows the new state when it is bound again.
            K holder = findHolder(position);
            if (holder != null) {
                setItemSelectedState(holder, position, selected);
            } else {
                notifyItemChanged(position + getHeaderLayoutCount());
            }
            if (mEnabledSelectedAll) {
                // With three items, selecting the third gives true. An empty list never counts as
                // all selected.
                setSelectedAllState(getDataItemCount() > 0 && mCheckedIndexs.size() == getDataItemCount());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private K findHolder(int position) {
        if (getRecyclerView() == null) {
            return null;
        }
        // Null when that row is not currently laid out.
        return (K) getRecyclerView().findViewHolderForAdapterPosition(position + getHeaderLayoutCount());
    }

    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        // Kept here instead of being passed to super; onItemClicked calls it after the selection
        // has changed.
        mItemClickListener = listener;
    }

    @Override
    public void setNewData(@Nullable List<T> data) {
        // The stored positions refer to the old data, so they are cleared before the new data is
        // shown.
        mCheckedIndexs.clear();
        super.setNewData(data);
    }

    /** Shows the selection of one visible item; by default the item is bound again. */
    protected void setItemSelectedState(K holder, int position, boolean selected) {
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    /** Shows whether all items are selected (select-all control); nothing by default. */
    protected void setSelectedAllState(boolean selected) {
    }

    /** Selects every item, or none. */
    public void changedSelectedAllState(boolean selectAll) {
        // Adds positions 0 to count-1, then redraws the whole list at once rather than row by row.
        mCheckedIndexs.clear();
        if (selectAll) {
            for (int i = 0; i < getDataItemCount(); i++) {
                mCheckedIndexs.add(i);
            }
        }
        notifyDataSetChanged();
        setSelectedAllState(selectAll);
    }

    public void setEnableSelected(boolean enableSelected) {
        mEnableSelected = enableSelected;
    }

    public void setEnabledSingleSelected(boolean enabledSingleSelected) {
        mEnabledSingleSelected = enabledSingleSelected;
    }

    public void setEnabledSelectedAll(boolean enabledSelectedAll) {
        mEnabledSelectedAll = enabledSelectedAll;
    }

    public void setItemClickTriggerSelected(boolean itemClickTriggerSelected) {
        mItemClickTriggerSelected = itemClickTriggerSelected;
    }

    public void setOnItemClickInterruptSelectedListener(OnItemClickInterruptSelectionListener listener) {
        mInterruptListener = listener;
    }

    public Set<Integer> getCheckedIndexs() {
        // Returns the live set, so any change the caller makes alters the selection without a
        // redraw.
        return mCheckedIndexs;
    }

    public int getCheckedIndexSize() {
        return mCheckedIndexs.size();
    }

    public void addCheckedIndex(int index) {
        // Adds without redrawing and without checking the index against the data size.
        mCheckedIndexs.add(index);
    }

    public int getDataItemCount() {
        return getData().size();
    }

    /** Data position of an adapter position (headers taken off). */
    public int getRealDataItemPosition(int adapterPosition) {
        // With two headers, adapter position 5 is data position 3.
        return adapterPosition - getHeaderLayoutCount();
    }

    public boolean isItemSelected(int position) {
        return mCheckedIndexs.contains(position);
    }

    public boolean isItemSelected(K holder) {
        return isItemSelected(getRealDataItemPosition(holder.getAdapterPosition()));
    }

    /** Selected items in data order; indexes past the data are dropped. */
    public List<T> getCheckedItems() {
        List<T> items = new ArrayList<>();
        List<T> data = getData();
        Iterator<Integer> it = mCheckedIndexs.iterator();
        List<Integer> sorted = new ArrayList<>();
        while (it.hasNext()) {
            sorted.add(it.next());
        }
        java.util.Collections.sort(sorted);
        for (Integer index : sorted) {
            // Indexes left over from an earlier, longer list are skipped here instead of throwing.
            if (index >= 0 && index < data.size()) {
                items.add(data.get(index));
            }
        }
        return items;
    }

    /** The selected item with the lowest index, or null. */
    public T getCheckedFirstSingleItem() {
        List<T> items = getCheckedItems();
        return items.isEmpty() ? null : items.get(0);
    }

    public interface OnItemClickInterruptSelectionListener {
        /** @return true to keep the click from changing the selection */
        boolean onItemClickInterruptSelection(BaseQuickAdapter baseQuickAdapter, View view, int position);
    }
}
