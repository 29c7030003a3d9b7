/*
 * Binds the scene panel RecyclerView, found by id in the source view, to the fragment's
 * rvScenePanel field on top of the base fragment's bindings, and clears that field on unbind.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment_ViewBinding;

public class AliScenePanelNewDetailFragment_ViewBinding extends BaseDefaultNativeDetailFragment_ViewBinding {
    private AliScenePanelNewDetailFragment target;

    @UiThread
    public AliScenePanelNewDetailFragment_ViewBinding(AliScenePanelNewDetailFragment target, View source) {
        super(target, source);

        this.target = target;

        // Butterknife throws if no view with this id exists or if the view is not a RecyclerView.
        target.rvScenePanel = Utils.findRequiredViewAsType(source, R.id.rv_scene_panel_state, "field 'rvScenePanel'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AliScenePanelNewDetailFragment target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvScenePanel = null;

        super.unbind();
    }
}
