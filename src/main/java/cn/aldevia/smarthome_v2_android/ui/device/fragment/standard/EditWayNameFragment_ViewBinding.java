/*
 * Finds the way-name RecyclerView and the toolbar in source and stores them into the fragment's
 * fields. unbind clears both, and no click listeners are set.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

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
 * View binding of EditWayNameFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class EditWayNameFragment_ViewBinding implements Unbinder {
  private EditWayNameFragment target;

  @UiThread
  public EditWayNameFragment_ViewBinding(final EditWayNameFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted text names the field in that message.
    target.mRvWayName = Utils.findRequiredViewAsType(source, R.id.rv_way_name, "field 'mRvWayName'", RecyclerView.class);
    target.mToolbarSmartHome = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolbarSmartHome'", CustomerToolBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditWayNameFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvWayName = null;
    target.mToolbarSmartHome = null;
  }
}
