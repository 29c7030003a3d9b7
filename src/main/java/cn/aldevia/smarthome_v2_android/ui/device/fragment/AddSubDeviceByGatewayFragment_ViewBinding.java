/*
 * Binds the sub-device page of a gateway to AddSubDeviceByGatewayFragment. Six views go into the
 * fragment's fields, each cast to its widget type, and the Wi-Fi configuration text also gets a
 * listener that calls onViewClicked. The fields are filled before the constructor returns, so the
 * fragment can use them right after binding. unbind sets them back to null and removes the
 * listener.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of AddSubDeviceByGatewayFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class AddSubDeviceByGatewayFragment_ViewBinding implements Unbinder {
  private AddSubDeviceByGatewayFragment target;

  private View view_onclick_tv_wifi_config;

  @UiThread
  public AddSubDeviceByGatewayFragment_ViewBinding(final AddSubDeviceByGatewayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts the found view, and throws IllegalStateException when the
    // id is missing or the view has another type.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_device_list, "field 'mToolBar'", CustomerToolBar.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", CommonEmptyView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SwipeRefreshLayout.class);
    target.mRvSubDevice = Utils.findRequiredViewAsType(source, R.id.rv_sub_device, "field 'mRvSubDevice'", RecyclerView.class);
    target.mTvAddDeviceTip = Utils.findRequiredViewAsType(source, R.id.tv_add_device_tip, "field 'mTvAddDeviceTip'", TextView.class);
    // tv_wifi_config is bound twice: once as the field mTvWifiConfig and once as the clicked view.
    // Both refer to the same view, and unbind clears each one separately.
    target.mTvWifiConfig = Utils.findRequiredViewAsType(source, R.id.tv_wifi_config, "field 'mTvWifiConfig'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wifi_config, "method 'onViewClicked'");
    view_onclick_tv_wifi_config = view;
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
    AddSubDeviceByGatewayFragment target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mEmptyView = null;
    target.mSrlRefresh = null;
    target.mRvSubDevice = null;
    target.mTvAddDeviceTip = null;
    target.mTvWifiConfig = null;

    view_onclick_tv_wifi_config.setOnClickListener(null);
    view_onclick_tv_wifi_config = null;
  }
}
