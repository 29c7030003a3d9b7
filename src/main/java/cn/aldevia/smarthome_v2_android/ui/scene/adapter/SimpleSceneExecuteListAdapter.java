/*
 * Lists the home's scenes by name for choosing the one scene to run. Selection is kept by the
 * select-capable base adapter. Single-select mode is switched on in the constructor, and convert
 * shows the pick mark only on the selected row.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.base.BaseMultiItemSelectQuickAdapter;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;

/**
 * Scenes of the home to pick the one a scene runs (single pick).
 */
public class SimpleSceneExecuteListAdapter extends BaseMultiItemSelectQuickAdapter<SHScene, BaseViewHolder> {

    public SimpleSceneExecuteListAdapter() {
        super(R.layout.item_simple_scene, null);
        // Single-select mode is turned on once, here, before any rows are bound.
        setEnabledSingleSelected(true);
    }

    @Override
    protected void convert(BaseViewHolder helper, SHScene item) {
        helper.setText(R.id.tv_name, item.getName());
        // Selection is indexed by data position, so header rows are subtracted. With one header,
        // adapter position 3 is data index 2. setGone shows the mark only when selected.
        helper.setGone(R.id.iv_pick, isItemSelected(helper.getAdapterPosition() - getHeaderLayoutCount()));
    }
}
