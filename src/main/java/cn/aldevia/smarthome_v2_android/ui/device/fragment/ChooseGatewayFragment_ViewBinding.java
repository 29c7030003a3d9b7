/*
 * Connects ChooseGatewayFragment to its layout. It assigns the required recycler view and wires
 * the toolbar's back item to onLeftItemClicked through a debounced listener. unbind clears all of
 * these and throws if it is called a second time.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.smarthome_v2_android.R;

public class ChooseGatewayFragment_ViewBinding implements Unbinder {
  private ChooseGatewayFragment target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View toolbarLeftItem;

  @UiThread
  public ChooseGatewayFragment_ViewBinding(final ChooseGatewayFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if the layout lacks the view or it has another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onLeftItemClicked'");
    toolbarLeftItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeftItemClicked();
      }
    });
  }

    @Override
  @CallSuper
  public void unbind() {
    ChooseGatewayFragment target = this.target;
    // target is null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    toolbarLeftItem.setOnClickListener(null);
    toolbarLeftItem = null;
  }
}
