/*
 * Connects SmartPlacketDetailConfigFragment's bound fields to views found under a source view, and
 * sends add-button clicks to onViewClicked; unbind undoes both.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

public class SmartPlacketDetailConfigFragment_ViewBinding implements Unbinder {
  private SmartPlacketDetailConfigFragment target;

  /**
   * Keeps the add button so unbind can remove its click listener.
   */
  private View view2131361884;

  public SmartPlacketDetailConfigFragment_ViewBinding(final SmartPlacketDetailConfigFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has the wrong type, naming the field
    // in the message.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'toolBar'", CustomerToolBar.class);
    target.rvScenes = Utils.findRequiredViewAsType(source, R.id.rv_scene_panel_option_scenes, "field 'rvScenes'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_scene_panel_add_scene, "field 'btnAddScene' and method 'onViewClicked'");
    target.btnAddScene = Utils.castView(view, R.id.btn_scene_panel_add_scene, "field 'btnAddScene'", CommonIconButton.class);
    view2131361884 = view;
    // The debouncing listener ignores rapid repeat taps, so one tap starts at most one scene
    // creation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'emptyView'", CommonEmptyView.class);
  }

  @Override
  public void unbind() {
    SmartPlacketDetailConfigFragment target = this.target;
    // Unbinding is allowed only once; a second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.rvScenes = null;
    target.btnAddScene = null;
    target.emptyView = null;

    view2131361884.setOnClickListener(null);
    view2131361884 = null;
  }
}
