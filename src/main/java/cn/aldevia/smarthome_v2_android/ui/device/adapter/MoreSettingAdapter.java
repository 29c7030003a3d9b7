package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.model.MoreSetting;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Settings rows with an optional icon, name, value and a more arrow for editable rows.
 */
public class MoreSettingAdapter extends BaseQuickAdapter<MoreSetting, BaseViewHolder> {
    public MoreSettingAdapter(List<MoreSetting> list) {
        super(R.layout.item_more_setting, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreSetting item) {
        ImageView ivSetting = helper.getView(R.id.iv_setting_icon);
        TextView tvSettingName = helper.getView(R.id.tv_setting_name);
        TextView tvSettingValue = helper.getView(R.id.tv_setting_value);
        if (item.resIcon != 0) {
            ivSetting.setVisibility(View.VISIBLE);
            ivSetting.setImageResource(item.resIcon);
        } else {
            // Rows are recycled, so visibility is set for every item, and rows without an icon
            // hide the icon view.
            ivSetting.setVisibility(View.GONE);
        }

        tvSettingName.setText(item.settingName);
        if (item.editable) {
            // The arrow is added for editable items and cleared otherwise, since rows are
            // recycled.
            Drawable more = mContext.getResources().getDrawable(R.drawable.ic_more);
            tvSettingValue.setCompoundDrawablesWithIntrinsicBounds(null, null, more, null);
        } else {
            tvSettingValue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        tvSettingValue.setText(item.settingValue);
    }
}
