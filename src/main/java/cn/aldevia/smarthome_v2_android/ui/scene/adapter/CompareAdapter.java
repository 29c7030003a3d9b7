/*
 * Lists compare operators as one-line text rows. The constructor fixes the shared text-option row
 * layout and takes the operator list as is; convert then writes each operator's display text into
 * that row.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.scene.model.CompareType;

/**
 * Compare operators offered for a number condition.
 */
public class CompareAdapter extends BaseQuickAdapter<CompareType, BaseViewHolder> {

    public CompareAdapter(List<CompareType> data) {
        super(R.layout.item_scene_text_option, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompareType item) {
        // The row shows getText of the item; the adapter keeps no selection state of its own.
        helper.setText(R.id.tv_text, item.getText());
    }
}
