/*
 * Wires AliAirConditionDetailFragment to its layout. Eleven fields cover the toolbar, empty view,
 * temperature seek bar and text, wind and mode icons, control part, panel and list, and a control
 * label. Taps on temperature down and up, on and off, mode, wind speed and close all go to
 * onViewClicked. The constructor binds fields before listeners, and unbind reverses that order;
 * unbind may run only once.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of AliAirConditionDetailFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class AliAirConditionDetailFragment_ViewBinding implements Unbinder {
  private AliAirConditionDetailFragment target;

  /**
   * One field per tapped view, kept only for unbind; iv_temp_add, the power views, mode, wind
   * speed and close have no other reference here.
   */
  private View view_onclick_iv_temp_reduce;

  private View view_onclick_iv_temp_add;

  private View view_onclick_iv_device_on;

  private View view_onclick_iv_device_off;

  private View view_onclick_tv_mode;

  private View view_onclick_tv_wind_speed;

  private View view_onclick_iv_close;

  @UiThread
  public AliAirConditionDetailFragment_ViewBinding(final AliAirConditionDetailFragment target, View source) {
    this.target = target;

    // view is reused for each click lookup in turn.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'mToolbar'", CustomerToolBar.class);
    // The empty view is fetched without a type check, as a plain View.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mSbTemp = Utils.findRequiredViewAsType(source, R.id.sb_temperature, "field 'mSbTemp'", SeekBar.class);
    target.mTvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemp'", TextView.class);
    target.mIvWindIcon = Utils.findRequiredViewAsType(source, R.id.iv_wind_icon, "field 'mIvWindIcon'", ImageView.class);
    target.mIvModeIcon = Utils.findRequiredViewAsType(source, R.id.iv_mode_icon, "field 'mIvModeIcon'", ImageView.class);
    // mControlPart and mControlPanel are separate ids, a ConstraintLayout and a FrameLayout;
    // nothing here ties one to the other.
    target.mControlPart = Utils.findRequiredViewAsType(source, R.id.cl_control_part, "field 'mControlPart'", ConstraintLayout.class);
    target.mControlPanel = Utils.findRequiredViewAsType(source, R.id.fl_control_panel, "field 'mControlPanel'", FrameLayout.class);
    target.mRvControl = Utils.findRequiredViewAsType(source, R.id.rv_control, "field 'mRvControl'", RecyclerView.class);
    // iv_temp_reduce is stored as a field and looked up again below for its click, and both reads
    // return the same view; iv_temp_add is bound only for clicks.
    target.mIvTempReduce = Utils.findRequiredViewAsType(source, R.id.iv_temp_reduce, "field 'mIvTempReduce'", ImageView.class);
    target.mTvControl = Utils.findRequiredViewAsType(source, R.id.tv_control, "field 'mTvControl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_temp_reduce, "method 'onViewClicked'");
    view_onclick_iv_temp_reduce = view;
    // Each listener is debounced, so a quick double tap on a control sends one onViewClicked call.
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
    // On and off are two separate views, both routed to onViewClicked, which tells them apart by
    // the tapped view.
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
    // Close is wired like the others, but its view gets no target field.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view_onclick_iv_close = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Seven views share this one handler.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AliAirConditionDetailFragment target = this.target;
    // A second call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEmptyView = null;
    target.mSbTemp = null;
    target.mTvTemp = null;
    target.mIvWindIcon = null;
    target.mIvModeIcon = null;
    target.mControlPart = null;
    target.mControlPanel = null;
    target.mRvControl = null;
    target.mIvTempReduce = null;
    target.mTvControl = null;

    // Listeners come off only after the fields are nulled; each removal stops its view from
    // keeping the fragment reachable.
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

    view_onclick_iv_close.setOnClickListener(null);
    view_onclick_iv_close = null;
  }
}
