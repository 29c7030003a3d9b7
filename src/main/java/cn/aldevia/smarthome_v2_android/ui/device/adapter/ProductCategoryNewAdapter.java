/*
 * Lists product categories in the shared add-device row layout. Each row shows the category name
 * and the icon of the first product config found for that category id through ProductConfigHelper.
 * Each holder gets a three-state round checkbox drawable and an icon tint step once, at creation.
 * convert then resets the background and margins and hides the checkbox and room name.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.configs.ProductConfigHelper;
import cn.aldevia.smarthome_v2_android.configs.entities.CategoryConfig;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProductCategoryNewAdapter extends BaseQuickAdapter<CategoryConfig.ProductCategories, BaseViewHolder> {
    public ProductCategoryNewAdapter() {
        super(R.layout.item_add_device_list);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This setup runs once per holder, not on each bind.
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
        CheckBox cb = helper.getView(R.id.iv_pick);
        cb.setButtonDrawable(StyleHelper.createThreeStateRoundIconDrawable());
        // The icon tint helper is called only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            SmartHomeUtil.checkDeviceSimulatedIconWithClearTint((ImageView) helper.getView(R.id.iv_icon));
        }
        return helper;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryConfig.ProductCategories item) {
        ConstraintLayout container = helper.getView(R.id.container);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ImageView ivMore = helper.getView(R.id.iv_more);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvRoomName = helper.getView(R.id.tv_room_name);
        CheckBox cb = helper.getView(R.id.iv_pick);

        // The background is cleared and the margins are zeroed on every bind, so a recycled row
        // loses any styling set by other uses of this layout.
        container.setBackground(null);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) container.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        container.setLayoutParams(layoutParams);
        ivMore.setVisibility(View.VISIBLE);
        tvName.setTextColor(helper.itemView.getContext().getResources().getColor(R.color.color_333333));
        tvName.setText(item.getName());
        ivIcon.setVisibility(View.VISIBLE);
        // The first product's icon stands in for the category. A null or empty list leaves
        // whatever icon the recycled row last showed.
        List<ProductConfig> list = ProductConfigHelper.getInstance().getProductConfigsByCategoryId(item.getId());
        ProductConfig bean = null;
        if (list != null && !list.isEmpty()) {
            bean = list.get(0);
        }
        if (bean != null) {
            ImageLoaderUtil.loadImage(bean.getImgs().getProductIcon(), ivIcon);
        }
        // The picker checkbox and room name belong to the shared layout and are always hidden in
        // this list.
        cb.setVisibility(View.GONE);
        tvRoomName.setVisibility(View.GONE);
    }
}
