/*
 * Shows project search results by name in the shared index row layout. It raises the text view's
 * minimum height to 48 dp, as HouseProjectAdapter does for its index entry rows.
 */
package cn.aldevia.mine.house.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldevia.base.utils.BaseFuncExtendsKt;
import cn.aldevia.base.widgets.adapter.BaseSearchAdapter;
import cn.aldevia.mine.R;
import cn.aldevia.mine.house.model.Project;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProjectSearchAdapter extends BaseSearchAdapter<Project> {
    public ProjectSearchAdapter(Context mContext, List<Project> list) {
        super(mContext, R.layout.layout_index_content, list);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Only the text view is resized, not the whole row, and only when the layout holds
        // tv_index_content. If that view is missing, the resize is skipped instead of failing.
        BaseViewHolder baseViewHolder = super.onCreateDefViewHolder(parent, viewType);
        TextView view = baseViewHolder.getView(R.id.tv_index_content);
        if (view != null) {
            view.setMinimumHeight(BaseFuncExtendsKt.getDp(48));
        }
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, Project item) {
        helper.setText(R.id.tv_index_content, item.getName());
    }
}
