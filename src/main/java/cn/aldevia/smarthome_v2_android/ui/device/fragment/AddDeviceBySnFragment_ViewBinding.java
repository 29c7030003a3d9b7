/*
 * Binds the fragment's views by id and routes clicks on the add button, through a debouncing
 * listener, to onViewClicked. unbind reverses the field and listener wiring.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

public class AddDeviceBySnFragment_ViewBinding implements Unbinder {
  private AddDeviceBySnFragment target;

  private View viewBtnAddGateway;

  public AddDeviceBySnFragment_ViewBinding(final AddDeviceBySnFragment target, View source) {
    this.target = target;

    View view;
    target.mEtDeviceSn = Utils.findRequiredViewAsType(source, R.id.et_add_device_sn, "field 'mEtDeviceSn'", EditText.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolbar'", CustomerToolBar.class);
    // The button is fetched as a plain View so the same reference can be cast into the field and
    // also hold the click listener that unbind later removes.
    view = Utils.findRequiredView(source, R.id.btn_add_device_add_gateway, "field 'mBtnAddGateway' and method 'onViewClicked'");
    target.mBtnAddGateway = Utils.castView(view, R.id.btn_add_device_add_gateway, "field 'mBtnAddGateway'", CommonIconButton.class);
    viewBtnAddGateway = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeviceBySnFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtDeviceSn = null;
    target.mToolbar = null;
    target.mBtnAddGateway = null;

    // The listener is detached from the kept view reference so the view no longer calls into the
    // fragment.
    viewBtnAddGateway.setOnClickListener(null);
    viewBtnAddGateway = null;
  }
}
