/*
 * Connects MoreSettingFragment's fields to views in the inflated layout and sends clicks on the
 * delete view to onViewClicked through a debouncing listener. unbind clears those fields and the
 * listener, and a second call throws IllegalStateException.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

public class MoreSettingFragment_ViewBinding implements Unbinder {
  private MoreSettingFragment target;

  /**
   * Holds the delete view so unbind can remove its click listener.
   */
  private View view7f0801ec;

  public MoreSettingFragment_ViewBinding(MoreSettingFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the layout lacks the id or the view has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolbar'", CustomerToolBar.class);
    target.mRvMoreSettings = Utils.findRequiredViewAsType(source, R.id.rv_more_setting, "field 'mRvMoreSettings'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_device, "field 'tvDeleteDevice' and method 'onViewClicked'");
    target.tvDeleteDevice = Utils.castView(view, R.id.tv_delete_device, "field 'tvDeleteDevice'", TextView.class);
    view7f0801ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvMoreSettings = null;
    target.tvDeleteDevice = null;

    // The listener is cleared before the reference is dropped.
    view7f0801ec.setOnClickListener(null);
    view7f0801ec = null;
  }
}
