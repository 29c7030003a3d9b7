/*
 * Binds the socket page's toolbar, socket image, empty view, and the current power and history
 * energy texts. It routes the on and off images, which keep the ids iv_light_changed_on and
 * iv_light_changed_off, to onViewClick with the tapped view. unbind may run once; it nulls the
 * five fields and detaches both listeners.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.TextView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of SocketDetailFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class SocketDetailFragment_ViewBinding implements Unbinder {
  private SocketDetailFragment target;

  /**
   * Named after the light id it binds; held only so unbind can remove the listener.
   */
  private View view_onclick_iv_light_changed_on;

  private View view_onclick_iv_light_changed_off;

  @UiThread
  public SocketDetailFragment_ViewBinding(final SocketDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolbar'", CustomerToolBar.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_socket, "field 'mIvImage'", ImageView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.layout_empty_view, "field 'mEmptyView'");
    // The two power texts must be TextViews in the layout, or the typed lookup throws
    // IllegalStateException naming the field.
    target.mTvCurrentPower = Utils.findRequiredViewAsType(source, R.id.tv_current_power, "field 'mTvCurrentPower'", TextView.class);
    target.mTvHistoryEnergyUsed = Utils.findRequiredViewAsType(source, R.id.tv_history_energy_used, "field 'mTvHistoryEnergyUsed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_light_changed_on, "method 'onViewClick'");
    view_onclick_iv_light_changed_on = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both images share one handler that tells them apart by id. The debouncing listener
        // passes one click and ignores more until clicks are re-enabled on the next main-thread
        // pass.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_light_changed_off, "method 'onViewClick'");
    view_onclick_iv_light_changed_off = view;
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
    // Clearing target first makes a second call fail before any listener is touched.
    SocketDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvImage = null;
    target.mEmptyView = null;
    target.mTvCurrentPower = null;
    target.mTvHistoryEnergyUsed = null;

    // The listener captures the fragment, so it is removed rather than left on a view that may
    // outlive the page.
    view_onclick_iv_light_changed_on.setOnClickListener(null);
    view_onclick_iv_light_changed_on = null;

    view_onclick_iv_light_changed_off.setOnClickListener(null);
    view_onclick_iv_light_changed_off = null;
  }
}
