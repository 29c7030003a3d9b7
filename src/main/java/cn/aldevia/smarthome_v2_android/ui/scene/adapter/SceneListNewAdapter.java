/*
 * Shows the scene list grouped under section headers, with one layout for scenes and one for
 * headers. Each scene row shows a switch for automatic scenes or an execute button for manual
 * ones, and an order handle in sort mode. In install mode it shows a description, a check label
 * and an assistance button instead. installMode is read once in the constructor, while setSortMode
 * redraws every row. Child clicks on the buttons and the switch go to the item-child-click
 * listener, and touches on the switch go to onChildTouchListener.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DisplayUtils;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.helper.ManualSceneIconHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.SceneHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneItem;
import cn.aldevia.smarthome_v2_android.utils.SmartHomeCommonUtil;
import cn.aldevia.smarthome_v2_android.utils.widgets.TranslateHelperView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SceneListNewAdapter extends BaseSectionQuickAdapter<SHSceneItem, BaseViewHolder> {

    /**
     * Set once at construction from the home mode; later changes to that mode are not picked up by
     * this adapter.
     */
    private boolean installMode = false;
    /**
     * 是否是排序模式
     */
    private boolean isSortMode = false;

    /**
     * Receives touches on automatic scene switches; returning true from it consumes the touch
     * before the switch handles it.
     */
    private View.OnTouchListener onChildTouchListener;

    public SceneListNewAdapter(Context context) {
        super(R.layout.item_scene, R.layout.item_scene_header, null);
        this.installMode = SmartHomeCommonUtil.isHomeModeInstall();
        // Adds a fixed footer, built with a 100dp measure, below the last row.
        setFooterView(TranslateHelperView.getView(context,-1, DisplayUtils.dip2px(100)));
    }

    public void setOnChildTouchListener(View.OnTouchListener onChildTouchListener) {
        this.onChildTouchListener = onChildTouchListener;
    }

    public boolean isSortMode() {
        return isSortMode;
    }

    public void setSortMode(boolean sortMode) {
        isSortMode = sortMode;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        holder.addOnClickListener(R.id.btn_scene_execute);
        holder.addOnClickListener(R.id.btn_scene_execute_assistance);
        holder.addOnClickListener(R.id.switch_scene);
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, SHSceneItem item) {
        final SHScene scene = item.t;
        // A row whose item carries no scene keeps whatever the previous binding left in its views.
        if (scene == null) {
            return;
        }
        final ImageView ivScene = helper.getView(R.id.iv_scene_icon);
        final ImageView ivSort = helper.getView(R.id.iv_sort);

        final TextView tvSceneName = helper.getView(R.id.tv_scene_name);
        final TextView tvSceneDesc = helper.getView(R.id.tv_scene_desc);
        final TextView tvSceneCheckState = helper.getView(R.id.tv_scene_check_state);

        final Button btnSceneExecute = helper.getView(R.id.btn_scene_execute);
        final Button btnSceneExecuteAssistance = helper.getView(R.id.btn_scene_execute_assistance);
        final Switch switchScene = helper.getView(R.id.switch_scene);
        final ImageView ivSceneMore = helper.getView(R.id.iv_scene_more);
        ivSceneMore.setVisibility(View.GONE);

        // Type 1 rows are drawn as automatic scenes, and every other type is handled as manual.
        if (scene.getType() == 1) {
            ivScene.setImageResource(R.drawable.ic_auto_scene_list);
            if (isSortMode) {
                ivSort.setVisibility(View.VISIBLE);
                btnSceneExecute.setVisibility(View.GONE);
                switchScene.setVisibility(View.GONE);
            } else {
                ivSort.setVisibility(View.GONE);
                btnSceneExecute.setVisibility(View.GONE);
                switchScene.setVisibility(View.VISIBLE);
                switchScene.setChecked(scene.isEnable());
                // The listener is set on each bind and reads onChildTouchListener at touch time,
                // so replacing it later takes effect without a rebind.
                switchScene.setOnTouchListener((v, event) -> {
                    if (onChildTouchListener != null) {
                        return onChildTouchListener.onTouch(v,event);
                    }
                    return false;
                });
            }
        } else {//手动情景
            ivScene.setImageResource(ManualSceneIconHelper.getInstance().getMSPIcon(scene.getIconRes()));
            if (isSortMode) {
                ivSort.setVisibility(View.VISIBLE);
                btnSceneExecute.setVisibility(View.GONE);
                switchScene.setVisibility(View.GONE);
            } else {
                ivSort.setVisibility(View.GONE);
                btnSceneExecute.setVisibility(View.VISIBLE);
                switchScene.setVisibility(View.GONE);
            }
            // Applies in sort mode too, where the button is hidden. The button is enabled only for
            // a valid, enabled scene; e.g. a disabled manual scene shows a greyed button.
            btnSceneExecute.setEnabled(!scene.isInvalidScene() && scene.isEnable());
        }
        // Names are cut by subStringWithEllipsis with a limit of 10.
        tvSceneName.setText(CommonUtil.subStringWithEllipsis(scene.getName(), 10));

        // Install mode overrides the visibility chosen above, hiding the switch, execute button
        // and more icon whatever sort mode set.
        if (installMode) {
            helper.itemView.setBackgroundResource(R.drawable.selector_single_item_press_bg);
            tvSceneDesc.setText(scene.getDescription());

            ivSceneMore.setVisibility(View.GONE);
            btnSceneExecute.setVisibility(View.GONE);
            switchScene.setVisibility(View.GONE);

            btnSceneExecuteAssistance.setVisibility(View.VISIBLE);
            boolean execute = SceneHelper.isSceneTemplateAssociate2Scene(scene);
            // This overrides the line before it. The button shows, labelled execute, only when the
            // scene is tied to a scene template, and stays hidden otherwise.
            btnSceneExecuteAssistance.setVisibility(execute ? View.VISIBLE : View.GONE);
            btnSceneExecuteAssistance.setText(execute ? R.string.execute : R.string.scene_check);

            tvSceneCheckState.setText(R.string.scene_check);
            tvSceneCheckState.setVisibility(View.VISIBLE);
        } else {
            // Outside install mode, an invalid scene shows a fixed prompt in place of its
            // description.
            if (scene.isInvalidScene()) {
                tvSceneDesc.setText(helper.itemView.getContext().getString(R.string.scene_invalid_and_please_check));
            } else {
                tvSceneDesc.setText(scene.getDescription());
            }

            tvSceneCheckState.setVisibility(View.GONE);
            btnSceneExecuteAssistance.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SHSceneItem item) {
        // Headers show only the section title stored on the item.
        helper.setText(R.id.tv_name, item.header);
    }
}
