/*
 * Lists projects in the alphabetical index by project name, and makes each entry row at least 48
 * dp tall.
 */
package cn.aldevia.mine.house.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.base.utils.BaseFuncExtendsKt;
import cn.aldevia.mine.house.model.Project;

/**
 * 类的介绍：业务的项目列表
 */
public class HouseProjectAdapter extends AbsIndexAdapter<Project> {

    public HouseProjectAdapter(Context context) {
        super(context);
    }

    @Override
    public String getContent(Project project) {
        return project.getName();
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder viewHolder = super.onCreateContentViewHolder(parent);
        // setMinimumHeight expects pixels, so 48 goes through getDp first; title rows keep their
        // own height.
        viewHolder.itemView.setMinimumHeight(BaseFuncExtendsKt.getDp(48));
        return viewHolder;
    }
}
