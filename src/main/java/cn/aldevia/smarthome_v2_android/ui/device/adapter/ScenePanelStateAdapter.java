/*
 * Shows scene panel buttons, each with its name and a state line. The arrow drawable and both
 * colors are loaded once per adapter and shared by every row.
 */
package cn.aldevia.smarthome_v2_android.ui.device.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.model.ScenePanelButtonProperty;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ScenePanelStateAdapter extends BaseQuickAdapter<ScenePanelButtonProperty, BaseViewHolder> {

    /**
     * These are loaded once, when the adapter is constructed, not on each bind.
     */
    private Drawable moreDrawable = CommonUtil.getDrawable(R.drawable.ic_more);
    private int hintColor = CommonUtil.getColor(R.color.tint_color_config_text_hint);
    private int defaultColor = StyleHelper.getInstance().getColor(6);

    public ScenePanelStateAdapter(){
        super(R.layout.item_scene_panel_state);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScenePanelButtonProperty item) {
        TextView tvName = helper.getView(R.id.tv_scene_panel_rename);
        TextView tvState = helper.getView(R.id.tv_scene_panel_state);

        tvName.setText(item.getButtonName());
        // An empty property name marks the button as unset: the name uses the hint color, there is
        // no arrow, and the state text is blank.
        boolean showUnset = TextUtils.isEmpty(item.getPropertyName());
        tvState.setCompoundDrawables(null,null,showUnset ? null : moreDrawable,null);
        tvName.setTextColor(showUnset ? hintColor : defaultColor);
        // The "unset" text appears only when the property name is non-empty and no scene is
        // associated. For example, a name "x" with hasAssociateScene false shows it.
        tvState.setText(showUnset || item.isHasAssociateScene() ? "" : CommonUtil.getString(R.string.scene_panel_config_unset));
    }
}
