/*
 * Connects the fan detail fragment to its inflated layout: the constructor finds each required
 * view by id and stores it in the fragment's fields. It also routes taps on the on and off power
 * images to onViewClick through debouncing listeners. unbind reverses both steps, and the object
 * can be unbound only once.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

public class FanDetailFragment_ViewBinding implements Unbinder {
  private FanDetailFragment target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View viewIvFanChangedOn;

  private View viewIvFanChangedOff;

  public FanDetailFragment_ViewBinding(final FanDetailFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails if the id is missing or the view has another type, and the field
    // text names the failing binding.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolBar'", CustomerToolBar.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.layout_empty_view, "field 'mEmptyView'");
    target.mIvFanBlade = Utils.findRequiredViewAsType(source, R.id.iv_fan_blade, "field 'mIvFanBlade'", ImageView.class);
    target.mTvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp, "field 'mTvTemp'", TextView.class);
    target.mTvTempUnit = Utils.findRequiredViewAsType(source, R.id.tv_temp_unit, "field 'mTvTempUnit'", TextView.class);
    target.mRvController = Utils.findRequiredViewAsType(source, R.id.rv_fan_controller, "field 'mRvController'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_fan_changed_on, "method 'onViewClick'");
    viewIvFanChangedOn = view;
    // Debouncing drops quick repeat taps, so one tap sends one power command.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fan_changed_off, "method 'onViewClick'");
    viewIvFanChangedOff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is nulled first, so a second call finds null and throws rather than clearing
    // twice.
    FanDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mEmptyView = null;
    target.mIvFanBlade = null;
    target.mTvTemp = null;
    target.mTvTempUnit = null;
    target.mRvController = null;

    // Removes the listener so the view no longer holds a reference to the fragment.
    viewIvFanChangedOn.setOnClickListener(null);
    viewIvFanChangedOn = null;
    viewIvFanChangedOff.setOnClickListener(null);
    viewIvFanChangedOff = null;
  }
}
