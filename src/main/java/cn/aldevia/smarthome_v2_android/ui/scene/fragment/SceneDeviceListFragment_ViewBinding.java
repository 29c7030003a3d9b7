/*
 * Binds a SceneDeviceListFragment's toolbar, recycler view, empty view and device-list group from
 * its layout. Clicks on the back button go to the fragment's onViewClicked(View). unbind() nulls
 * all four fields and detaches the listener. It may run only once, and the fields cannot be used
 * after it.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of SceneDeviceListFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class SceneDeviceListFragment_ViewBinding implements Unbinder {
  private SceneDeviceListFragment target;

  /**
   * Only handle to the back button, kept so unbind() can remove its listener.
   */
  private View view_onclick_btn_toolbar_back;

  @UiThread
  public SceneDeviceListFragment_ViewBinding(final SceneDeviceListFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomerToolBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The id here is layout_empty_view, not empty_view as in SceneConditionFragment. The layout
    // must use this exact id, or construction throws.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'mEmptyView'", CommonEmptyView.class);
    // A ConstraintLayout Group, so the fragment can show or hide all the views it references with
    // one call.
    target.mGroupDeviceList = Utils.findRequiredViewAsType(source, R.id.group_device_list, "field 'mGroupDeviceList'", Group.class);
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onViewClicked'");
    view_onclick_btn_toolbar_back = view;
    // The back button is the only click target bound here, so onViewClicked always receives that
    // view.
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
    SceneDeviceListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mGroupDeviceList = null;

    view_onclick_btn_toolbar_back.setOnClickListener(null);
    view_onclick_btn_toolbar_back = null;
  }
}
