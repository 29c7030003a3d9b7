/*
 * Connects OthersFragment to its layout. Eleven views become fragment fields: nickname, remark,
 * remark icon, shared devices, device manager, device list, add device, identify text, delete,
 * avatar and empty state. Five views send their clicks to the fragment's onViewClicked. Four of
 * those clickable views are also fields, so each is looked up twice and held by both the fragment
 * and this binding. unbind clears all fields and listeners and can run only once.
 */
package cn.aldevia.smarthome_v2_android.ui.member.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of OthersFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class OthersFragment_ViewBinding implements Unbinder {
  private OthersFragment target;

  /**
   * toolbar_left_item is clickable but has no field on the fragment, so it is reached only through
   * this reference.
   */
  private View view_onclick_toolbar_left_item;

  /**
   * Same view as mIvSetRemark; taps on the remark icon are delivered through onViewClicked.
   */
  private View view_onclick_iv_set_remark;

  private View view_onclick_view_others_add_device;

  private View view_onclick_tv_others_device_manager;

  private View view_onclick_tv_others_delete_member;

  @UiThread
  public OthersFragment_ViewBinding(final OthersFragment target, View source) {
    this.target = target;

    View view;
    // Every id is required. A missing id or a view of the wrong type throws IllegalStateException
    // here, leaving the fields assigned so far in place and no listeners attached.
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_others_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_others_remark, "field 'mTvRemark'", TextView.class);
    target.mIvSetRemark = Utils.findRequiredViewAsType(source, R.id.iv_set_remark, "field 'mIvSetRemark'", ImageView.class);
    target.mTvShareDevices = Utils.findRequiredViewAsType(source, R.id.tv_others_share_devices, "field 'mTvShareDevices'", TextView.class);
    target.mTvDeviceManager = Utils.findRequiredViewAsType(source, R.id.tv_others_device_manager, "field 'mTvDeviceManager'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_others_device, "field 'mRecyclerView'", RecyclerView.class);
    target.mVAddDevice = Utils.findRequiredViewAsType(source, R.id.view_others_add_device, "field 'mVAddDevice'", CommonIconButton.class);
    target.mTvIdentify = Utils.findRequiredViewAsType(source, R.id.tv_others_identify, "field 'mTvIdentify'", TextView.class);
    target.mTvDeleteMember = Utils.findRequiredViewAsType(source, R.id.tv_others_delete_member, "field 'mTvDeleteMember'", TextView.class);
    // Both the field and the id use the spelling Avater, and the id must match the layout exactly.
    target.mIvAvater = Utils.findRequiredViewAsType(source, R.id.iv_others_avater, "field 'mIvAvater'", ImageView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'mEmptyView'", CommonEmptyView.class);
    // All five listeners call the same onViewClicked with the tapped view. The fragment tells
    // back, remark, add device, device manager and delete apart only by view id.
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    view_onclick_toolbar_left_item = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_set_remark, "method 'onViewClicked'");
    view_onclick_iv_set_remark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_others_add_device, "method 'onViewClicked'");
    view_onclick_view_others_add_device = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_others_device_manager, "method 'onViewClicked'");
    view_onclick_tv_others_device_manager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete uses the same debouncing listener as the others, so taps arriving before it
    // re-enables are dropped.
    view = Utils.findRequiredView(source, R.id.tv_others_delete_member, "method 'onViewClicked'");
    view_onclick_tv_others_delete_member = view;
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
    // Copying target into a local lets the method clear the field first. A second call then fails
    // at the check instead of touching references that were already nulled.
    OthersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNickname = null;
    target.mTvRemark = null;
    target.mIvSetRemark = null;
    target.mTvShareDevices = null;
    target.mTvDeviceManager = null;
    target.mRecyclerView = null;
    target.mVAddDevice = null;
    target.mTvIdentify = null;
    target.mTvDeleteMember = null;
    target.mIvAvater = null;
    target.mEmptyView = null;

    // Each view is detached from its listener before its reference is dropped. The anonymous
    // listener captures target, so skipping this would keep the fragment alive through its views.
    view_onclick_toolbar_left_item.setOnClickListener(null);
    view_onclick_toolbar_left_item = null;

    view_onclick_iv_set_remark.setOnClickListener(null);
    view_onclick_iv_set_remark = null;

    view_onclick_view_others_add_device.setOnClickListener(null);
    view_onclick_view_others_add_device = null;

    view_onclick_tv_others_device_manager.setOnClickListener(null);
    view_onclick_tv_others_device_manager = null;

    view_onclick_tv_others_delete_member.setOnClickListener(null);
    view_onclick_tv_others_delete_member = null;
  }
}
