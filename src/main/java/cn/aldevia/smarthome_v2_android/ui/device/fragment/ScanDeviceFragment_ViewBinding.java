/*
 * Binds ScanDeviceFragment's scanning image, list, sub-device Wi-Fi config text, serial-number
 * text and add button. Taps on the toolbar back item, the add button and both texts go to its
 * onViewClicked. Tapped views are kept so that unbind can null the fields and then detach every
 * listener. unbind may run only once.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of ScanDeviceFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class ScanDeviceFragment_ViewBinding implements Unbinder {
  private ScanDeviceFragment target;

  /**
   * These four fields exist only so unbind can reach the views it gave listeners.
   */
  private View view_onclick_toolbar_left_item;

  private View view_onclick_btn_add_device;

  private View view_onclick_tv_add_sub_device_wifi_config;

  private View view_onclick_tv_add_device_input_sn;

  @UiThread
  public ScanDeviceFragment_ViewBinding(final ScanDeviceFragment target, View source) {
    this.target = target;

    View view;
    target.mIvScanning = Utils.findRequiredViewAsType(source, R.id.iv_scanning, "field 'mIvScanning'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // mTvWifiConfig, mTvInputSn and mBtnAddDevice are looked up again below for clicks; each pair
    // of lookups returns the same view.
    target.mTvWifiConfig = Utils.findRequiredViewAsType(source, R.id.tv_add_sub_device_wifi_config, "field 'mTvWifiConfig'", TextView.class);
    target.mTvInputSn = Utils.findRequiredViewAsType(source, R.id.tv_add_device_input_sn, "field 'mTvInputSn'", TextView.class);
    target.mBtnAddDevice = Utils.findRequiredViewAsType(source, R.id.btn_add_device, "field 'mBtnAddDevice'", CommonIconButton.class);
    // The back item has no field and is bound for its click alone.
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    view_onclick_toolbar_left_item = view;
    // The debouncing listener lets one tap through and drops those right behind it, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_device, "method 'onViewClicked'");
    view_onclick_btn_add_device = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The Wi-Fi config text is a click source that ScanAirConditionFragment's binding does not
    // have.
    view = Utils.findRequiredView(source, R.id.tv_add_sub_device_wifi_config, "method 'onViewClicked'");
    view_onclick_tv_add_sub_device_wifi_config = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Four views share onViewClicked, which receives the tapped view and must branch on its
        // id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_device_input_sn, "method 'onViewClicked'");
    view_onclick_tv_add_device_input_sn = view;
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
    ScanDeviceFragment target = this.target;
    // A repeat unbind throws here, before any state changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvScanning = null;
    target.mRecyclerView = null;
    target.mTvWifiConfig = null;
    target.mTvInputSn = null;
    target.mBtnAddDevice = null;

    // Removing each listener ends the view's reference to the fragment held through the anonymous
    // listener.
    view_onclick_toolbar_left_item.setOnClickListener(null);
    view_onclick_toolbar_left_item = null;

    view_onclick_btn_add_device.setOnClickListener(null);
    view_onclick_btn_add_device = null;

    view_onclick_tv_add_sub_device_wifi_config.setOnClickListener(null);
    view_onclick_tv_add_sub_device_wifi_config = null;

    view_onclick_tv_add_device_input_sn.setOnClickListener(null);
    view_onclick_tv_add_device_input_sn = null;
  }
}
