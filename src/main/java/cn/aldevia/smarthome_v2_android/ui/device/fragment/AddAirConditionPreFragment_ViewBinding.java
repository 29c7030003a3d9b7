/*
 * Binds one click, on tv_state_next, to the fragment's onViewClicked and keeps that view so unbind
 * can detach the listener; no fields of the fragment are set.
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
 * View binding of AddAirConditionPreFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class AddAirConditionPreFragment_ViewBinding implements Unbinder {
  private AddAirConditionPreFragment target;

  private View view_onclick_tv_state_next;

  @UiThread
  public AddAirConditionPreFragment_ViewBinding(final AddAirConditionPreFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_state_next, "method 'onViewClicked'");
    view_onclick_tv_state_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the clicked view p0 is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAirConditionPreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws because this.target is already null.
    this.target = null;


    // Removing the listener releases the anonymous class that captures target.
    view_onclick_tv_state_next.setOnClickListener(null);
    view_onclick_tv_state_next = null;
  }
}
