/*
 * Sets the text and the left drawable resource of each SingleImageTextItem on one TextView of
 * item_single_image_text; the adapter starts with no data.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.model.SingleImageTextItem;

/**
 * List rows of an icon on the left and a text.
 */
public class SingleImageTextAdapter extends BaseQuickAdapter<SingleImageTextItem, BaseViewHolder> {

    public SingleImageTextAdapter() {
        super(R.layout.item_single_image_text, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, SingleImageTextItem item) {
        TextView text = helper.getView(R.id.tv_text);
        text.setText(item.getText());
        // The relative start drawable sits on the left in left-to-right layouts and on the right
        // in right-to-left ones; the zeros leave the other sides empty, and the drawable keeps its
        // intrinsic size.
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getLeftDrawableRes(), 0, 0, 0);
    }
}
