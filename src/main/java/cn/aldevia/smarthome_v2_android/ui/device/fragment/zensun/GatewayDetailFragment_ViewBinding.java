/*
 * Connects GatewayDetailFragment's fields to views in its layout and routes clicks on its two
 * action views to onViewClicked. The constructor looks up each required view, casts it, stores it
 * on the fragment and attaches a debouncing click listener. unbind later clears those fields and
 * listeners, and it may be called only once.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.zensun;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment_ViewBinding;

public class GatewayDetailFragment_ViewBinding extends BaseDefaultNativeDetailFragment_ViewBinding {
  private GatewayDetailFragment target;

  /**
   * Kept so unbind can remove the click listeners set in the constructor.
   */
  private View viewWifiConfig;
  private View viewRecapture;

  public GatewayDetailFragment_ViewBinding(final GatewayDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field if the view is absent from the layout.
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_device_img, "field 'mIvImage'", ImageView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'mTvState'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_device_enter_wifi_config, "field 'mTvEnterWifiConfig' and method 'onViewClicked'");
    target.mTvEnterWifiConfig = Utils.castView(view, R.id.tv_device_enter_wifi_config, "field 'mTvEnterWifiConfig'", TextView.class);
    viewWifiConfig = view;
    // The debouncing listener ignores a click that follows another too quickly. It then forwards
    // to onViewClicked, which tells the two views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recapture_child_device, "field 'mTvRecaptureChildDevice' and method 'onViewClicked'");
    target.mTvRecaptureChildDevice = Utils.castView(view, R.id.tv_recapture_child_device, "field 'mTvRecaptureChildDevice'", TextView.class);
    viewRecapture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GatewayDetailFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTvState = null;
    target.mTvEnterWifiConfig = null;
    target.mTvRecaptureChildDevice = null;

    viewWifiConfig.setOnClickListener(null);
    viewWifiConfig = null;
    viewRecapture.setOnClickListener(null);
    viewRecapture = null;

    // The base binding is unbound last, after this class's own fields.
    super.unbind();
  }
}
