/*
 * Room list with a fixed add-room footer. Rows from item_assign_device_to_room show each room's
 * name, and the constructor builds the footer once and adds it.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.base.BaseHeaderFooterQuickAdapter;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;

import com.chad.library.adapter.base.BaseViewHolder;

public class AssignRoomNewAdapter extends BaseHeaderFooterQuickAdapter<SHRoom, BaseViewHolder> {


    public AssignRoomNewAdapter(Context context) {
        // Passing null data gives BaseQuickAdapter an empty list to start with.
        super(R.layout.item_assign_device_to_room, null);
        Drawable drawable = CommonUtil.getDrawable(R.drawable.icon_add_nor);
        // The add icon is tinted with the style's primary color before it is placed to the left of
        // the footer text.
        StyleHelper.getInstance().setSingleDrawableTintColor(StyleHelper.getInstance().getPrimaryColor(), drawable);
        // Inflating with a null parent drops the layout's root layout params, so MATCH_PARENT
        // width and WRAP_CONTENT height are set by hand below.
        View footerView = LayoutInflater.from(context).inflate(R.layout.item_assign_room_footer, null);
        footerView.setBackgroundResource(R.drawable.common_shadow_bg);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        footerView.setLayoutParams(layoutParams);
        TextView tvName = footerView.findViewById(R.id.tv_name);
        tvName.setText("添加房间");
        tvName.setCompoundDrawables(drawable, null, null, null);
        addFooterView(footerView);
    }

    @Override
    protected void convert(BaseViewHolder helper, SHRoom item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
    }
}
