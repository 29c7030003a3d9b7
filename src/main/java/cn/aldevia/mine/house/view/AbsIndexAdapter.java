/*
 * Base for alphabetical index lists. It fixes the shared layouts for title and entry rows, writes
 * each title into tv_index_title, and writes each entry's text into tv_index_content. Subclasses
 * supply that entry text through getContent, and title rows get the color_F5F5F5 background.
 */
package cn.aldevia.mine.house.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.widgets.adapter.BaseIndexableAdapter;
import cn.aldevia.mine.R;

import com.chad.library.adapter.base.BaseViewHolder;

import me.yokeyword.indexablerv.IndexableEntity;

public abstract class AbsIndexAdapter<E extends IndexableEntity> extends BaseIndexableAdapter<E> {

    public AbsIndexAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the text shown for one entry; convertContent calls it for every bound entry row.
     */
    public abstract String getContent(E entity);

    @Override
    protected int getTitleLayoutId() {
        return R.layout.layout_index_title;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.layout_index_content;
    }

    @Override
    protected void convertTitle(BaseViewHolder holder, String title) {
        holder.setText(R.id.tv_index_title, title);
    }

    @Override
    protected void convertContent(BaseViewHolder holder, E item) {
        holder.setText(R.id.tv_index_content, getContent(item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // The base class inflates the title row first; this only changes its background color
        // afterwards.
        RecyclerView.ViewHolder viewHolder = super.onCreateTitleViewHolder(parent);
        int color = CommonUtil.getColor(R.color.color_F5F5F5);
        viewHolder.itemView.setBackgroundColor(color);
        return viewHolder;
    }
}
