/*
 * Binds SceneLogFragment's three annotated view fields from a given source view and sets them to
 * null on unbind.
 */
package cn.aldevia.message.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.message.R;

public class SceneLogFragment_ViewBinding implements Unbinder {
  private SceneLogFragment target;

  /**
   * There is only a source-view constructor, so the caller must pass the fragment's inflated root.
   */
  public SceneLogFragment_ViewBinding(SceneLogFragment target, View source) {
    this.target = target;

    // A missing id or wrong view type throws here, naming the field in the message.
    target.mRefreshSceneLog = Utils.findRequiredViewAsType(source, R.id.refresh_scene_log, "field 'mRefreshSceneLog'", SwipeRefreshLayout.class);
    target.mRvSceneLog = Utils.findRequiredViewAsType(source, R.id.rv_scene_log, "field 'mRvSceneLog'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.view_common_empty, "field 'mEmptyView'", CommonEmptyView.class);
  }

  @Override
  public void unbind() {
    SceneLogFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshSceneLog = null;
    target.mRvSceneLog = null;
    target.mEmptyView = null;
  }
}
