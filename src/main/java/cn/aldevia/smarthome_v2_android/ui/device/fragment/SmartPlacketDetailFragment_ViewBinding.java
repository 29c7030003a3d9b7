/*
 * Connects SmartPlacketDetailFragment's log list, log section, scene button and status text to
 * views under a source view, and sends scene-button clicks to onViewClicked. The parent binding
 * attaches the base fields first, and unbind clears this class's fields before calling the parent.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment_ViewBinding;

public class SmartPlacketDetailFragment_ViewBinding extends BaseDefaultNativeDetailFragment_ViewBinding {
  private SmartPlacketDetailFragment target;

  /**
   * Keeps the scene button so unbind can remove its click listener.
   */
  private View view7f0b0050;

  public SmartPlacketDetailFragment_ViewBinding(final SmartPlacketDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRvDeviceLog = Utils.findRequiredViewAsType(source, R.id.rv_device_log, "field 'mRvDeviceLog'", RecyclerView.class);
    // The log section is bound as a plain View with no type check, because only its visibility is
    // used.
    target.mViewDeviceLog = Utils.findRequiredView(source, R.id.cl_device_log, "field 'mViewDeviceLog'");
    view = Utils.findRequiredView(source, R.id.btn_link_scenes, "field 'btnLinkScenes' and method 'onViewClicked'");
    target.btnLinkScenes = Utils.castView(view, R.id.btn_link_scenes, "field 'btnLinkScenes'", CommonIconButton.class);
    view7f0b0050 = view;
    // The debouncing listener ignores rapid repeat taps, so one tap opens at most one config
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOpenState = Utils.findRequiredViewAsType(source, R.id.tv_open_state, "field 'tvOpenState'", TextView.class);
  }

  @Override
  public void unbind() {
    SmartPlacketDetailFragment target = this.target;
    // A second unbind throws here, before the parent bindings are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDeviceLog = null;
    target.mViewDeviceLog = null;
    target.btnLinkScenes = null;
    target.tvOpenState = null;

    view7f0b0050.setOnClickListener(null);
    view7f0b0050 = null;

    // The parent's fields are cleared last, after this class has released its own.
    super.unbind();
  }
}
