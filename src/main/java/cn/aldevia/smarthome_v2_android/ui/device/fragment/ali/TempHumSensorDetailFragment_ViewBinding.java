/*
 * Fills the temperature and humidity sensor page's toolbar, empty view and two value texts from
 * the root view. There are no click bindings, so unbind only guards against a second call and
 * nulls these four fields.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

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
 * View binding of TempHumSensorDetailFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class TempHumSensorDetailFragment_ViewBinding implements Unbinder {
  private TempHumSensorDetailFragment target;

  @UiThread
  public TempHumSensorDetailFragment_ViewBinding(final TempHumSensorDetailFragment target, View source) {
    // Null after unbind, which is how a repeated unbind is detected.
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolbar'", CustomerToolBar.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.layout_empty_view, "field 'mEmptyView'");
    // The two value texts come from tv_temp_value and tv_hum_value. A missing id or a non-TextView
    // there throws IllegalStateException.
    target.mTvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temp_value, "field 'mTvTemp'", TextView.class);
    target.mTvHum = Utils.findRequiredViewAsType(source, R.id.tv_hum_value, "field 'mTvHum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TempHumSensorDetailFragment target = this.target;
    // The guard throws on a second call rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEmptyView = null;
    target.mTvTemp = null;
    target.mTvHum = null;
  }
}
