/*
 * Binds each MineItem to one row of the mine page list: its name, icon, optional status badge and
 * optional content text. The layout is looked up by the key LAYOUT_ITEM_MINE. The two badge
 * backgrounds are built once in the constructor, and every row then reuses one of them. The item
 * type chooses which background and text color a badge gets.
 */
package cn.aldevia.mine.minepage.view;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.aldevia.base.helper.ShadowDrawableHelper;
import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.mine.R;
import cn.aldevia.mine.minepage.model.MineItem;
import cn.aldevia.mine.utils.MineCommonUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MineAdapter extends BaseQuickAdapter<MineItem,BaseViewHolder> {
    /**
     * Index 0 is the badge background for item type 2; index 1 is for every other type.
     */
    private Drawable[] drawables = new Drawable[2];
    public MineAdapter(List<MineItem> data) {
        super(MineCommonUtil.getLayoutId("LAYOUT_ITEM_MINE"), data);
        StyleHelper.getInstance().setColorAlpha(StyleHelper.getInstance().getPrimaryColor(), .1f);
        drawables[0] = createBackgroundDrawable(StyleHelper.getInstance().getColor(4));
        // Wraps the resource color in a ColorStateList only to read back its default color as an
        // int.
        drawables[1] = createBackgroundDrawable(ColorStateList.valueOf(CommonUtil.getColor(R.color.color_F6F4F6)).getDefaultColor());
    }

    @Override
    protected void convert(BaseViewHolder helper, MineItem item) {
        TextView tvStatus = helper.getView(R.id.tv_item_mine_status);
        TextView tvContent = helper.getView(R.id.tv_item_content);

        // A null or empty status hides the badge, so rows without a status keep no gap for it.
        tvStatus.setVisibility(TextUtils.isEmpty(item.getItemStatus()) ? View.GONE : View.VISIBLE);
        tvStatus.setText(item.getItemStatus());
        tvStatus.setBackground(item.getItemType() == 2 ? drawables[0] : drawables[1]);
        tvStatus.setTextColor(mContext.getResources().getColor(item.getItemType() == 2 ? R.color.color_FFFFFF : R.color.color_333333));

        // The row layout may lack this view; the null check lets such layouts bind.
        if (tvContent != null) {
            tvContent.setVisibility(TextUtils.isEmpty(item.getItemContent()) ? View.GONE : View.VISIBLE);
            tvContent.setText(item.getItemContent());
        }

        helper.setText(R.id.tv_item_mine_name, item.getItemName())
                .setImageResource(R.id.iv_item_mine_icon, item.getItemIcon())
                .setGone(R.id.iv_item_mine_icon, item.getItemIcon() != 0);
    }

    private GradientDrawable createBackgroundDrawable(int color) {
        // The shape's corner setting comes from the dp_2 dimension; the fill color is set
        // afterwards.
        GradientDrawable drawable = ShadowDrawableHelper.getInstance().createShapeDrawable(0, 0, CommonUtil.getDimenAsDp(R.dimen.dp_2));
        drawable.setColor(color);
        return drawable;
    }
}
