/*
 * Connects RenameDeviceFragment's toolbar and device-name field to views in the given layout and
 * clears them on unbind; no click handlers are set here.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.EditText;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of RenameDeviceFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class RenameDeviceFragment_ViewBinding implements Unbinder {
  private RenameDeviceFragment target;

  @UiThread
  public RenameDeviceFragment_ViewBinding(final RenameDeviceFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the layout lacks the id or holds another
    // view type there.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolbar'", CustomerToolBar.class);
    target.mEtDeviceName = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'mEtDeviceName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenameDeviceFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEtDeviceName = null;
  }
}
