/*
 * Wires the toolbar's left and right items to the fragment's onViewClicked and binds no fields.
 * AddDeviceFragment_ViewBinding and AddDeviceNewNewFragment_ViewBinding extend it. Their
 * constructors run this one first, and their unbind calls this one last, after clearing their own
 * fields.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of AbsAddDeviceFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class AbsAddDeviceFragment_ViewBinding implements Unbinder {
  private AbsAddDeviceFragment target;

  private View view_onclick_toolbar_left_item;

  private View view_onclick_toolbar_right_item;

  @UiThread
  public AbsAddDeviceFragment_ViewBinding(final AbsAddDeviceFragment target, View source) {
    this.target = target;

    View view;
    // Both items send the clicked view to one handler, so the fragment branches on its id.
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    view_onclick_toolbar_left_item = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_item, "method 'onViewClicked'");
    view_onclick_toolbar_right_item = view;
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
    AbsAddDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Subclasses keep their own target field, so this check covers only this class's copy.
    this.target = null;


    // Detaching the listeners drops the anonymous classes holding target, so the views stop
    // reaching the fragment.
    view_onclick_toolbar_left_item.setOnClickListener(null);
    view_onclick_toolbar_left_item = null;

    view_onclick_toolbar_right_item.setOnClickListener(null);
    view_onclick_toolbar_right_item = null;
  }
}
