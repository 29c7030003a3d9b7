/*
 * Connects InviteByPhoneFragment to its layout. It assigns the phone number field and the invite
 * button to the fragment. It sends clicks on the back item and the invite button to onViewClicked,
 * and forwards every edit of the phone number to onTextChanged. unbind undoes all three hookups,
 * including removing the text watcher.
 */
package cn.aldevia.smarthome_v2_android.ui.member.fragment;

import android.view.View;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.EditText;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of InviteByPhoneFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class InviteByPhoneFragment_ViewBinding implements Unbinder {
  private InviteByPhoneFragment target;

  private View view_onclick_toolbar_left_item;

  private View view_onclick_btn_invite;

  /**
   * Same EditText as mEtPhoneNumber. It is kept together with the watcher so unbind can remove
   * exactly that watcher instance.
   */
  private View view_ontextchanged_et_phone_number;

  private TextWatcher watcher_et_phone_number;

  @UiThread
  public InviteByPhoneFragment_ViewBinding(final InviteByPhoneFragment target, View source) {
    this.target = target;

    View view;
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mBtnInvite = Utils.findRequiredViewAsType(source, R.id.btn_invite, "field 'mBtnInvite'", CommonIconButton.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    view_onclick_toolbar_left_item = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invite, "method 'onViewClicked'");
    view_onclick_btn_invite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cast to TextView below works because EditText is a TextView; any other view type under
    // et_phone_number would throw ClassCastException.
    view = Utils.findRequiredView(source, R.id.et_phone_number, "method 'onTextChanged'");
    view_ontextchanged_et_phone_number = view;
    // Only onTextChanged is forwarded, with the current text. The start, before and count
    // arguments are dropped, and the before/after callbacks do nothing.
    watcher_et_phone_number = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(watcher_et_phone_number);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteByPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhoneNumber = null;
    target.mBtnInvite = null;

    view_onclick_toolbar_left_item.setOnClickListener(null);
    view_onclick_toolbar_left_item = null;

    view_onclick_btn_invite.setOnClickListener(null);
    view_onclick_btn_invite = null;

    ((TextView) view_ontextchanged_et_phone_number).removeTextChangedListener(watcher_et_phone_number);
    // Nulled only after removal, because removeTextChangedListener needs the very instance that
    // was added. Otherwise the old watcher would keep calling into the fragment.
    watcher_et_phone_number = null;
    view_ontextchanged_et_phone_number = null;
  }
}
