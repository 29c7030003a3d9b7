/*
 * Shows each free sticker button as a row with a name, an enable switch and a press-type label and
 * icon. The name falls back to the "unset" string when the button has no associated scene. The
 * custom ViewHolder looks up its four views once, and convert only sets values on them. Taps on
 * the switch go through the base adapter's child-click listener.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.model.FreeStickerProperty;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class FreeStickerStateAdapter extends BaseQuickAdapter<FreeStickerProperty, FreeStickerStateAdapter.ViewHolder> {
    public FreeStickerStateAdapter(){
        super(R.layout.item_free_sticker_state_layout);
    }

    @Override
    protected void convert(ViewHolder holder, FreeStickerProperty item) {
        // Registering the switch id on every bind routes its taps to the child-click listener.
        holder.addOnClickListener(R.id.switch_free_sticker_scene_enable);
        holder.tvName.setText(item.isHasAssociateScene() ? item.getButtonName() :
                CommonUtil.getString(R.string.scene_panel_config_unset));
        holder.scEnable.setChecked(item.isEnable());
        // propertyExtraValue holds the press type that picks the label and icon.
        changeItemCategoryInfo(holder,item.getPropertyExtraValue());
    }

    private void changeItemCategoryInfo(ViewHolder holder, int category) {
        // The values 1, 2 and 3 map to single click, double click and long press. Any other value
        // leaves the text and icon from the row's last bound item.
        switch (category) {
            case 1:
                holder.tvCategory.setText(R.string.text_free_sticker_single_click);
                holder.ivCategory.setImageDrawable(ContextCompat.getDrawable(holder.ivCategory.getContext(),
                        R.drawable.icon_free_sticker_single_click));
                break;
            case 2:
                holder.tvCategory.setText(R.string.icon_free_sticker_double_click);
                holder.ivCategory.setImageDrawable(ContextCompat.getDrawable(holder.ivCategory.getContext(),
                        R.drawable.icon_free_sticker_double_click));
                break;
            case 3:
                holder.tvCategory.setText(R.string.icon_free_sticker_long_pres);
                holder.ivCategory.setImageDrawable(ContextCompat.getDrawable(holder.ivCategory.getContext(),
                        R.drawable.icon_free_sticker_long_press));
        }
    }


    /**
     * 自由贴的按钮 item
     */
    class ViewHolder extends BaseViewHolder {
       /**
        * These fields are assigned once in the constructor and reused on every bind.
        */
       TextView tvName;
       TextView tvCategory;
       ImageView ivCategory;
       SwitchCompat scEnable;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_free_sticker_scene_name);
            tvCategory = (TextView) itemView.findViewById(R.id.tv_free_sticker_scene_category);
            ivCategory = (ImageView) itemView.findViewById(R.id.iv_free_sticker_state_category);
            scEnable = (SwitchCompat) itemView.findViewById(R.id.switch_free_sticker_scene_enable);

        }

    }
}
