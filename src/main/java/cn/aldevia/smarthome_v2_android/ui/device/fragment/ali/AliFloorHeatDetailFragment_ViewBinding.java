/*
 * Looks up the floor-heating page's toolbar, temperature bars, temperature text, empty view and
 * control group in the given root view and stores them in the fragment's fields. It then sends
 * clicks on the add, reduce, on and off images to the fragment's onViewClicked, passing the
 * clicked view. The constructor must run once the layout exists, and unbind must run once when the
 * layout goes away. unbind clears those fields and detaches the four listeners again.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.utils.widgets.VerticalSeekBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of AliFloorHeatDetailFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class AliFloorHeatDetailFragment_ViewBinding implements Unbinder {
  private AliFloorHeatDetailFragment target;

  /**
   * Each of these four view fields holds a view whose listener captures the fragment, and is kept
   * so unbind can detach that listener.
   */
  private View view_onclick_iv_temp_add;

  private View view_onclick_iv_temp_reduce;

  private View view_onclick_iv_device_on;

  private View view_onclick_iv_device_off;

  /**
   * Every lookup throws IllegalStateException naming the field or method when the id is absent.
   * The typed lookups also throw when the view is of another class, so a layout lacking any of
   * these ids fails here rather than later with a null field.
   */
  @UiThread
  public AliFloorHeatDetailFragment_ViewBinding(final AliFloorHeatDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomerToolBar.class);
    target.mSbTem = Utils.findRequiredViewAsType(source, R.id.sb_tem, "field 'mSbTem'", SeekBar.class);
    target.mSbTempShow = Utils.findRequiredViewAsType(source, R.id.sb_temp_show, "field 'mSbTempShow'", VerticalSeekBar.class);
    target.mTvHeatTemp = Utils.findRequiredViewAsType(source, R.id.tv_heat_temp, "field 'mTvHeatTemp'", TextView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mGpControl = Utils.findRequiredViewAsType(source, R.id.gp_control, "field 'mGpControl'", Group.class);
    view = Utils.findRequiredView(source, R.id.iv_temp_add, "method 'onViewClicked'");
    view_onclick_iv_temp_add = view;
    // The debouncing listener ignores a click that comes before it re-enables clicks on the next
    // main-thread pass, and that gate is shared by all such listeners, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four images share one handler, which must tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_temp_reduce, "method 'onViewClicked'");
    view_onclick_iv_temp_reduce = view;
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
  }

  /**
   * Clearing this.target first makes a second call throw rather than touch the views twice.
   * Overriders must call through, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    AliFloorHeatDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mSbTem = null;
    target.mSbTempShow = null;
    target.mTvHeatTemp = null;
    target.mEmptyView = null;
    target.mGpControl = null;

    // The listener holds the fragment, so a view kept alive elsewhere would otherwise keep the
    // fragment reachable and still call it.
    view_onclick_iv_temp_add.setOnClickListener(null);
    view_onclick_iv_temp_add = null;

    view_onclick_iv_temp_reduce.setOnClickListener(null);
    view_onclick_iv_temp_reduce = null;

    view_onclick_iv_device_on.setOnClickListener(null);
    view_onclick_iv_device_on = null;

    view_onclick_iv_device_off.setOnClickListener(null);
    view_onclick_iv_device_off = null;
  }
}
