/*
 * Binds CurtainDetailFragment on top of the base binding. The image view goes into mIvImage. The
 * open and close controls get debounced click listeners that both call target.onViewClick, so that
 * method must tell them apart by view id. unbind nulls the field, detaches both listeners and then
 * runs the base unbind, and calling it twice throws.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.zensun;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of CurtainDetailFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class CurtainDetailFragment_ViewBinding extends cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment_ViewBinding {
  private CurtainDetailFragment target;

  /**
   * Kept so unbind can remove the listener this view was given.
   */
  private View view_onclick_iv_curtain_control_open;

  private View view_onclick_iv_curtain_control_close;

  @UiThread
  public CurtainDetailFragment_ViewBinding(final CurtainDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_curtain_control_open, "method 'onViewClick'");
    view_onclick_iv_curtain_control_open = view;
    // The debouncing listener drops a quick second tap, so one press sends one onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_curtain_control_close, "method 'onViewClick'");
    view_onclick_iv_curtain_control_close = view;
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
    CurtainDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;

    // Clearing the listener drops the reference to target that the anonymous class captured.
    view_onclick_iv_curtain_control_open.setOnClickListener(null);
    view_onclick_iv_curtain_control_open = null;

    view_onclick_iv_curtain_control_close.setOnClickListener(null);
    view_onclick_iv_curtain_control_close = null;

    super.unbind();
  }
}
