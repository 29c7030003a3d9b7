/*
 * Lists the kinds of scene condition a user can pick, each row with a title plus an optional
 * description and icon. Every holder first gets a default time-trigger icon, looked up by resource
 * name. convert then replaces or hides that icon for each item.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.entity.scene.SceneConditionType;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SceneConditionTypeNewAdapter extends BaseQuickAdapter<SceneConditionType,BaseViewHolder> {

    public SceneConditionTypeNewAdapter() {
        super(R.layout.item_scene_condition_type);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        int drawableResId = SmartHomeUtil.getDrawableResId("RES_ICON_SCENE_TRIGGER_TIME");
        ivIcon.setImageResource(drawableResId);
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneConditionType item) {
        final ImageView ivIcon = helper.getView(R.id.iv_icon);
        final ImageView ivMore = helper.getView(R.id.iv_more);
        final TextView tvTitle = helper.getView(R.id.tv_title);
        final TextView tvDesc = helper.getView(R.id.tv_desc);

        tvTitle.setText(item.getTitle());
        // -1 marks an absent description resource and hides the line. Any other value is shown and
        // the view made visible again, which matters because holders are reused.
        if (item.getContent() == -1) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(item.getContent());
        }
        // The icon follows the same rule: -1 hides it, and any other value replaces the default
        // set in onCreateViewHolder.
        if (item.getIconId() == -1) {
            ivIcon.setVisibility(View.GONE);
        } else {
            ivIcon.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(item.getIconId());
        }
    }
}
