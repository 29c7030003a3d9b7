/*
 * Binds the views of SceneListFragment. The constructor finds each required view in source, casts
 * and assigns it to a field of target, and routes debounced clicks on the auto-check button and
 * the log view to target.onViewClicked. unbind reverses all of this and may run only once.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.smarthome_v2_android.R;

public class SceneListFragment_ViewBinding implements Unbinder {
  private SceneListFragment target;

  /**
   * Kept so that unbind can remove the click listener from this view.
   */
  private View autoCheckView;

  private View sceneLogView;

  public SceneListFragment_ViewBinding(final SceneListFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_scene, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyViewContainer = Utils.findRequiredView(source, R.id.nsv_scene_empty_container, "field 'mEmptyViewContainer'");
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'mEmptyView'", CommonEmptyView.class);
    target.clFunctionContainer = Utils.findRequiredView(source, R.id.cl_scene_function_container, "field 'clFunctionContainer'");
    // This view serves both as a field and as a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_scene_auto_check, "field 'btnAutoCheck' and method 'onViewClicked'");
    target.btnAutoCheck = Utils.castView(view, R.id.btn_scene_auto_check, "field 'btnAutoCheck'", Button.class);
    autoCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The log view is only a click source; no field on target holds it.
    view = Utils.findRequiredView(source, R.id.tv_scene_log, "method 'onViewClicked'");
    sceneLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SceneListFragment target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyViewContainer = null;
    target.mEmptyView = null;
    target.clFunctionContainer = null;
    target.btnAutoCheck = null;
    target.etSearch = null;

    // Listeners are cleared so the views no longer refer to the fragment through the click
    // callbacks.
    autoCheckView.setOnClickListener(null);
    autoCheckView = null;
    sceneLogView.setOnClickListener(null);
    sceneLogView = null;
  }
}
