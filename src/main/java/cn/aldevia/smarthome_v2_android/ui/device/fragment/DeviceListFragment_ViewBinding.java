/*
 * Fills DeviceListFragment's view fields with views looked up by id under the given root. Clicks
 * on the more icon and the filter layout are routed to target.onViewClicked through a debouncing
 * listener. The constructor needs the fragment's inflated layout. unbind nulls every field and
 * detaches both listeners, and a second unbind call throws IllegalStateException.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.smarthome_v2_android.R;

public class DeviceListFragment_ViewBinding implements Unbinder {
  private DeviceListFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view instances.
   */
  private View moreView;

  private View filterView;

  @UiThread
  public DeviceListFragment_ViewBinding(final DeviceListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required; the quoted text names the field and is used in the error raised
    // when a view is missing.
    target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.recycler_view_device, "field 'mRvDevice'", RecyclerView.class);
    target.mTvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'mTvDeviceType'", TextView.class);
    target.mTvRoomSel = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'mTvRoomSel'", TextView.class);
    target.mEmptyViewContainer = Utils.findRequiredView(source, R.id.nsv_device_empty_container, "field 'mEmptyViewContainer'");
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.layout_empty_view, "field 'mEmptyView'", CommonEmptyView.class);
    // One lookup serves both the typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onViewClicked'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_filter, "field 'mClFilter' and method 'onViewClicked'");
    target.mClFilter = Utils.castView(view, R.id.cl_filter, "field 'mClFilter'", ConstraintLayout.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mNoFilterData = Utils.findRequiredViewAsType(source, R.id.tv_filter_no_data, "field 'mNoFilterData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceListFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDevice = null;
    target.mTvDeviceType = null;
    target.mTvRoomSel = null;
    target.mEmptyViewContainer = null;
    target.mEmptyView = null;
    target.mIvMore = null;
    target.mClFilter = null;
    target.mNoFilterData = null;

    // Detaching the listeners means the views no longer hold callbacks into the fragment after
    // unbinding.
    moreView.setOnClickListener(null);
    moreView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
