package cn.aldevia.mine.setting.view;

import android.text.TextUtils;

import cn.aldevia.mine.R;
import cn.aldevia.mine.setting.model.SettingItem;
import cn.aldevia.mine.utils.MineCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of the setting and about lists: icon, name, remark and an arrow on rows that open a page.
 */
public class SettingAdapter extends BaseQuickAdapter<SettingItem, BaseViewHolder> {

    public SettingAdapter(List<SettingItem> data) {
        super(MineCommonUtil.getLayoutId("LAYOUT_ITEM_SETTING"), data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingItem item) {
        helper.setText(R.id.tv_setting_name, item.getItemName())
                .setText(R.id.tv_setting_value, item.getItemRemark())
                .setGone(R.id.tv_setting_value, !TextUtils.isEmpty(item.getItemRemark()))
                .setGone(R.id.iv_setting_arrow, item.hasNext())
                .setGone(R.id.iv_setting_icon, item.getIconRes() != 0);
        if (item.getIconRes() != 0) {
            helper.setImageResource(R.id.iv_setting_icon, item.getIconRes());
        }
    }
}
