/*
 * Binds DeviceDetailBelongFragment: the toolbar, tip text, empty view, share button and list go
 * into fields, and the toolbar's left and right items and the share button send clicks to
 * onViewClicked. unbind must be called once; it clears the fields first and then the three
 * listeners.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of DeviceDetailBelongFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class DeviceDetailBelongFragment_ViewBinding implements Unbinder {
  private DeviceDetailBelongFragment target;

  /**
   * Each clicked view is kept in its own field because, once the fragment's fields are cleared,
   * unbind has no other way to reach it.
   */
  private View view_onclick_toolbar_left_item;

  private View view_onclick_toolbar_right_item;

  private View view_onclick_view_share_device;

  @UiThread
  public DeviceDetailBelongFragment_ViewBinding(final DeviceDetailBelongFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomerToolBar.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", CommonEmptyView.class);
    // The field mInviteMember is bound to view_share_device, the same view the third listener is
    // set on, so the field and the listener share one view.
    target.mInviteMember = Utils.findRequiredViewAsType(source, R.id.view_share_device, "field 'mInviteMember'", CommonIconButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    view_onclick_toolbar_left_item = view;
    // DebouncingOnClickListener passes a click to doClick only when no other debounced click is
    // pending, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_item, "method 'onViewClicked'");
    view_onclick_toolbar_right_item = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_share_device, "method 'onViewClicked'");
    view_onclick_view_share_device = view;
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
    DeviceDetailBelongFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvTip = null;
    target.mEmptyView = null;
    target.mInviteMember = null;
    target.mRecyclerView = null;

    // The stored views still hold their listeners after the fields are nulled. Removing the
    // listeners is what makes the views drop their reference to the fragment.
    view_onclick_toolbar_left_item.setOnClickListener(null);
    view_onclick_toolbar_left_item = null;

    view_onclick_toolbar_right_item.setOnClickListener(null);
    view_onclick_toolbar_right_item = null;

    view_onclick_view_share_device.setOnClickListener(null);
    view_onclick_view_share_device = null;
  }
}
