/*
 * Binds a WeatherFragment's recycler view and toolbar from its layout into the fragment's fields.
 * Clicks on the left toolbar item go to onViewClicked(View). unbind() clears both fields and the
 * listener, and throws if called again.
 */
package cn.aldevia.smarthome_v2_android.ui.scene.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import androidx.recyclerview.widget.RecyclerView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of WeatherFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class WeatherFragment_ViewBinding implements Unbinder {
  private WeatherFragment target;

  private View view_onclick_toolbar_left_item;

  @UiThread
  public WeatherFragment_ViewBinding(final WeatherFragment target, View source) {
    this.target = target;

    View view;
    // The ids here are weather_recycler_view and common_toolbar, while the click target is still
    // toolbar_left_item. All three must exist in the layout, or construction throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.weather_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolbar'", CustomerToolBar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    view_onclick_toolbar_left_item = view;
    // Debounced, so repeat taps before the next main-thread pass are ignored.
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
    WeatherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mToolbar = null;

    view_onclick_toolbar_left_item.setOnClickListener(null);
    view_onclick_toolbar_left_item = null;
  }
}
