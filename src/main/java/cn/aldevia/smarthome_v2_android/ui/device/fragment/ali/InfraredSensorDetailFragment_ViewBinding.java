/*
 * Fills the infrared sensor page's toolbar, image, state text and empty view from the root view.
 * The page has no click bindings, so unbind only checks that it has not already run and nulls
 * those four fields.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.ali;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.TextView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of InfraredSensorDetailFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class InfraredSensorDetailFragment_ViewBinding implements Unbinder {
  private InfraredSensorDetailFragment target;

  @UiThread
  public InfraredSensorDetailFragment_ViewBinding(final InfraredSensorDetailFragment target, View source) {
    // Kept so unbind can find the fragment; null afterwards marks the binding as cleared.
    this.target = target;

    View view;
    // The field here is mToolBar with a capital B. A missing id or a view of another class throws
    // IllegalStateException naming it.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolBar'", CustomerToolBar.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.layout_empty_view, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InfraredSensorDetailFragment target = this.target;
    // A repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mIvImage = null;
    target.mTvState = null;
    target.mEmptyView = null;
  }
}
