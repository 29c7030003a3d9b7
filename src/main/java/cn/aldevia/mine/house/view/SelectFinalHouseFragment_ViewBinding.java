/*
 * Sets the fragment's three view fields to views looked up by resource id inside the given root
 * view, failing when a view is missing or of the wrong type, and nulls them again on unbind. Once
 * unbound, the fragment's null checks on mFoldHouse make late presenter results return early.
 */
package cn.aldevia.mine.house.view;

import android.view.View;
import android.widget.HorizontalScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.mine.R;

import francis.ciruy.com.infinitefoldingview.view.InfiniteFoldingView;

public class SelectFinalHouseFragment_ViewBinding implements Unbinder {
  private SelectFinalHouseFragment target;

  public SelectFinalHouseFragment_ViewBinding(SelectFinalHouseFragment target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'mToolbar'", CustomerToolBar.class);
    target.mFoldHouse = Utils.findRequiredViewAsType(source, R.id.fold_house, "field 'mFoldHouse'", InfiniteFoldingView.class);
    target.mVNavigator = Utils.findRequiredViewAsType(source, R.id.hsl_select_house_navigator, "field 'mVNavigator'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    SelectFinalHouseFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mFoldHouse = null;
    target.mVNavigator = null;
  }
}
