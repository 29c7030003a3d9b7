/*
 * Connects InviteByCodeFragment to its layout. The constructor assigns the toolbar, QR code image,
 * tips text, switch-to-phone link and reload button to the fragment. It routes clicks on the two
 * toolbar items, the switch link and the reload button into the fragment's single onViewClicked.
 * unbind clears those fields, detaches each listener and rejects a second call.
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
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of InviteByCodeFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class InviteByCodeFragment_ViewBinding implements Unbinder {
  private InviteByCodeFragment target;

  private View view_onclick_toolbar_left_item;

  private View view_onclick_toolbar_right_item;

  /**
   * Same view as mTvPhoneInvite, looked up a second time for the click. unbind removes the
   * listener through this reference.
   */
  private View view_onclick_tv_invite_code_switch_phone_invite;

  /**
   * Same view as mBtnReload, held separately so its listener can be removed.
   */
  private View view_onclick_btn_reload;

  @UiThread
  public InviteByCodeFragment_ViewBinding(final InviteByCodeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view is not the given type. The layout must therefore contain all of these ids.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomerToolBar.class);
    target.mIvCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mIvCode'", ImageView.class);
    target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", TextView.class);
    target.mTvPhoneInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite_code_switch_phone_invite, "field 'mTvPhoneInvite'", TextView.class);
    target.mBtnReload = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'mBtnReload'", CommonIconButton.class);
    // All four click targets call the same handler with the tapped view, so the fragment can tell
    // them apart only by its id.
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    view_onclick_toolbar_left_item = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_item, "method 'onViewClicked'");
    view_onclick_toolbar_right_item = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_code_switch_phone_invite, "method 'onViewClicked'");
    view_onclick_tv_invite_code_switch_phone_invite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reload, "method 'onViewClicked'");
    view_onclick_btn_reload = view;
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
    InviteByCodeFragment target = this.target;
    // A second unbind fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mIvCode = null;
    target.mTvTips = null;
    target.mTvPhoneInvite = null;
    target.mBtnReload = null;

    view_onclick_toolbar_left_item.setOnClickListener(null);
    view_onclick_toolbar_left_item = null;

    view_onclick_toolbar_right_item.setOnClickListener(null);
    view_onclick_toolbar_right_item = null;

    view_onclick_tv_invite_code_switch_phone_invite.setOnClickListener(null);
    view_onclick_tv_invite_code_switch_phone_invite = null;

    view_onclick_btn_reload.setOnClickListener(null);
    view_onclick_btn_reload = null;
  }
}
