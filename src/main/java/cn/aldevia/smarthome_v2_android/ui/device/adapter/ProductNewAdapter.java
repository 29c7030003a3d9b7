/*
 * Lists product configs in the shared add-device row layout, showing each product's name and icon.
 * It uses the same per-holder setup as the category list: a three-state checkbox drawable and an
 * icon tint step on API 21 and above. The checkbox and room name are hidden on every bind.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.ImageLoaderUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeUtil;
import cn.aldevia.smarthome_v2_android.configs.entities.ProductConfig;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ProductNewAdapter extends BaseQuickAdapter<ProductConfig, BaseViewHolder> {
    public ProductNewAdapter() {
        super(R.layout.item_add_device_list);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Runs once per holder, so convert only sets per-item values.
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);
        CheckBox cb = helper.getView(R.id.iv_pick);
        cb.setButtonDrawable(StyleHelper.createThreeStateRoundIconDrawable());
        if (Build.VERSION.SDK_INT >= 21) {
            SmartHomeUtil.checkDeviceSimulatedIconWithClearTint((ImageView) helper.getView(R.id.iv_icon));
        }
        return helper;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductConfig item) {
        ConstraintLayout container = helper.getView(R.id.container);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ImageView ivMore = helper.getView(R.id.iv_more);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvRoomName = helper.getView(R.id.tv_room_name);
        CheckBox cb = helper.getView(R.id.iv_pick);

        Context context = helper.itemView.getContext();
        ivMore.setVisibility(View.VISIBLE);
        tvName.setTextColor(context.getResources().getColor(R.color.color_434B52));
        // Concatenating with "" turns a null name into the text "null".
        tvName.setText("" + item.getName());
        ivIcon.setVisibility(View.VISIBLE);
        // The icon comes from the product's image set and loads into the reused view.
        ImageLoaderUtil.loadImage(item.getImgs().getProductIcon(), ivIcon);
        // These views belong to the shared layout and are not used here.
        cb.setVisibility(View.GONE);
        tvRoomName.setVisibility(View.GONE);

    }
}
