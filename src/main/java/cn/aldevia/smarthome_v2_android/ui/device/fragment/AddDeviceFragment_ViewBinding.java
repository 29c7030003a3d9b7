/*
 * Adds five fields of the add device page to the toolbar clicks wired by
 * AbsAddDeviceFragment_ViewBinding. unbind nulls this class's fields first and then calls
 * super.unbind, which detaches the toolbar listeners, so one call clears both layers.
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
 * View binding of AddDeviceFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class AddDeviceFragment_ViewBinding extends cn.aldevia.smarthome_v2_android.ui.device.fragment.AbsAddDeviceFragment_ViewBinding {
  /**
   * Separate from the superclass's private target; typed as AddDeviceFragment so its fields can be
   * set.
   */
  private AddDeviceFragment target;

  @UiThread
  public AddDeviceFragment_ViewBinding(final AddDeviceFragment target, View source) {
    // Java runs the superclass constructor first, so the toolbar item ids must also exist in this
    // page's layout or that lookup throws.
    super(target, source);

    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolbar'", CustomerToolBar.class);
    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mRvCategory'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", CommonEmptyView.class);
    target.mRvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'mRvSort'", RecyclerView.class);
    target.mTvAddDeviceTip = Utils.findRequiredViewAsType(source, R.id.tv_add_device_info_tip, "field 'mTvAddDeviceTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvCategory = null;
    target.mEmptyView = null;
    target.mRvSort = null;
    target.mTvAddDeviceTip = null;

    // Runs last; super.unbind checks and nulls its own target before removing the listeners.
    super.unbind();
  }
}
