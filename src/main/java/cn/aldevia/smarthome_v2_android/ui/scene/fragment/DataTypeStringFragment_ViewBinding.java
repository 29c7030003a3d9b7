/*
 * Binds DataTypeStringFragment's toolbar, explanation and input fields, and routes both toolbar
 * items' clicks to its onViewClicked. The clicked view is passed along so one handler serves both.
 * The clicked views are kept in fields so unbind can detach their listeners and drop the target.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.EditText;
import android.widget.TextView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of DataTypeStringFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class DataTypeStringFragment_ViewBinding implements Unbinder {
  private DataTypeStringFragment target;

  /**
   * Kept only so unbind can remove the listener it set on this view.
   */
  private View view_onclick_toolbar_left_item;

  private View view_onclick_toolbar_right_item;

  @UiThread
  public DataTypeStringFragment_ViewBinding(final DataTypeStringFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, naming the field in
    // the message.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolBar'", CustomerToolBar.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
    target.mEtValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'mEtValue'", EditText.class);
    // Both toolbar items call the same onViewClicked with the clicked view, so the handler must
    // tell them apart by that view.
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    view_onclick_toolbar_left_item = view;
    // ButterKnife's debouncing listener drops further clicks until the current one is processed,
    // so a fast double tap gives one call.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    DataTypeStringFragment target = this.target;
    // A second unbind throws because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mTvExplain = null;
    target.mEtValue = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the unbound fragment.
    view_onclick_toolbar_left_item.setOnClickListener(null);
    view_onclick_toolbar_left_item = null;

    view_onclick_toolbar_right_item.setOnClickListener(null);
    view_onclick_toolbar_right_item = null;
  }
}
