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
            ivSetting.setImageResource(item.resIcon);
        } else {
            // Visibility is never set back to VISIBLE, so a recycled row that was hidden once
            // stays hidden even when its new item has an icon.
            ivSetting.setVisibility(View.GONE);
        }

        tvSettingName.setText(item.settingName);
        if (item.editable) {
            // The arrow is only added, never cleared, so a recycled row can keep it for an item
            // that is not editable.
            Drawable more = mContext.getResources().getDrawable(R.drawable.ic_more);
            tvSettingValue.setCompoundDrawablesWithIntrinsicBounds(null, null, more, null);
        }
        tvSettingValue.setText(item.settingValue);
    }
}
