/*
 * Connects MemberFragment to its layout. Seven views, including the member list, the name field,
 * the input hint and two action buttons, become fragment fields. Clicks on the quit-or-transfer
 * button, the invite button and the name field go to onViewClicked. unbind reverses both steps
 * once.
 */
package cn.aldevia.smarthome_v2_android.ui.member.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of MemberFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class MemberFragment_ViewBinding implements Unbinder {
  private MemberFragment target;

  private View view_onclick_view_quit_or_power_transfer;

  private View view_onclick_view_invite_member;

  private View view_onclick_et_name;

  @UiThread
  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomerToolBar.class);
    // ivMore is filled from the ic_arrow id; because the field name and the id differ, search by
    // id when changing the layout.
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ic_arrow, "field 'ivMore'", ImageView.class);
    // The list comes from rv_finally_member, not the recycler_view id used by other screens.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_finally_member, "field 'mRecyclerView'", RecyclerView.class);
    // mEtName also gets a click listener below, so taps on the name field reach onViewClicked as
    // well.
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mTvInputSuggestion = Utils.findRequiredViewAsType(source, R.id.tv_input_suggestion, "field 'mTvInputSuggestion'", TextView.class);
    target.mVInviteMember = Utils.findRequiredViewAsType(source, R.id.view_invite_member, "field 'mVInviteMember'", CommonIconButton.class);
    target.mVQuitPowerTransferHolder = Utils.findRequiredViewAsType(source, R.id.view_quit_or_power_transfer, "field 'mVQuitPowerTransferHolder'", CommonIconButton.class);
    // view_quit_or_power_transfer and view_invite_member are the same views as
    // mVQuitPowerTransferHolder and mVInviteMember. The second lookup keeps a private reference
    // for unbind.
    view = Utils.findRequiredView(source, R.id.view_quit_or_power_transfer, "method 'onViewClicked'");
    view_onclick_view_quit_or_power_transfer = view;
    // Taps that arrive before this debouncing listener re-enables itself on the main thread are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_invite_member, "method 'onViewClicked'");
    view_onclick_view_invite_member = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_name, "method 'onViewClicked'");
    view_onclick_et_name = view;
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
    MemberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.ivMore = null;
    target.mRecyclerView = null;
    target.mEtName = null;
    target.mTvInputSuggestion = null;
    target.mVInviteMember = null;
    target.mVQuitPowerTransferHolder = null;

    // Listeners are removed because each one holds the fragment through the captured target.
    // Leaving them in place would keep the fragment reachable from its old views.
    view_onclick_view_quit_or_power_transfer.setOnClickListener(null);
    view_onclick_view_quit_or_power_transfer = null;

    view_onclick_view_invite_member.setOnClickListener(null);
    view_onclick_view_invite_member = null;

    view_onclick_et_name.setOnClickListener(null);
    view_onclick_et_name = null;
  }
}
