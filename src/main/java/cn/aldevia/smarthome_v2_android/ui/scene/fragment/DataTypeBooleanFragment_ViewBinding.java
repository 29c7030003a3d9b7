/*
 * Wires DataTypeBooleanFragment's fields and click handling to views found under a root view. The
 * constructor assigns each required view to its fragment field. It routes clicks on both option
 * labels and both toolbar items through debounced listeners to onViewClicked, and unbind nulls
 * those fields and detaches the listeners, allowing a single call.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

public class DataTypeBooleanFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set to null by unbind, which is how a second unbind is detected.
   */
  private DataTypeBooleanFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View firstView;

  private View secondView;

  private View toolbarLeftItemView;

  private View toolbarRightItemView;

  public DataTypeBooleanFragment_ViewBinding(final DataTypeBooleanFragment target, View source) {
    this.target = target;

    View view;
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolBar'", CustomerToolBar.class);
    // The option labels carry the click handlers, so tapping the text changes the selection.
    view = Utils.findRequiredView(source, R.id.tv_first, "field 'mTvFirst' and method 'onViewClicked'");
    target.mTvFirst = Utils.castView(view, R.id.tv_first, "field 'mTvFirst'", TextView.class);
    firstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_second, "field 'mTvSecond' and method 'onViewClicked'");
    target.mTvSecond = Utils.castView(view, R.id.tv_second, "field 'mTvSecond'", TextView.class);
    secondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkboxes get no listener here, so their state changes only when the fragment sets it.
    target.mCbFirst = Utils.findRequiredViewAsType(source, R.id.cb_first, "field 'mCbFirst'", CheckBox.class);
    target.mCbSecond = Utils.findRequiredViewAsType(source, R.id.cb_second, "field 'mCbSecond'", CheckBox.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
    // The divider is bound as a plain View because it is only shown or hidden.
    target.mVDivider = Utils.findRequiredView(source, R.id.view, "field 'mVDivider'");
    // The toolbar items get a click handler but no fragment field.
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    toolbarLeftItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_item, "method 'onViewClicked'");
    toolbarRightItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DataTypeBooleanFragment target = this.target;
    // Throws on a repeated unbind instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mTvFirst = null;
    target.mTvSecond = null;
    target.mCbFirst = null;
    target.mCbSecond = null;
    target.mTvExplain = null;
    target.mVDivider = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the fragment.
    firstView.setOnClickListener(null);
    firstView = null;
    secondView.setOnClickListener(null);
    secondView = null;
    toolbarLeftItemView.setOnClickListener(null);
    toolbarLeftItemView = null;
    toolbarRightItemView.setOnClickListener(null);
    toolbarRightItemView = null;
  }
}
