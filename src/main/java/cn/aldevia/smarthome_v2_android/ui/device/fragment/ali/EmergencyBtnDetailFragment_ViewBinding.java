/*
 * Fills the emergency fragment's toolbar, empty view and ripple fields from the root view by id; a
 * missing view fails binding at once through the required-view lookups. unbind clears those fields
 * and its own target reference, so each binding can be released only once.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.utils.widgets.DiffuseView;

public class EmergencyBtnDetailFragment_ViewBinding implements Unbinder {
  private EmergencyBtnDetailFragment target;

  public EmergencyBtnDetailFragment_ViewBinding(EmergencyBtnDetailFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolbar'", CustomerToolBar.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.layout_empty_view, "field 'mEmptyView'");
    target.mRsEmergencyBtn = Utils.findRequiredViewAsType(source, R.id.rippleSpread, "field 'mRsEmergencyBtn'", DiffuseView.class);
  }

  @Override
  public void unbind() {
    EmergencyBtnDetailFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEmptyView = null;
    target.mRsEmergencyBtn = null;
  }
}
