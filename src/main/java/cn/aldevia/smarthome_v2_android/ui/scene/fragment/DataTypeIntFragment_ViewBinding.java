/*
 * Connects DataTypeIntFragment's fields and clicks to a view tree. The constructor finds each
 * required view under the given root, casts it into the matching field, and gives the condition
 * label and both toolbar items a debouncing listener that calls onViewClicked. unbind works only
 * once: it clears the fields and detaches the three listeners, and a second call throws
 * IllegalStateException.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.utils.widgets.CustomSeekBar;

public class DataTypeIntFragment_ViewBinding implements Unbinder {
  private DataTypeIntFragment target;

  /**
   * Click views are kept so unbind can detach their listeners.
   */
  private View conditionView;

  private View toolbarLeftItemView;

  private View toolbarRightItemView;

  public DataTypeIntFragment_ViewBinding(final DataTypeIntFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is not in the layout.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolBar'", CustomerToolBar.class);
    target.mTvTipFirst = Utils.findRequiredViewAsType(source, R.id.tv_tip_first, "field 'mTvTipFirst'", TextView.class);
    target.mTvTipSecond = Utils.findRequiredViewAsType(source, R.id.tv_tip_second, "field 'mTvTipSecond'", TextView.class);
    // The condition label is both a bound field and a click source, so it is found once, cast, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.tv_condition, "field 'mTvCondition' and method 'onViewClicked'");
    target.mTvCondition = Utils.castView(view, R.id.tv_condition, "field 'mTvCondition'", TextView.class);
    conditionView = view;
    // Repeated taps in quick succession are dropped, so onViewClicked is not run twice for one
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSbValue = Utils.findRequiredViewAsType(source, R.id.sb_value, "field 'mSbValue'", CustomSeekBar.class);
    target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'mTvExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    toolbarLeftItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_item, "method 'onViewClicked'");
    toolbarRightItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DataTypeIntFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mTvTipFirst = null;
    target.mTvTipSecond = null;
    target.mTvCondition = null;
    target.mSbValue = null;
    target.mTvExplain = null;

    conditionView.setOnClickListener(null);
    conditionView = null;
    toolbarLeftItemView.setOnClickListener(null);
    toolbarLeftItemView = null;
    toolbarRightItemView.setOnClickListener(null);
    toolbarRightItemView = null;
  }
}
