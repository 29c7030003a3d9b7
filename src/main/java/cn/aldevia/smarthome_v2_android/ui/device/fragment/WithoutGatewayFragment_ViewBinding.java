/*
 * Holds WithoutGatewayFragment's icon view for as long as the binding lives; unbind drops it.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of WithoutGatewayFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class WithoutGatewayFragment_ViewBinding implements Unbinder {
  private WithoutGatewayFragment target;

  @UiThread
  public WithoutGatewayFragment_ViewBinding(final WithoutGatewayFragment target, View source) {
    this.target = target;

    View view;
    // The only binding: iv_icon must exist as an ImageView, or binding throws and names mIvIcon.
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithoutGatewayFragment target = this.target;
    // target doubles as the bound flag, so unbind works once and throws on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
  }
}
