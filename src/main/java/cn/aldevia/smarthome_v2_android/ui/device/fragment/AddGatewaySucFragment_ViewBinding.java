/*
 * Wires the three buttons of the gateway-added page to AddGatewaySucFragment.onViewClicked, which
 * has to tell them apart by the clicked view's id. The constructor finds each view in the inflated
 * layout, keeps it in a field and gives it a debouncing listener. unbind must run once, on the UI
 * thread, to remove the listeners and the fragment reference.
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
 * View binding of AddGatewaySucFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class AddGatewaySucFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the clicks. unbind sets it to null, and a later unbind uses that
   * null to see that the bindings are already gone.
   */
  private AddGatewaySucFragment target;

  /**
   * Kept only so that unbind can remove the listener from this view.
   */
  private View view_onclick_iv_back;

  private View view_onclick_btn_add_device;

  private View view_onclick_skip_and_add;

  @UiThread
  public AddGatewaySucFragment_ViewBinding(final AddGatewaySucFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the layout has no view with this id, and
    // puts this description in the message, so a renamed id fails at binding time.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_onclick_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_device, "method 'onViewClicked'");
    view_onclick_btn_add_device = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip_and_add, "method 'onViewClicked'");
    view_onclick_skip_and_add = view;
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
    AddGatewaySucFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view_onclick_iv_back.setOnClickListener(null);
    view_onclick_iv_back = null;

    view_onclick_btn_add_device.setOnClickListener(null);
    view_onclick_btn_add_device = null;

    view_onclick_skip_and_add.setOnClickListener(null);
    view_onclick_skip_and_add = null;
  }
}
