/*
 * Lists the home's scenes by name with the pick mark always hidden. Choosing a row is left
 * entirely to click handling outside this adapter.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;

/**
 * Scenes of the home by name (pick a scene to enable or disable).
 */
public class SimpleSceneListNewAdapter extends BaseQuickAdapter<SHScene, BaseViewHolder> {

    public SimpleSceneListNewAdapter() {
        super(R.layout.item_simple_scene, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SHScene item) {
        helper.setText(R.id.tv_name, item.getName());
        // setGone with false hides iv_pick on every row, whatever was bound before.
        helper.setGone(R.id.iv_pick, false);
    }
}
