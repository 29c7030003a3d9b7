/*
 * Binds InviteSuccessFragment's toolbar, success tip text and countdown text to its fields.
 * Nothing here listens for clicks, so unbind only clears the three fields and rejects a second
 * call.
 */
package cn.aldevia.smarthome_v2_android.ui.member.fragment;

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
 * View binding of InviteSuccessFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class InviteSuccessFragment_ViewBinding implements Unbinder {
  private InviteSuccessFragment target;

  @UiThread
  public InviteSuccessFragment_ViewBinding(final InviteSuccessFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if any of these ids is missing from the layout or holds another
    // view type.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", CustomerToolBar.class);
    target.tvInviteSuccessTip = Utils.findRequiredViewAsType(source, R.id.tv_invite_success_tip, "field 'tvInviteSuccessTip'", TextView.class);
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that touches them after
    // unbind gets a NullPointerException.
    target.toolBar = null;
    target.tvInviteSuccessTip = null;
    target.tvCountdown = null;
  }
}
