/*
 * Binds FloorHeatDetailFragment after the base binding. Two seek bars (one a VerticalSeekBar), the
 * temperature text and a control bar view go into the fragment's fields. The on, off,
 * temperature-up and temperature-down views get debounced listeners that all call
 * target.onViewClicked. Each clicked view is kept so unbind can remove its listener. unbind clears
 * the fields, detaches the four listeners and calls the base unbind last, and it throws if run a
 * second time.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.zensun;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.SeekBar;
import android.widget.TextView;
import cn.aldevia.smarthome_v2_android.utils.widgets.VerticalSeekBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of FloorHeatDetailFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class FloorHeatDetailFragment_ViewBinding extends cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, which is how a second unbind is detected.
   */
  private FloorHeatDetailFragment target;

  private View view_onclick_iv_device_on;

  private View view_onclick_iv_device_off;

  private View view_onclick_iv_temp_add;

  private View view_onclick_iv_temp_reduce;

  @UiThread
  public FloorHeatDetailFragment_ViewBinding(final FloorHeatDetailFragment target, View source) {
    // Base views are bound before this class's own.
    super(target, source);

    this.target = target;

    View view;
    target.mSbTem = Utils.findRequiredViewAsType(source, R.id.sb_tem, "field 'mSbTem'", SeekBar.class);
    // The cast target is VerticalSeekBar, so the layout's view must be of that class or this
    // lookup throws.
    target.mSbTempShow = Utils.findRequiredViewAsType(source, R.id.sb_temp_show, "field 'mSbTempShow'", VerticalSeekBar.class);
    target.mTvHeatTemp = Utils.findRequiredViewAsType(source, R.id.tv_heat_temp, "field 'mTvHeatTemp'", TextView.class);
    // Stored as a plain View, so no type check is made.
    target.mVControlBar = Utils.findRequiredView(source, R.id.v_control_bar, "field 'mVControlBar'");
    view = Utils.findRequiredView(source, R.id.iv_device_on, "method 'onViewClicked'");
    view_onclick_iv_device_on = view;
    // One tap passes through. Taps that come before the debounce resets are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_device_off, "method 'onViewClicked'");
    view_onclick_iv_device_off = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_temp_add, "method 'onViewClicked'");
    view_onclick_iv_temp_add = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_temp_reduce, "method 'onViewClicked'");
    view_onclick_iv_temp_reduce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four ids share this method, which has to branch on the id of p0.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FloorHeatDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSbTem = null;
    target.mSbTempShow = null;
    target.mTvHeatTemp = null;
    target.mVControlBar = null;

    // Removing the listeners means the captured target can no longer be reached through these
    // views.
    view_onclick_iv_device_on.setOnClickListener(null);
    view_onclick_iv_device_on = null;

    view_onclick_iv_device_off.setOnClickListener(null);
    view_onclick_iv_device_off = null;

    view_onclick_iv_temp_add.setOnClickListener(null);
    view_onclick_iv_temp_add = null;

    view_onclick_iv_temp_reduce.setOnClickListener(null);
    view_onclick_iv_temp_reduce = null;

    super.unbind();
  }
}
