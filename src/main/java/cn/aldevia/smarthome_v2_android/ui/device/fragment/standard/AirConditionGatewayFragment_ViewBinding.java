/*
 * Binds the air-conditioner gateway page's toolbar, empty view, add-device button, air-conditioner
 * group and list into the fragment. When the add-device button is tapped, it calls the fragment's
 * argument-free onViewClicked. unbind, allowed once, nulls these fields and detaches the listener.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of AirConditionGatewayFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class AirConditionGatewayFragment_ViewBinding implements Unbinder {
  private AirConditionGatewayFragment target;

  /**
   * The same view is also stored as btnAddDevice. This copy lets unbind detach the listener after
   * that field is nulled.
   */
  private View view_onclick_btn_add_device;

  @UiThread
  public AirConditionGatewayFragment_ViewBinding(final AirConditionGatewayFragment target, View source) {
    this.target = target;

    View view;
    target.toolbarSmartHome = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'toolbarSmartHome'", CustomerToolBar.class);
    // The empty view is bound with its concrete CommonEmptyView class, so a plain View under
    // layout_empty_view throws IllegalStateException here.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'emptyView'", CommonEmptyView.class);
    target.btnAddDevice = Utils.findRequiredViewAsType(source, R.id.btn_add_device, "field 'btnAddDevice'", CommonIconButton.class);
    target.groupAirCondition = Utils.findRequiredViewAsType(source, R.id.group_air_condition, "field 'groupAirCondition'", Group.class);
    target.rvAirCondition = Utils.findRequiredViewAsType(source, R.id.rv_air_condition, "field 'rvAirCondition'", RecyclerView.class);
    // btn_add_device is looked up a second time for the click binding, and both lookups return the
    // same view.
    view = Utils.findRequiredView(source, R.id.btn_add_device, "method 'onViewClicked'");
    view_onclick_btn_add_device = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler receives no view, so it cannot tell callers apart. Debouncing lets a quick
        // second tap through only after clicks are re-enabled.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AirConditionGatewayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarSmartHome = null;
    target.emptyView = null;
    target.btnAddDevice = null;
    target.groupAirCondition = null;
    target.rvAirCondition = null;

    // Removing the listener drops its captured reference to the fragment.
    view_onclick_btn_add_device.setOnClickListener(null);
    view_onclick_btn_add_device = null;
  }
}
