/*
 * Binds FreshDetailFragment after the base binding. The fan blade image and the controller
 * RecyclerView are stored into the fragment. The fan on and off views get debounced listeners that
 * both call target.onViewClick. unbind clears the two fields, detaches both listeners and runs the
 * base unbind last, and a second call throws.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.zensun;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of FreshDetailFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class FreshDetailFragment_ViewBinding extends cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment_ViewBinding {
  private FreshDetailFragment target;

  /**
   * Held only so unbind can remove its listener.
   */
  private View view_onclick_iv_fan_changed_on;

  private View view_onclick_iv_fan_changed_off;

  @UiThread
  public FreshDetailFragment_ViewBinding(final FreshDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mIvFanBlade = Utils.findRequiredViewAsType(source, R.id.iv_fan_blade, "field 'mIvFanBlade'", ImageView.class);
    target.mRvController = Utils.findRequiredViewAsType(source, R.id.rv_controller, "field 'mRvController'", RecyclerView.class);
    // Throws if the id is absent. The quoted method name appears in that message.
    view = Utils.findRequiredView(source, R.id.iv_fan_changed_on, "method 'onViewClick'");
    view_onclick_iv_fan_changed_on = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both fan views share this handler, so it must branch on the id of p0.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fan_changed_off, "method 'onViewClick'");
    view_onclick_iv_fan_changed_off = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreshDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.mIvFanBlade = null;
    target.mRvController = null;

    view_onclick_iv_fan_changed_on.setOnClickListener(null);
    view_onclick_iv_fan_changed_on = null;

    view_onclick_iv_fan_changed_off.setOnClickListener(null);
    view_onclick_iv_fan_changed_off = null;

    super.unbind();
  }
}
