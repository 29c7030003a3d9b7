/*
 * ButterKnife binding for AliScenePanelConfigNewFragment. The constructor finds each required view
 * by id in source and assigns it to the fragment field. It also attaches debounced click listeners
 * to the name field and the add button, and both listeners call onViewClicked. unbind reverses
 * this by clearing the fields and detaching the listeners.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

public class AliScenePanelConfigNewFragment_ViewBinding  implements Unbinder {
    private AliScenePanelConfigNewFragment target;

    /**
     * Kept so unbind can detach the click listeners from the same views.
     */
    private View etBtnNameView;
    private View btnAddSceneView;

    public AliScenePanelConfigNewFragment_ViewBinding(final AliScenePanelConfigNewFragment target, View source) {
        this.target = target;

        View view;
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'toolBar'", CustomerToolBar.class);
        // The message names both the field and the method, so a missing view reports where it was
        // needed.
        view = Utils.findRequiredView(source, R.id.et_scene_panel_btn_name, "field 'etBtnName' and method 'onViewClicked'");
        target.etBtnName = Utils.castView(view, R.id.et_scene_panel_btn_name, "field 'etBtnName'", EditText.class);
        etBtnNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvScenes = Utils.findRequiredViewAsType(source, R.id.rv_scene_panel_option_scenes, "field 'rvScenes'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_scene_panel_add_scene, "field 'btnAddScene' and method 'onViewClicked'");
        target.btnAddScene = Utils.castView(view, R.id.btn_scene_panel_add_scene, "field 'btnAddScene'", CommonIconButton.class);
        btnAddSceneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'emptyView'", CommonEmptyView.class);
    }

    @Override
    public void unbind() {
        AliScenePanelConfigNewFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.etBtnName = null;
        target.rvScenes = null;
        target.btnAddScene = null;
        target.emptyView = null;

        etBtnNameView.setOnClickListener(null);
        etBtnNameView = null;
        btnAddSceneView.setOnClickListener(null);
        btnAddSceneView = null;
    }
}
