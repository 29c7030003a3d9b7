/*
 * Lists device properties with their current value and a pick mark. Selection lives in each item's
 * checked flag, not in the adapter. convert mirrors that flag onto the pick view, and
 * getCheckIndex reads it back by scanning the data.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.scene.SceneConditionAction;

/**
 * Properties of a device offered as scene condition/action, with the value already chosen.
 */
public class SceneTriggerDeviceNewAdapter extends BaseQuickAdapter<SceneConditionAction, BaseViewHolder> {

    public SceneTriggerDeviceNewAdapter() {
        super(R.layout.item_scene_trigger_device, null);
    }

    /** Index of the first checked row, or -1. */
    public int getCheckIndex() {
        // Linear scan in data order, so with flags [false, true, true] the result is 1. An empty
        // list returns -1.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isChecked()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, SceneConditionAction item) {
        helper.setText(R.id.tv_name, item.getDesc())
                .setText(R.id.tv_value, TextUtils.isEmpty(item.getCurState()) ? "" : item.getCurState());
        // The selected state of iv_pick is what shows the mark; changing an item's flag needs a
        // rebind to appear.
        helper.getView(R.id.iv_pick).setSelected(item.isChecked());
    }
}
