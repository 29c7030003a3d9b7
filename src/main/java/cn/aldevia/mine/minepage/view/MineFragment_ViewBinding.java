/*
 * Wires a MineFragment's view fields to views found under the given root and sends clicks on the
 * family-info card to the fragment's onViewClicked. The constructor does every lookup, and each
 * lookup fails if the id is missing or has the wrong type. unbind reverses this by clearing the
 * fields and the click listener, and it may run only once.
 */
package cn.aldevia.mine.minepage.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.mine.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;
  /**
   * Kept so unbind can detach the listener from the same view the constructor attached it to.
   */
  private View viewced;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;
    target.mTvNetworkError = Utils
        .findRequiredViewAsType(source, R.id.tv_network_error, "field 'mTvNetworkError'",
            TextView.class);
    target.mRefreshMine = Utils.findRequiredViewAsType(source, R.id.refresh_mine,
        "field 'mRefreshMine'", SwipeRefreshLayout.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_mine_user_name,
        "field 'mTvUserName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'",
        TextView.class);
    target.mIvHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'mIvHeader'",
        ImageView.class);
    target.mRvMine = Utils.findRequiredViewAsType(source, R.id.rv_mine, "field 'mRvMine'",
        RecyclerView.class);
    // Looked up as a plain View because only its click listener is needed, not a typed field.
    View view = Utils.findRequiredView(source, R.id.cv_family_open_info, "method 'onViewClicked'");
    this.viewced = view;
    // The debouncing listener drops rapid repeat taps, so one burst does not fire onViewClicked
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Setting this.target to null first makes a second unbind call reach the else branch and
    // throw.
    MineFragment target = this.target;
    if (target != null) {
      this.target = null;
      target.mTvNetworkError = null;
      target.mRefreshMine = null;
      target.mTvUserName = null;
      target.mTvPhone = null;
      target.mIvHeader = null;
      target.mRvMine = null;
      // Detaching the listener drops the anonymous class's hold on the fragment through this view.
      this.viewced.setOnClickListener(null);
      this.viewced = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
