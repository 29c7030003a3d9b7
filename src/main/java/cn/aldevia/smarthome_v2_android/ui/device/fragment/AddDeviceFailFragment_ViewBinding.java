/*
 * Stores four views of the failure page in the fragment's fields. Clicks on the toolbar's left
 * item, the retry button and the serial number input text go to its onViewClicked with the clicked
 * view. Retry and the input text are each looked up twice, once as a field and once for the click,
 * and both lookups give the same view. unbind nulls the fields, then detaches the three listeners
 * through the views kept here.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.TextView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of AddDeviceFailFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class AddDeviceFailFragment_ViewBinding implements Unbinder {
  private AddDeviceFailFragment target;

  private View view_onclick_toolbar_left_item;

  private View view_onclick_btn_retry;

  private View view_onclick_tv_add_device_input_sn;

  @UiThread
  public AddDeviceFailFragment_ViewBinding(final AddDeviceFailFragment target, View source) {
    this.target = target;

    View view;
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mBtnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'mBtnRetry'", CommonIconButton.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolbar'", CustomerToolBar.class);
    target.mTvInputSn = Utils.findRequiredViewAsType(source, R.id.tv_add_device_input_sn, "field 'mTvInputSn'", TextView.class);
    // The left item has no fragment field; it is found in source by its own id.
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    view_onclick_toolbar_left_item = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A View has one click listener, so a setOnClickListener call on mBtnRetry elsewhere would
    // replace this one.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onViewClicked'");
    view_onclick_btn_retry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_device_input_sn, "method 'onViewClicked'");
    view_onclick_tv_add_device_input_sn = view;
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
    AddDeviceFailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.mTvText = null;
    target.mBtnRetry = null;
    target.mToolbar = null;
    target.mTvInputSn = null;

    // Listener removal uses the views held by this binding, since the fragment's fields are
    // already null here.
    view_onclick_toolbar_left_item.setOnClickListener(null);
    view_onclick_toolbar_left_item = null;

    view_onclick_btn_retry.setOnClickListener(null);
    view_onclick_btn_retry = null;

    view_onclick_tv_add_device_input_sn.setOnClickListener(null);
    view_onclick_tv_add_device_input_sn = null;
  }
}
