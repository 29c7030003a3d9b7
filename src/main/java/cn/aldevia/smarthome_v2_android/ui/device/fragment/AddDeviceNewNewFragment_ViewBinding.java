/*
 * Adds four fields of this add device page to the toolbar clicks wired by
 * AbsAddDeviceFragment_ViewBinding; unbind nulls them and then hands over to super.unbind to
 * detach the listeners.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of AddDeviceNewNewFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class AddDeviceNewNewFragment_ViewBinding extends cn.aldevia.smarthome_v2_android.ui.device.fragment.AbsAddDeviceFragment_ViewBinding {
  /**
   * Own target typed as AddDeviceNewNewFragment; the superclass keeps a separate private one for
   * the same fragment.
   */
  private AddDeviceNewNewFragment target;

  @UiThread
  public AddDeviceNewNewFragment_ViewBinding(final AddDeviceNewNewFragment target, View source) {
    // The superclass constructor runs first, so a missing toolbar item id fails there before these
    // lookups.
    super(target, source);

    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomerToolBar.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyview, "field 'emptyView'", CommonEmptyView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_products_list, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceNewNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws here, before super.unbind is reached.
    this.target = null;

    target.mToolbar = null;
    target.emptyView = null;
    target.mRecyclerView = null;
    target.tvTip = null;

    // super.unbind nulls its own target and removes both toolbar listeners.
    super.unbind();
  }
}
