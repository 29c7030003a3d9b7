/*
 * Wires a fan detail fragment to its layout. The constructor looks up the toolbar, the empty view,
 * the fan blade image and the controller list by resource id and stores each in the fragment's
 * fields. It then attaches click listeners to the two power images, and both forward to the
 * fragment's onViewClick. The two listener views are kept in fields so that unbind can detach them
 * again and release every reference the constructor set.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

public class FanDetailFragment_ViewBinding implements Unbinder {
  private FanDetailFragment target;

  private View view7f0a0380;

  private View view7f0a0382;

  public FanDetailFragment_ViewBinding(final FanDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolBar'", CustomerToolBar.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.layout_empty_view, "field 'mEmptyView'");
    target.mIvFanBlade = Utils.findRequiredViewAsType(source, R.id.iv_fan_blade, "field 'mIvFanBlade'", ImageView.class);
    target.mRvController = Utils.findRequiredViewAsType(source, R.id.rv_fan_controller, "field 'mRvController'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_fan_changed_on, "method 'onViewClick'");
    view7f0a0382 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so rapid taps
    // reach onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fan_changed_off, "method 'onViewClick'");
    view7f0a0380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FanDetailFragment target = this.target;
    // A second call to unbind fails here, before it can reach the listener fields that the first
    // call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mEmptyView = null;
    target.mIvFanBlade = null;
    target.mRvController = null;

    view7f0a0382.setOnClickListener(null);
    view7f0a0382 = null;
    view7f0a0380.setOnClickListener(null);
    view7f0a0380 = null;
  }
}
