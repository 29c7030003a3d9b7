/*
 * Lists weather phenomena as one-line text rows, reusing the same text-option row layout as the
 * compare list. The constructor takes the list as is, and convert fills each row from the item.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.scene.model.Meteorology;

/**
 * Weather phenomena offered for a weather condition.
 */
public class MeteoAdapter extends BaseQuickAdapter<Meteorology, BaseViewHolder> {

    public MeteoAdapter(List<Meteorology> data) {
        super(R.layout.item_scene_text_option, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Meteorology item) {
        // The row text comes from getValue; nothing here tracks which phenomenon is picked.
        helper.setText(R.id.tv_text, item.getValue());
    }
}
