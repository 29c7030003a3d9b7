/*
 * Looks up the four views the device point install fragment uses in the inflated source view and
 * stores them in its fields; unbind then nulls those fields so the fragment stops holding the
 * views. No click listeners are set here, so unbind has nothing to detach.
 */
package cn.aldevia.smarthome_v2_android.ui.assistant.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import androidx.recyclerview.widget.RecyclerView;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of AssistantDevicePointInstallFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class AssistantDevicePointInstallFragment_ViewBinding implements Unbinder {
  private AssistantDevicePointInstallFragment target;

  @UiThread
  public AssistantDevicePointInstallFragment_ViewBinding(final AssistantDevicePointInstallFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view is of another
    // type; the quoted text names the field in that error.
    target.rVTabRoom = Utils.findRequiredViewAsType(source, R.id.rv_tab_room, "field 'rVTabRoom'", RecyclerView.class);
    target.rvDevices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rvDevices'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.device_empty_view, "field 'emptyView'", CommonEmptyView.class);
    target.emptyViewContainer = Utils.findRequiredView(source, R.id.empty_view_container, "field 'emptyViewContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AssistantDevicePointInstallFragment target = this.target;
    // unbind works once: it nulls this.target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rVTabRoom = null;
    target.rvDevices = null;
    target.emptyView = null;
    target.emptyViewContainer = null;
  }
}
