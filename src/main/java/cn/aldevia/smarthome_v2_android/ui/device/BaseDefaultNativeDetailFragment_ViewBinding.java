/*
 * Fills four fields of the base detail fragment from the inflated view and nulls them again on
 * unbind. A subclass binding runs this constructor before its own lookups, because Java calls the
 * superclass constructor first.
 */
package cn.aldevia.smarthome_v2_android.ui.device;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * Binds the views every default native detail page has: toolbar, empty view and the main and
 * bottom containers. Page bindings extend it.
 */
public class BaseDefaultNativeDetailFragment_ViewBinding implements Unbinder {
  private BaseDefaultNativeDetailFragment target;

  @UiThread
  public BaseDefaultNativeDetailFragment_ViewBinding(BaseDefaultNativeDetailFragment target, View source) {
    this.target = target;

    // Every lookup is required and throws when an id is missing or the view is of another type, so
    // each layout used by a detail page must hold all four ids.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", CustomerToolBar.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.flMainContainer = Utils.findRequiredViewAsType(source, R.id.fl_detail_device_main_container, "field 'flMainContainer'", FrameLayout.class);
    target.flBottomContainer = Utils.findRequiredViewAsType(source, R.id.fl_detail_device_bottom_container, "field 'flBottomContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDefaultNativeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes a second unbind throw instead of repeating the work.
    this.target = null;

    target.toolBar = null;
    target.emptyView = null;
    target.flMainContainer = null;
    target.flBottomContainer = null;
  }
}
