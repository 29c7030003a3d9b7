/*
 * Wires a room-background screen's toolbar, list and empty-state view into the fragment, and
 * forwards taps on the toolbar's left and right items to its single onViewClicked method. The
 * fragment keeps the views found by the constructor until unbind nulls them and detaches both
 * click listeners. Unbind is allowed only once per binding.
 */
package cn.aldevia.smarthome_v2_android.ui.room.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

public class ChangeRoomBgFragment_ViewBinding implements Unbinder {
  private ChangeRoomBgFragment target;

  private View toolbarLeftItemView;

  private View toolbarRightItemView;

  public ChangeRoomBgFragment_ViewBinding(final ChangeRoomBgFragment target, View source) {
    this.target = target;

    View view;
    // A view that is absent or of another type fails the lookup, so the layout must contain all
    // three ids with these types.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolbar'", CustomerToolBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'mEmptyView'", CommonEmptyView.class);
    // Each debouncing listener drops rapid repeated taps before passing the tapped view on. The
    // view is stored so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    toolbarLeftItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_item, "method 'onViewClicked'");
    toolbarRightItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeRoomBgFragment target = this.target;
    // The null target marks a binding that was already released, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;

    // Both handlers are cleared so taps after release do not reach the fragment.
    toolbarLeftItemView.setOnClickListener(null);
    toolbarLeftItemView = null;
    toolbarRightItemView.setOnClickListener(null);
    toolbarRightItemView = null;
  }
}
