/*
 * Binds a ScenePushFragment's text input and toolbar from its layout into the fragment's fields.
 * Clicks on both the left and right toolbar items go to one onViewClicked(View). unbind() nulls
 * the fields and detaches both listeners exactly once.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.EditText;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of ScenePushFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class ScenePushFragment_ViewBinding implements Unbinder {
  private ScenePushFragment target;

  /**
   * Held so unbind() can detach this listener; the listener keeps the fragment reachable until
   * then.
   */
  private View view_onclick_toolbar_left_item;

  private View view_onclick_toolbar_right_item;

  @UiThread
  public ScenePushFragment_ViewBinding(final ScenePushFragment target, View source) {
    this.target = target;

    View view;
    // The input box is nulled by unbind() like the other fields, so the fragment cannot read its
    // text after unbinding.
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'mEtInput'", EditText.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomerToolBar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    view_onclick_toolbar_left_item = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The right item reuses onViewClicked, and the fragment separates left from right by the
    // clicked view's id.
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
    ScenePushFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtInput = null;
    target.mToolbar = null;

    // Each listener is detached before its reference is dropped, because this field is the
    // binding's only handle to that view.
    view_onclick_toolbar_left_item.setOnClickListener(null);
    view_onclick_toolbar_left_item = null;

    view_onclick_toolbar_right_item.setOnClickListener(null);
    view_onclick_toolbar_right_item = null;
  }
}
