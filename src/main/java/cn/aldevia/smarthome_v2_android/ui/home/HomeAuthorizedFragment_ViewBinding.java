/*
 * Connects HomeAuthorizedFragment to its layout: each widget found by id is assigned to the
 * matching fragment field, and the authorize button, the cancel text and the toolbar right item
 * all route clicks to the fragment's onViewClicked. References to those three clickable views are
 * kept so unbind can detach their listeners after clearing the fragment fields.
 */
package cn.aldevia.smarthome_v2_android.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

public class HomeAuthorizedFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HomeAuthorizedFragment target;

  /**
   * These view fields are kept only so unbind can remove the click listener from each view.
   */
  private View viewCibHomeAuthorized;

  private View viewTvCancel;

  private View viewToolbarRightItem;

  public HomeAuthorizedFragment_ViewBinding(final HomeAuthorizedFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers fail immediately with the given description if an id is missing or
    // the view has the wrong type, so layout ids and field types must stay in step.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'toolBar'", CustomerToolBar.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_home_authorized_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvHomeName = Utils.findRequiredViewAsType(source, R.id.tv_home_authorized_home_name, "field 'tvHomeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cib_home_authorized_home_authorized, "field 'btnAuthorized' and method 'onViewClicked'");
    target.btnAuthorized = Utils.castView(view, R.id.cib_home_authorized_home_authorized, "field 'btnAuthorized'", CommonIconButton.class);
    viewCibHomeAuthorized = view;
    // Debouncing listeners drop rapid repeat clicks before forwarding, and onViewClicked tells the
    // three sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_authorized_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_home_authorized_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'emptyView'", CommonEmptyView.class);
    target.groupHomeAuthorized = Utils.findRequiredView(source, R.id.group_home_authorized, "field 'groupHomeAuthorized'");
    // The toolbar item has no fragment field; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.toolbar_right_item, "method 'onViewClicked'");
    viewToolbarRightItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeAuthorizedFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.ivAvatar = null;
    target.tvHomeName = null;
    target.btnAuthorized = null;
    target.tvCancel = null;
    target.emptyView = null;
    target.groupHomeAuthorized = null;

    // Listeners are removed after the fields are cleared, using the views saved during binding.
    viewCibHomeAuthorized.setOnClickListener(null);
    viewCibHomeAuthorized = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewToolbarRightItem.setOnClickListener(null);
    viewToolbarRightItem = null;
  }
}
