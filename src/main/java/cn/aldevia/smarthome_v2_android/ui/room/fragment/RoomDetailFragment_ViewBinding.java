/*
 * Binds a room-detail screen's toolbar, device list, background image and empty-state view into
 * the fragment. Taps on the toolbar's left and right items go to the fragment's onViewClicked,
 * which receives the tapped view and must tell the two items apart by it. The constructor stores
 * the clicked views so unbind can later remove their listeners. Unbind throws if it is called
 * again and otherwise nulls every field it filled.
 */
package cn.aldevia.smarthome_v2_android.ui.room.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

public class RoomDetailFragment_ViewBinding implements Unbinder {
  private RoomDetailFragment target;

  private View toolbarLeftItemView;

  private View toolbarRightItemView;

  /**
   * The source must already hold every required id, because each lookup fails at once when a view
   * is missing.
   */
  public RoomDetailFragment_ViewBinding(final RoomDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_smart_home, "field 'mToolbar'", CustomerToolBar.class);
    target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.recycler_view_device, "field 'mRvDevice'", RecyclerView.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'mEmptyView'", CommonEmptyView.class);
    // The left and right items are looked up as plain Views with no field on the target, since
    // only their clicks are needed.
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
    RoomDetailFragment target = this.target;
    // The reference is read into a local and then cleared, so the cleanup below still reaches the
    // fragment while later calls fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRvDevice = null;
    target.mIvBg = null;
    target.mEmptyView = null;

    // Detaching listeners drops the binding's link from the views back to the fragment.
    toolbarLeftItemView.setOnClickListener(null);
    toolbarLeftItemView = null;
    toolbarRightItemView.setOnClickListener(null);
    toolbarRightItemView = null;
  }
}
