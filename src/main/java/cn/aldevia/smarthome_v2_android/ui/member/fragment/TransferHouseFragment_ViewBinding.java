/*
 * Binds a house-transfer screen's toolbar, code image, text views and failure layout into the
 * fragment's fields, and sends taps on the toolbar's left item, its right item and the refresh
 * view to the fragment's single onViewClicked method. The constructor looks up each view in the
 * given source tree and writes it onto the target. It also keeps the three clickable views in its
 * own fields so unbind can detach their listeners later. Unbind may run only once: it clears the
 * target reference first, then nulls every field it set and removes every listener.
 */
package cn.aldevia.smarthome_v2_android.ui.member.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

public class TransferHouseFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the binding as already
   * released.
   */
  private TransferHouseFragment target;

  private View toolbarLeftItemView;

  private View toolbarRightItemView;

  private View refreshView;

  public TransferHouseFragment_ViewBinding(final TransferHouseFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup requires a view with this id and type to exist in the source tree; a missing or
    // mismatched view fails here, with the quoted description in the error, before any listener is
    // attached.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolbar'", CustomerToolBar.class);
    target.mIvCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mIvCode'", ImageView.class);
    target.mTvScanCode = Utils.findRequiredViewAsType(source, R.id.tv_scan_code, "field 'mTvScanCode'", TextView.class);
    target.mTvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'mTvReceiver'", TextView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'mTvCountDown'", TextView.class);
    target.mCreateFailed = Utils.findRequiredViewAsType(source, R.id.layout_create_failed, "field 'mCreateFailed'", ConstraintLayout.class);
    // All three clickable views share one handler, so onViewClicked must tell them apart by the
    // clicked view it receives.
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    toolbarLeftItemView = view;
    // The debouncing listener drops rapid repeated taps before calling the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_item, "method 'onViewClicked'");
    toolbarRightItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'onViewClicked'");
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    TransferHouseFragment target = this.target;
    // A second unbind call fails here instead of calling methods on views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvCode = null;
    target.mTvScanCode = null;
    target.mTvReceiver = null;
    target.mTvCountDown = null;
    target.mCreateFailed = null;

    // Removing the listeners stops later taps from reaching a fragment whose views have been
    // released.
    toolbarLeftItemView.setOnClickListener(null);
    toolbarLeftItemView = null;
    toolbarRightItemView.setOnClickListener(null);
    toolbarRightItemView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
