/*
 * Connects AliCurtainDetailFragment's toolbar, empty view and image to the layout and sends taps
 * on the open, close and suspend controls to its onViewClick. The constructor binds fields, then
 * listeners. unbind clears the fields, then removes each listener and forgets the view. It may run
 * only once.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of AliCurtainDetailFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class AliCurtainDetailFragment_ViewBinding implements Unbinder {
  private AliCurtainDetailFragment target;

  /**
   * The three control views are kept only so unbind can detach their listeners.
   */
  private View view_onclick_iv_curtain_control_open;

  private View view_onclick_iv_curtain_control_close;

  private View view_onclick_iv_curtain_control_suspend;

  @UiThread
  public AliCurtainDetailFragment_ViewBinding(final AliCurtainDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'mToolbar'", CustomerToolBar.class);
    // The empty view is fetched untyped, as a plain View.
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    // The handler here is onViewClick, not onViewClicked as in the other bindings; renaming either
    // side breaks the build.
    view = Utils.findRequiredView(source, R.id.iv_curtain_control_open, "method 'onViewClick'");
    view_onclick_iv_curtain_control_open = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three controls share this handler, which receives the tapped view to tell them
        // apart.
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
    view = Utils.findRequiredView(source, R.id.iv_curtain_control_suspend, "method 'onViewClick'");
    view_onclick_iv_curtain_control_suspend = view;
    // Debounced, so a quick double tap on suspend reaches onViewClick once.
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
    AliCurtainDetailFragment target = this.target;
    // target being null means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEmptyView = null;
    target.mIvImage = null;

    // Listeners are removed after the fields, so no view keeps the fragment reachable through its
    // click handler.
    view_onclick_iv_curtain_control_open.setOnClickListener(null);
    view_onclick_iv_curtain_control_open = null;

    view_onclick_iv_curtain_control_close.setOnClickListener(null);
    view_onclick_iv_curtain_control_close = null;

    view_onclick_iv_curtain_control_suspend.setOnClickListener(null);
    view_onclick_iv_curtain_control_suspend = null;
  }
}
