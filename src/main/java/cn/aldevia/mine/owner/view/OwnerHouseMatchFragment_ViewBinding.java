/*
 * Wires OwnerHouseMatchFragment's annotated fields and its next-button click to the inflated
 * layout, and undoes that wiring in unbind. The constructor looks up each required view by id and
 * fails if one is missing or has the wrong type. unbind clears the fields and the listener, and
 * may be called only once.
 */
package cn.aldevia.mine.owner.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.mine.R;

public class OwnerHouseMatchFragment_ViewBinding implements Unbinder {
  private OwnerHouseMatchFragment target;

  /**
   * Kept so unbind can detach the listener from the same view after the fragment fields are
   * cleared.
   */
  private View viewMatchNext;

  public OwnerHouseMatchFragment_ViewBinding(final OwnerHouseMatchFragment target, View source) {
    this.target = target;

    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'toolBar'", CustomerToolBar.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_owner_house_match_icon, "field 'ivLogo'", ImageView.class);
    target.tvMatchResult = Utils.findRequiredViewAsType(source, R.id.tv_owner_house_match_result, "field 'tvMatchResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_owner_house_match_next, "method 'onViewClicked'");
    viewMatchNext = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OwnerHouseMatchFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.ivLogo = null;
    target.tvMatchResult = null;

    viewMatchNext.setOnClickListener(null);
    viewMatchNext = null;
  }
}
