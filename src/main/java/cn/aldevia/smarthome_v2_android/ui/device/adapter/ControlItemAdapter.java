/*
 * Binds each ControlItem into item_func_control as its description text with its icon above it,
 * tinted in the style's primary color.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.TextView;

import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.model.ControlItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ControlItemAdapter extends BaseQuickAdapter<ControlItem, BaseViewHolder> {
    public ControlItemAdapter(List<ControlItem> data) {
        super(R.layout.item_func_control, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ControlItem item) {
        TextView tvFuncDes = helper.getView(R.id.tv_item_name);
        tvFuncDes.setText(item.getEnumDesc());
        Drawable icon = CommonUtil.getDrawable(item.getIconResId());
        // Drawable.setTint exists only from API 21. On older versions the icon stays untinted, and
        // when no drawable is found the top slot is left empty.
        if (icon != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            icon.setTint(StyleHelper.getInstance().getPrimaryColor());
        }
        // setCompoundDrawables puts the icon in the top slot of the text view.
        tvFuncDes.setCompoundDrawables(null, icon, null, null);
    }
}
