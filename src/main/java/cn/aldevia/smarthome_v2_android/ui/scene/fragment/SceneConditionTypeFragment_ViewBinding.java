/*
 * Binds a SceneConditionTypeFragment's toolbar, recycler view and tip text from its layout into
 * the fragment's fields. Clicks on the left toolbar item go to onViewClicked(View). unbind()
 * clears those fields and the listener exactly once; a second call throws IllegalStateException.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of SceneConditionTypeFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class SceneConditionTypeFragment_ViewBinding implements Unbinder {
  private SceneConditionTypeFragment target;

  /**
   * Held so unbind() can detach the click listener, because the listener captures the fragment.
   */
  private View view_onclick_toolbar_left_item;

  @UiThread
  public SceneConditionTypeFragment_ViewBinding(final SceneConditionTypeFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomerToolBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    view_onclick_toolbar_left_item = view;
    // DebouncingOnClickListener uses one enabled flag shared by all such listeners and turns it
    // back on at the next main-thread pass. A fast double tap therefore reaches onViewClicked
    // once.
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
    SceneConditionTypeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mTvTip = null;

    // Removing the listener drops the view's reference to the fragment, which the anonymous
    // listener holds.
    view_onclick_toolbar_left_item.setOnClickListener(null);
    view_onclick_toolbar_left_item = null;
  }
}
