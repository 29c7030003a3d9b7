/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes their clicks
 * to onViewClicked. The constructor binds the base class views first, then looks up each view and
 * casts it to the field's type. For the six clickable views it also keeps the view in its own
 * field, so that unbind can remove the listener. unbind clears the fragment fields and listeners,
 * then the base bindings, and may run only once per binding.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment_ViewBinding;
import cn.aldevia.smarthome_v2_android.utils.widgets.ArcProgressView;

public class FloorWaterHeatDetailFragment_ViewBinding extends BaseDefaultNativeDetailFragment_ViewBinding {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private FloorWaterHeatDetailFragment target;

  /**
   * Kept only so unbind can detach the click listeners this class installed.
   */
  private View mChildLockView;
  private View mReduceView;
  private View mAddView;
  private View mPowerView;
  private View mModeView;
  private View mMoreView;

  public FloorWaterHeatDetailFragment_ViewBinding(FloorWaterHeatDetailFragment target, View source) {
    // Base fields are bound before this class's fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted description goes into that error message, so a layout mismatch fails at bind time
    // rather than at first use.
    target.mArcTemperature = Utils.findRequiredViewAsType(source, R.id.arc_temperature, "field 'mArcTemperature'", ArcProgressView.class);
    target.mTvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'mTvTemp'", TextView.class);
    target.mtvTempUnit = Utils.findRequiredViewAsType(source, R.id.tv_temp_unit, "field 'mtvTempUnit'", TextView.class);
    target.mTvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode_state, "field 'mTvMode'", TextView.class);
    View view;
    // Views that both fill a field and take a click are looked up once with findRequiredView and
    // then cast, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_child_lock, "field 'mTvChildLock' and method 'onViewClicked'");
    target.mTvChildLock = Utils.castView(view, R.id.tv_child_lock, "field 'mTvChildLock'", TextView.class);
    mChildLockView = view;
    // DebouncingOnClickListener ignores further clicks until its posted reset runs on the main
    // thread, so a quick double tap does not send the same command twice; the clicked view is
    // forwarded, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern follows for the reduce, add, power, mode and more buttons.
    view = Utils.findRequiredView(source, R.id.iv_temp_reduce, "field 'mIvTempReduce' and method 'onViewClicked'");
    target.mIvTempReduce = Utils.castView(view, R.id.iv_temp_reduce, "field 'mIvTempReduce'", ImageView.class);
    mReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_temp_add, "field 'mIvTempAdd' and method 'onViewClicked'");
    target.mIvTempAdd = Utils.castView(view, R.id.iv_temp_add, "field 'mIvTempAdd'", ImageView.class);
    mAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_power, "field 'mTvPowerOperate' and method 'onViewClicked'");
    target.mTvPowerOperate = Utils.castView(view, R.id.tv_power, "field 'mTvPowerOperate'", TextView.class);
    mPowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mode, "field 'mTvModeOperate' and method 'onViewClicked'");
    target.mTvModeOperate = Utils.castView(view, R.id.tv_mode, "field 'mTvModeOperate'", TextView.class);
    mModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMoreOperate' and method 'onViewClicked'");
    target.mTvMoreOperate = Utils.castView(view, R.id.tv_more, "field 'mTvMoreOperate'", TextView.class);
    mMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FloorWaterHeatDetailFragment target = this.target;
    // A second call throws IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment object lives on.
    target.mArcTemperature = null;
    target.mTvTemp = null;
    target.mtvTempUnit = null;
    target.mTvMode = null;
    target.mTvChildLock = null;
    target.mIvTempReduce = null;
    target.mIvTempAdd = null;
    target.mTvPowerOperate = null;
    target.mTvModeOperate = null;
    target.mTvMoreOperate = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the fragment.
    mChildLockView.setOnClickListener(null);
    mChildLockView = null;
    mReduceView.setOnClickListener(null);
    mReduceView = null;
    mAddView.setOnClickListener(null);
    mAddView = null;
    mPowerView.setOnClickListener(null);
    mPowerView = null;
    mModeView.setOnClickListener(null);
    mModeView = null;
    mMoreView.setOnClickListener(null);
    mMoreView = null;

    // Base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
