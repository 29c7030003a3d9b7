/*
 * Shows shortcut tiles, each with an optional icon, a text and a unit. The text colour comes from
 * colorTint and is applied when view holders are created, not on every bind.
 */
package cn.aldevia.smarthome_v2_android.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.home.HomeShortCut;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeShortCutAdapter extends BaseQuickAdapter<HomeShortCut, BaseViewHolder> {


    public HomeShortCutAdapter() {
        super(R.layout.item_home_shortcut);
    }

    /**
     * This is read only in onCreateViewHolder and setColorTint triggers no refresh, so it must be
     * set before rows are created. It defaults to 0.
     */
    private int colorTint;

    public void setColorTint(int colorTint) {
        this.colorTint = colorTint;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ((TextView) holder.getView(R.id.tv_home_shortcut)).setTextColor(colorTint);
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeShortCut item) {
        ImageView ivIcon = helper.getView(R.id.iv_home_shortcut);
        TextView tvName = helper.getView(R.id.tv_home_shortcut);
        TextView tvUnit = helper.getView(R.id.tv_home_shortcut_unit);
        // An iconRes of 0 means the tile has no icon. GONE then removes the icon's space so the
        // text moves into it.
        if (item.iconRes != 0) {
            ivIcon.setImageDrawable(CommonUtil.getDrawable(item.iconRes));
            ivIcon.setVisibility(View.VISIBLE);
        } else {
            ivIcon.setVisibility(View.GONE);
        }
        tvName.setText(item.text);
        tvUnit.setText(item.unit);
    }
}
