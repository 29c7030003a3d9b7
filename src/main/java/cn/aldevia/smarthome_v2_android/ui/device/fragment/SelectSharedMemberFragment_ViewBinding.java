/*
 * Fills SelectSharedMemberFragment's toolbar, notice text, member list and empty view from the
 * layout and nulls them on unbind; no taps are handled here.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.aldevia.base.widgets.CommonEmptyView;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of SelectSharedMemberFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class SelectSharedMemberFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so its fields can be cleared; null afterwards.
   */
  private SelectSharedMemberFragment target;

  @UiThread
  public SelectSharedMemberFragment_ViewBinding(final SelectSharedMemberFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", CustomerToolBar.class);
    target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
    // The member list sits under the generic recycler_view id, so renaming that id in the layout
    // makes this lookup throw at bind time.
    target.mRvMembers = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvMembers'", RecyclerView.class);
    // The empty view uses the cert_list_empty id, the same id that ScanAirConditionFragment's
    // binding reads.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.cert_list_empty, "field 'mEmptyView'", CommonEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectSharedMemberFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTvNotice = null;
    target.mRvMembers = null;
    target.mEmptyView = null;
  }
}
