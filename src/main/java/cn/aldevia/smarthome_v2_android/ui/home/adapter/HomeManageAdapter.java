/*
 * Lists homes on the management screen. Rows show the full name, and the row matching mCurHomeId
 * is bold, primary coloured and carries a check icon. setCurHomeId stores the id and rebinds all
 * rows so the highlight moves.
 */
package cn.aldevia.smarthome_v2_android.ui.home.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeManageAdapter extends BaseQuickAdapter<SHHome, BaseViewHolder> {

    public HomeManageAdapter(List<SHHome> dataList) {
        super(R.layout.item_home_manage, dataList);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The check icon is tinted with the primary colour once when the holder is created;
        // convert later only shows or hides it.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        ImageView imageView = holder.getView(R.id.iv_select);
        Drawable drawable = CommonUtil.getDrawable(R.drawable.ic_manual_scene_pick);
        StyleHelper.getInstance().setSingleDrawableTintColor(StyleHelper.getInstance().getPrimaryColor(), drawable);
        imageView.setImageDrawable(drawable);
        return holder;
    }

    private String mCurHomeId;

    public void setCurHomeId(String homeId) {
        this.mCurHomeId = homeId;
        // Every row is rebound, because the previously highlighted row must also lose its bold
        // text and icon.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SHHome item) {
        // A null-safe comparison: a null item id matches a null mCurHomeId, and nothing matches
        // otherwise.
        boolean isSelect = TextUtils.equals(item.getId(), mCurHomeId);
        TextView tvName = helper.getView(R.id.tv_house_name);
        tvName.setText(item.getFullName());
        tvName.setTypeface(null, isSelect ? Typeface.BOLD : Typeface.NORMAL);
        tvName.setTextColor(mContext.getResources().getColor(isSelect ? R.color.colorPrimary : R.color.color_333333));
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // INVISIBLE keeps the icon's width reserved so that text does not shift on selection.
        ivSelect.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
    }
}
