/*
 * Binds a SimpleSceneListFragment's toolbar, action tip text, recycler view, empty view and
 * scene-action group from its layout. Clicks on the left toolbar item go to onViewClicked(View).
 * unbind() nulls all five fields and removes the listener; it may run once per binding.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of SimpleSceneListFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class SimpleSceneListFragment_ViewBinding implements Unbinder {
  private SimpleSceneListFragment target;

  /**
   * Sole reference to the clickable view, kept so unbind() can clear its listener.
   */
  private View view_onclick_toolbar_left_item;

  @UiThread
  public SimpleSceneListFragment_ViewBinding(final SimpleSceneListFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomerToolBar.class);
    target.mSceneActionTip = Utils.findRequiredViewAsType(source, R.id.tv_scene_action_tip, "field 'mSceneActionTip'", TextView.class);
    // This layout's ids are recyclerview and common_empty_view, unlike recycler_view elsewhere.
    // Renaming either in the layout makes construction throw IllegalStateException.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.common_empty_view, "field 'mEmptyView'", CommonEmptyView.class);
    // A ConstraintLayout Group, letting the fragment toggle the visibility of every view it
    // references at once.
    target.mGroupSceneAction = Utils.findRequiredViewAsType(source, R.id.group_scene_action, "field 'mGroupSceneAction'", Group.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    view_onclick_toolbar_left_item = view;
    // Debounced, so a quick double tap on the left item calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleSceneListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSceneActionTip = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mGroupSceneAction = null;

    view_onclick_toolbar_left_item.setOnClickListener(null);
    view_onclick_toolbar_left_item = null;
  }
}
