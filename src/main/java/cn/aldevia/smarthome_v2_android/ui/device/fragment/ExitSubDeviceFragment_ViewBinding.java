/*
 * Binds the sub-device list, toolbar, empty view and refresh layout of ExitSubDeviceFragment into
 * its fields, each cast to its widget type. With no click bindings, unbind only nulls those four
 * fields.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of ExitSubDeviceFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class ExitSubDeviceFragment_ViewBinding implements Unbinder {
  private ExitSubDeviceFragment target;

  @UiThread
  public ExitSubDeviceFragment_ViewBinding(final ExitSubDeviceFragment target, View source) {
    this.target = target;

    View view;
    // Here the list's id is recycle_view, while the add page binds its mRvSubDevice to
    // rv_sub_device, so each fragment needs its own layout ids behind the same field name.
    target.mRvSubDevice = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRvSubDevice'", RecyclerView.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CustomerToolBar.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", CommonEmptyView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExitSubDeviceFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSubDevice = null;
    target.mToolBar = null;
    target.mEmptyView = null;
    target.mSrlRefresh = null;
  }
}
