/*
 * Binds MeteorologyFragment's toolbar, city and status views, and routes clicks on both toolbar
 * items, the status and the city to one onViewClicked. The clicked view is passed to it. Each
 * clicked view is kept in a field so unbind can clear its listener, then the target's fields and
 * the target itself.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.TextView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of MeteorologyFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class MeteorologyFragment_ViewBinding implements Unbinder {
  private MeteorologyFragment target;

  private View view_onclick_toolbar_left_item;

  private View view_onclick_toolbar_right_item;

  /**
   * tv_status is bound twice: as the mTvStatus field and as a click source kept here for unbind.
   */
  private View view_onclick_tv_status;

  /**
   * Same for tv_city: field mTvCity plus this click reference.
   */
  private View view_onclick_tv_city;

  @UiThread
  public MeteorologyFragment_ViewBinding(final MeteorologyFragment target, View source) {
    this.target = target;

    View view;
    // The toolbar id here is R.id.toolbar; the toolbar items are looked up in the same layout.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomerToolBar.class);
    target.mTvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'mTvCity'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    // All four click sources call the same onViewClicked, so it must tell them apart by the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    view_onclick_toolbar_left_item = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_item, "method 'onViewClicked'");
    view_onclick_toolbar_right_item = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The status text doubles as a button; its click goes through the same debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_status, "method 'onViewClicked'");
    view_onclick_tv_status = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The city text is clickable too, routed to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_city, "method 'onViewClicked'");
    view_onclick_tv_city = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeteorologyFragment target = this.target;
    // A second unbind throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvCity = null;
    target.mTvStatus = null;

    // Listeners are detached before the references are nulled, so stale views can't call into the
    // unbound fragment.
    view_onclick_toolbar_left_item.setOnClickListener(null);
    view_onclick_toolbar_left_item = null;

    view_onclick_toolbar_right_item.setOnClickListener(null);
    view_onclick_toolbar_right_item = null;

    view_onclick_tv_status.setOnClickListener(null);
    view_onclick_tv_status = null;

    view_onclick_tv_city.setOnClickListener(null);
    view_onclick_tv_city = null;
  }
}
