/*
 * Shows scenes for panel configuration. Each row has an icon chosen by scene type, a name cut to
 * 10 characters with an ellipsis, and a description, or an invalid-scene notice in its place.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.helper.ManualSceneIconHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ScenePanelConfigNewAdapter extends BaseQuickAdapter<SHScene, BaseViewHolder> {

    public ScenePanelConfigNewAdapter() {
        super(R.layout.item_scene_panel_config_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, SHScene item) {
        ImageView ivPanelIcon = helper.getView(R.id.iv_item_scene_panel_icon);
        TextView tvSceneName = helper.getView(R.id.tv_item_scene_panel_scene_name);
        TextView tvSceneDesc = helper.getView(R.id.tv_item_scene_panel_scene_desc);
        // Type 1 gets the fixed auto-scene icon. Any other type maps its own icon key through
        // ManualSceneIconHelper.
        if (item.getType() == 1) {
            ivPanelIcon.setImageResource(R.drawable.ic_auto_scene_list);
        } else {
            ivPanelIcon.setImageResource(ManualSceneIconHelper.getInstance().getMSPIcon(item.getIconRes()));
        }
        tvSceneName.setText(CommonUtil.subStringWithEllipsis(item.getName(), 10));
        if(item.isInvalidScene()){
            tvSceneDesc.setText(R.string.scene_invalid_and_please_check);
        }else {
            // When the description is null, the text form of getExtra() is shown instead.
            tvSceneDesc.setText(item.getDescription() != null ? item.getDescription() : String.valueOf(item.getExtra()));
        }
    }
}
