/*
 * Binds LoginWay items into list rows, tinting each icon with the primary style color when the
 * item asks for it and showing the name only if the item says to.
 */
package cn.aldevia.login.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.login.R;
import cn.aldevia.login.model.LoginWay;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LoginWayAdapter extends BaseQuickAdapter<LoginWay, BaseViewHolder> {

    public LoginWayAdapter() {
        super(R.layout.item_login_way);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoginWay item) {
        ImageView iv_icon = helper.getView(R.id.iv_login_way_icon);
        TextView tv_platform_name = helper.getView(R.id.tv_login_way_name);

        Drawable drawable;
        // The drawable is cached in the view tag together with its drawRes, and is reused only
        // when a recycled view is bound to an item with the same drawRes.
        if (iv_icon.getTag() instanceof Drawable
                && Integer.valueOf(item.drawRes).equals(iv_icon.getTag(R.id.iv_login_way_icon))) {
            drawable = (Drawable) iv_icon.getTag();
        } else {
            drawable = CommonUtil.getDrawable(item.drawRes);
            iv_icon.setTag(drawable);
            // Storing drawRes under a second tag key lets the check above compare it with the next
            // item bound to this recycled view.
            iv_icon.setTag(R.id.iv_login_way_icon, item.drawRes);
        }

        if (item.usingStyle) {
            // mutate() gives the drawable its own state, so tinting it leaves other drawables
            // loaded from the same resource uncoloured.
            drawable = drawable.mutate();
            StyleHelper.getInstance().setSingleDrawableTintColor(StyleHelper.getInstance().getPrimaryColor(), drawable);
        }

        iv_icon.setImageDrawable(drawable);
        // A null text clears any name left from an item previously bound to this recycled row.
        tv_platform_name.setText(item.showPlatformName ? item.name : null);
    }
}
