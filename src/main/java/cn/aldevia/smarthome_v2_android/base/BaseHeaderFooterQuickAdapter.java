/*
 * Adds click reporting to the header and footer views of BaseQuickAdapter. Each added view is also
 * kept in a local list, and the position sent to the listener is that view's index in its list,
 * looked up when the click happens. Adding the same footer twice does nothing, and removing a
 * footer takes it out of the local list before the base adapter removes it.
 */
package cn.aldevia.smarthome_v2_android.base;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Quick adapter whose header and footer views report clicks to a listener, with the index of the
 * clicked header/footer.
 */
public abstract class BaseHeaderFooterQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    /**
     * Header and footer views in the order they were added; the click positions come from these
     * lists, not from the base adapter.
     */
    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();
    private OnHeaderViewClickListener mOnHeaderViewClickListener;
    private OnFooterViewClickListener mOnFooterViewClickListener;

    public BaseHeaderFooterQuickAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    public int addHeaderView(final View header) {
        int index = super.addHeaderView(header);
        mHeaders.add(header);
        // Replaces any click listener set on the header before. The adapter listener is read at
        // click time, so it can be set after the headers are added.
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnHeaderViewClickListener != null) {
                    mOnHeaderViewClickListener.onHeaderViewClick(BaseHeaderFooterQuickAdapter.this, v, mHeaders.indexOf(v));
                }
            }
        });
        return index;
    }

    /** A footer that is shown already stays where it is (callers show theirs again on each change). */
    @Override
    public int addFooterView(final View footer) {
        // The early return keeps the footer from being added a second time to the base layout and
        // to mFooters, and leaves its click listener unchanged.
        if (mFooters.contains(footer)) {
            // This returns the index in mFooters, while a first add returns the value from
            // super.addFooterView.
            return mFooters.indexOf(footer);
        }
        int index = super.addFooterView(footer);
        mFooters.add(footer);
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnFooterViewClickListener != null) {
                    mOnFooterViewClickListener.onFooterViewClick(BaseHeaderFooterQuickAdapter.this, v, mFooters.indexOf(v));
                }
            }
        });
        return index;
    }

    @Override
    public void removeFooterView(View footer) {
        // Once a footer is removed, later clicks on the footers after it report an index one
        // lower. For example, footer 2 reports 1 after footer 0 is removed.
        mFooters.remove(footer);
        super.removeFooterView(footer);
    }

    public void setOnHeaderViewClickListener(OnHeaderViewClickListener listener) {
        mOnHeaderViewClickListener = listener;
    }

    public void setOnFooterViewClickListener(OnFooterViewClickListener listener) {
        mOnFooterViewClickListener = listener;
    }

    /**
     * position is the index in mHeaders, so 0 is the first header added.
     */
    public interface OnHeaderViewClickListener {
        void onHeaderViewClick(BaseHeaderFooterQuickAdapter adapter, View view, int position);
    }

    public interface OnFooterViewClickListener {
        void onFooterViewClick(BaseHeaderFooterQuickAdapter adapter, View view, int position);
    }
}
