/*
 * Binds the views of SceneListNewFragment. The constructor assigns the recycler view, the empty
 * view and the empty container to fields of target, and routes debounced clicks on the add button
 * to target.onViewClicked. unbind nulls those fields and removes the listener, and throws if
 * called a second time.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.smarthome_v2_android.R;

public class SceneListNewFragment_ViewBinding implements Unbinder {
  private SceneListNewFragment target;

  /**
   * Held only so unbind can detach its click listener; the fragment gets no field for it.
   */
  private View addButtonView;

  public SceneListNewFragment_ViewBinding(final SceneListNewFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_scene, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'mEmptyView'", CommonEmptyView.class);
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.empty_container, "field 'emptyContainer'", ViewGroup.class);
    // Looked up only as a click source, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.fab_add, "method 'onViewClicked'");
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SceneListNewFragment target = this.target;
    // target being null marks bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.emptyContainer = null;

    addButtonView.setOnClickListener(null);
    addButtonView = null;
  }
}
