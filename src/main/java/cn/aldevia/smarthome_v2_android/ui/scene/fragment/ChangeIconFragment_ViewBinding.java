/*
 * Binds ChangeIconFragment's toolbar and recycler view fields from the inflated layout, and clears
 * them again in unbind. It holds only the target reference, so the binding must be unbound once
 * per bind.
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
 * View binding of ChangeIconFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class ChangeIconFragment_ViewBinding implements Unbinder {
  private ChangeIconFragment target;

  @UiThread
  public ChangeIconFragment_ViewBinding(final ChangeIconFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change surfaces at bind time.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolBar'", CustomerToolBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeIconFragment target = this.target;
    // A second unbind finds target already null and throws, since the reference is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBar = null;
    target.mRecyclerView = null;
  }
}
