/*
 * Shows the home screen's manual scenes, below a white 15dp header spacer. The constructor runs
 * setupColorTint once to fix the content and background colours, swapping them when the scene flag
 * bit is set. onCreateViewHolder applies the text colour and one shared rounded, outlined
 * background to each item view, skipping the header. convert picks the icon from the scene's
 * numeric icon id, tints it and shortens the name.
 */
package cn.aldevia.smarthome_v2_android.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.aldevia.base.helper.ShadowDrawableHelper;
import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DisplayUtils;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.SmartHomeConfig;
import cn.aldevia.smarthome_v2_android.helper.ManualSceneIconHelper;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.smarthome_v2_android.utils.widgets.TranslateHelperView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 首页的手动场景列表的Adapter
 */

public class HomeSceneNewAdapter extends BaseQuickAdapter<SHScene, BaseViewHolder> {

    public HomeSceneNewAdapter(Context context) {
        super(R.layout.item_home_scene, null);
        // The header is the first adapter row, so onCreateViewHolder must tell it apart by view
        // type.
        setHeaderView(TranslateHelperView.getView(context, DisplayUtils.dip2px(15.0F), Color.WHITE), 0, 0);
        setupColorTint();
    }

    /**
     * Both colours stay 0 until setupColorTint runs at the end of the constructor, which happens
     * before any holder is created.
     */
    private int contentColor = 0;
    private int bgColor = 0;
    /**
     * A single background instance is built on first use and set on every item view, so all items
     * share the same drawable.
     */
    private Drawable itemBgDrawable;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // The header view has no scene name or background to style, so only item holders are
        // coloured.
        if (viewType != HEADER_VIEW) {
            ((TextView) holder.getView(R.id.tv_home_scene_name)).setTextColor(contentColor);
            if (itemBgDrawable == null) {
                itemBgDrawable = createBackgroundDrawable(bgColor, contentColor);
            }
            holder.itemView.setBackground(itemBgDrawable);
        }
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, SHScene item) {
        ImageView ivIcon = helper.getView(R.id.iv_home_scene_icon);
        TextView tvName = helper.getView(R.id.tv_home_scene_name);
        // A null or empty icon id becomes 0. A non-numeric string makes Integer.parseInt throw
        // NumberFormatException.
        int iconRes = Integer.parseInt(TextUtils.isEmpty(item.getIconRes()) ? "0" : item.getIconRes());
        Drawable drawable = CommonUtil.getDrawable(ManualSceneIconHelper.getInstance().getMSPIcon(iconRes));
        StyleHelper.getInstance().setSingleDrawableTintColor(contentColor, drawable);
        ivIcon.setImageDrawable(drawable);
        String name = item.getName();
        // Example: "Living room" has 11 characters and becomes "Livi...". "ab@" has 3 characters
        // and contains '@', so its last character is dropped, giving "ab".
        if (name.length() > 4) {
            name = name.substring(0, 4) + "...";
        } else if (name.contains("@")) {
            name = name.substring(0, name.length() - 1);
        }
        tvName.setText(name);
    }

    private void setupColorTint() {
        // The bit is tested in the app config's scene flags; when it is set, the two colours below
        // trade places.
        boolean isBeOther = CommonUtil.containsFlag(SmartHomeApplication.getSmartHomeConfig().getSceneFlag(), SmartHomeConfig.Builder.FLAG_SCENE_RESERVE_CONTENT_BACKGROUND_COLOR);
        int id_setting = StyleHelper.getInstance().getColor(2);
        int id_own_color = StyleHelper.getInstance().getOriginalColor();
        // 场景标志含该位时，内容色与背景色互换
        if (isBeOther) {
            int tmp_id = id_own_color;
            id_own_color = id_setting;
            id_setting = tmp_id;
        }
        // Without the flag, text and icons use getColor(2) and the background uses the original
        // colour; with the flag, the assignment is reversed.
        contentColor = id_setting;
        bgColor = id_own_color;
    }

    private Drawable createBackgroundDrawable(int bgColor, int strokeColor) {
        // The base layer is a rounded rectangle whose corner radius comes from dp_10, filled with
        // bgColor.
        GradientDrawable bgGradientDrawable = ShadowDrawableHelper.getInstance().createShapeDrawable(0, 0, CommonUtil.getDimenAsDp(R.dimen.dp_10));
        bgGradientDrawable.setColor(bgColor);
        // The second layer is created from the same constant state, so it copies the shape and
        // fill. A 1px stroke in the content colour is added to it and stacked on top.
        GradientDrawable bgStrokeDrawable = (GradientDrawable) bgGradientDrawable.getConstantState().newDrawable();
        bgStrokeDrawable.setStroke(1, strokeColor);
        return new LayerDrawable(new Drawable[]{bgGradientDrawable, bgStrokeDrawable});
    }
}
