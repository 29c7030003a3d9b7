/*
 * Binds AssignRoomFragment: its toolbar, icon, room list, install image and two container groups
 * go into the fragment's fields, and clicks on the toolbar's left item and the skip text go to
 * onViewClicked. Every lookup must succeed, or binding stops with IllegalStateException. unbind
 * nulls the fields, then removes both listeners.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of AssignRoomFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class AssignRoomFragment_ViewBinding implements Unbinder {
  private AssignRoomFragment target;

  private View view_onclick_toolbar_left_item;

  private View view_onclick_tv_skip;

  @UiThread
  public AssignRoomFragment_ViewBinding(final AssignRoomFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomerToolBar.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.ivAssignRoomInstall = Utils.findRequiredViewAsType(source, R.id.iv_assign_room_install, "field 'ivAssignRoomInstall'", ImageView.class);
    // The two containers are bound as plain View through findRequiredView, with no cast, so any
    // view type in the layout fits.
    target.groupAssignRoomContainer = Utils.findRequiredView(source, R.id.group_assign_room_container, "field 'groupAssignRoomContainer'");
    target.groupInstallContainer = Utils.findRequiredView(source, R.id.group_install_container, "field 'groupInstallContainer'");
    // The left item is found by its id from the root view, separately from the mToolbar field.
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    view_onclick_toolbar_left_item = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onViewClicked'");
    view_onclick_tv_skip = view;
    // Both clicks go to the same onViewClicked, which has to tell the views apart by id.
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
    AssignRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as unbound from this point on.
    this.target = null;

    target.mToolbar = null;
    target.mIvIcon = null;
    target.mRecyclerView = null;
    target.ivAssignRoomInstall = null;
    target.groupAssignRoomContainer = null;
    target.groupInstallContainer = null;

    view_onclick_toolbar_left_item.setOnClickListener(null);
    view_onclick_toolbar_left_item = null;

    view_onclick_tv_skip.setOnClickListener(null);
    view_onclick_tv_skip = null;
  }
}
