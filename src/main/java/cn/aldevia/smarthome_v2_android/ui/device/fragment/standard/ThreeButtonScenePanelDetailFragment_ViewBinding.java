/*
 * Binds ThreeButtonScenePanelDetailFragment to its view. The constructor looks up the list and
 * toolbar views in the source view and loads the two string arrays from that view's resources.
 * unbind releases the views.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

public class ThreeButtonScenePanelDetailFragment_ViewBinding implements Unbinder {
    private ThreeButtonScenePanelDetailFragment target;

    public ThreeButtonScenePanelDetailFragment_ViewBinding(ThreeButtonScenePanelDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has the
        // wrong type.
        target.rvScenePanel = Utils.findRequiredViewAsType(source, R.id.rv_scene_panel_state, "field 'rvScenePanel'", RecyclerView.class);
        target.mCustomerToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mCustomerToolBar'", CustomerToolBar.class);
        Resources res = source.getContext().getResources();
        target.mDefaultSceneNameList = res.getStringArray(R.array.list_text_three_button_scene_panel_scene_name);
        target.mDefaultScenePropertyNameList = res.getStringArray(R.array.list_text_three_button_scene_panel_scene_property_name);

    }

    @Override
    public void unbind() {
        ThreeButtonScenePanelDetailFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the view fields are cleared; the loaded arrays stay on the fragment.
        target.rvScenePanel = null;
        target.mCustomerToolBar = null;
    }
}
