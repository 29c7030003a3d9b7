/*
 * Binds SceneLogActivity's four annotated view fields to views found by id, and clears them again
 * on unbind.
 */
package cn.aldevia.message.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.message.R;

public class SceneLogActivity_ViewBinding implements Unbinder {
  private SceneLogActivity target;

  public SceneLogActivity_ViewBinding(SceneLogActivity target) {
    // With no source view given, lookups search the activity window's decor view, which holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public SceneLogActivity_ViewBinding(SceneLogActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent or the view has
    // another type, so a layout missing one of these ids fails at bind time.
    target.mTopToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'mTopToolbar'", CustomerToolBar.class);
    target.mViewEmpty = Utils.findRequiredViewAsType(source, R.id.view_common_empty, "field 'mViewEmpty'", CommonEmptyView.class);
    target.mRefreshSceneLog = Utils.findRequiredViewAsType(source, R.id.refresh_scene_log, "field 'mRefreshSceneLog'", SwipeRefreshLayout.class);
    target.mRvSceneLog = Utils.findRequiredViewAsType(source, R.id.rv_scene_log, "field 'mRvSceneLog'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SceneLogActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopToolbar = null;
    target.mViewEmpty = null;
    target.mRefreshSceneLog = null;
    target.mRvSceneLog = null;
  }
}
