/*
 * Binds AirConditionDetailFragment to its layout after the base binding has done its own part. Six
 * views are stored into the fragment's fields. Six more views (temperature down and up, on, off,
 * mode, wind speed) get debounced click listeners that all call target.onViewClicked. Each of
 * those views is kept in a field so unbind can detach its listener. unbind nulls the fields,
 * removes the listeners and calls the base unbind last, and it may run only once.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.zensun;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of AirConditionDetailFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class AirConditionDetailFragment_ViewBinding extends cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment_ViewBinding {
  private AirConditionDetailFragment target;

  /**
   * Kept only so unbind can remove this view's listener. The same holds for the five view fields
   * below.
   */
  private View view_onclick_iv_temp_reduce;

  private View view_onclick_iv_temp_add;

  private View view_onclick_iv_device_on;

  private View view_onclick_iv_device_off;

  private View view_onclick_tv_mode;

  private View view_onclick_tv_wind_speed;

  @UiThread
  public AirConditionDetailFragment_ViewBinding(final AirConditionDetailFragment target, View source) {
    // The base binding runs first, so base fields are set before these.
    super(target, source);

    this.target = target;

    View view;
    target.mSbTemp = Utils.findRequiredViewAsType(source, R.id.sb_temp, "field 'mSbTemp'", SeekBar.class);
    target.mTvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'mTvTemp'", TextView.class);
    // iv_temp_reduce is bound twice: once as this field and again below as a click source.
    target.mIvTempReduce = Utils.findRequiredViewAsType(source, R.id.iv_temp_reduce, "field 'mIvTempReduce'", ImageView.class);
    target.mVStateContainer = Utils.findRequiredView(source, R.id.v_state_container, "field 'mVStateContainer'");
    target.mIvModeIcon = Utils.findRequiredViewAsType(source, R.id.iv_mode_icon, "field 'mIvModeIcon'", ImageView.class);
    target.mIvWindIcon = Utils.findRequiredViewAsType(source, R.id.iv_wind_icon, "field 'mIvWindIcon'", ImageView.class);
    // findRequiredView throws if the id is absent from source. The quoted text names the method in
    // that message.
    view = Utils.findRequiredView(source, R.id.iv_temp_reduce, "method 'onViewClicked'");
    view_onclick_iv_temp_reduce = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable runs on the
    // main thread, so a quick double tap gives one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six buttons call this same method, which must tell them apart by the id of p0.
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
    view = Utils.findRequiredView(source, R.id.iv_device_on, "method 'onViewClicked'");
    view_onclick_iv_device_on = view;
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
    view = Utils.findRequiredView(source, R.id.tv_mode, "method 'onViewClicked'");
    view_onclick_tv_mode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wind_speed, "method 'onViewClicked'");
    view_onclick_tv_wind_speed = view;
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
    AirConditionDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSbTemp = null;
    target.mTvTemp = null;
    target.mIvTempReduce = null;
    target.mVStateContainer = null;
    target.mIvModeIcon = null;
    target.mIvWindIcon = null;

    // Removing each listener drops its hold on target, which the anonymous listener captured.
    view_onclick_iv_temp_reduce.setOnClickListener(null);
    view_onclick_iv_temp_reduce = null;

    view_onclick_iv_temp_add.setOnClickListener(null);
    view_onclick_iv_temp_add = null;

    view_onclick_iv_device_on.setOnClickListener(null);
    view_onclick_iv_device_on = null;

    view_onclick_iv_device_off.setOnClickListener(null);
    view_onclick_iv_device_off = null;

    view_onclick_tv_mode.setOnClickListener(null);
    view_onclick_tv_mode = null;

    view_onclick_tv_wind_speed.setOnClickListener(null);
    view_onclick_tv_wind_speed = null;

    // Base views are released after this class's own.
    super.unbind();
  }
}
