/*
 * Shows a list of items that have a pinyin form and lets the user narrow it by a text query,
 * showing a footer when nothing matches. The full list is kept in its own copy, and every query is
 * run against that copy, so clearing or widening a query brings back items that an earlier query
 * hid. The filter builds a sorted result list, then swaps it into the displayed data. setNewData
 * resets both lists together.
 */
package cn.aldevia.base.widgets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import cn.aldevia.base.R;
import cn.aldevia.base.interfaces.Pinyinable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 具有筛选功能的adapter
 */
@SuppressWarnings("unused")
public abstract class BaseSearchAdapter<T extends Pinyinable> extends BaseQuickAdapter<T, BaseViewHolder> implements Filterable {

    /**
     * Unfiltered items. The filter reads from this list and never from the displayed data.
     */
    private List<T> mOriginalData;
    private View mFooterView;

    public BaseSearchAdapter(Context context, int layoutResId, List<T> data) {
        super(layoutResId, data);
        // A separate copy of the data given to super, so replacing the displayed data later does
        // not change the originals.
        this.mOriginalData = data == null ? null : new ArrayList<>(data);
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<T> filterList = new ArrayList<>();
                // With no originals the result's values stay null, and publishResults turns that
                // into an empty list with the no-data footer.
                if (mOriginalData == null) {
                    return new FilterResults();
                }
                //遍历原始数据集合mOriginalData
                for (final T s : mOriginalData) {
                    //如果包含关键字则在新集合添加
                    if (s.getPinyin().contains(constraint.toString())
                            || s.getOriginal().contains(constraint)) {
                        // An item matches by plain case-sensitive substring on either form. An
                        // empty query is contained in every string, so all items pass: for example
                        // "" keeps everything, and "bei" keeps an item whose pinyin is "beijing".
                        filterList.add(s);
                    }
                }
                // Results are ordered by String.compareTo on pinyin, not by their order in the
                // originals.
                Collections.sort(filterList, new Comparator<T>() {
                    @Override
                    public int compare(T t1, T t2) {
                        return t1.getPinyin().compareTo(t2.getPinyin());
                    }
                });
                FilterResults filterResults = new FilterResults();
                filterResults.count = filterList.size();
                filterResults.values = filterList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering always stores an ArrayList.
                ArrayList<T> resultData = results.values == null ? new ArrayList<T>() : (ArrayList<T>) results.values;
                replaceData(resultData);
                if (resultData.size() == 0) {
                    // The default footer is inflated only when no footer was set through
                    // addNoDataFooter.
                    if (mFooterView == null) {
                        mFooterView = getDefaultNoDataFooter();
                    }
                    // Checking the footer count keeps a second empty result from adding the footer
                    // twice.
                    if (getFooterLayoutCount() == 0) {
                        addFooterView(mFooterView);
                    }
                } else {
                    // The footer reference is also cleared here, so a custom footer is dropped
                    // after the first non-empty result and the default is used from then on.
                    removeNoDataFooter();
                }
            }
        };
        return filter;
    }

    @Override
    public void setNewData(List<T> data) {
        // Null input gives two empty lists. The originals and the displayed data never share one
        // list instance.
        mOriginalData = new ArrayList<>();
        List<T> newData = new ArrayList<>();
        if (data != null) {
            mOriginalData.addAll(data);
            newData.addAll(data);
        }
        super.setNewData(newData);
    }

    public void refreshSearchResult(String newText) {
        // Filtering runs off the main thread, and the results are applied later in publishResults.
        getFilter().filter(newText);
    }

    public void addNoDataFooter(View footer) {
        // Only stores the view. It is added when a query next returns no items.
        this.mFooterView = footer;
    }

    private View getDefaultNoDataFooter() {
        // Inflated with no parent, so it can be attached later as a footer.
        return mLayoutInflater.inflate(R.layout.layout_footer_no_data, null);
    }

    private void removeNoDataFooter() {
        if (mFooterView != null) {
            removeFooterView(mFooterView);
            mFooterView = null;
        }
    }
}
