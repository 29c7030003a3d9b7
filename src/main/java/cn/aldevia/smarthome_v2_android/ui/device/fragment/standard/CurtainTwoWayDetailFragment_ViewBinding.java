/*
 * Binds CurtainTwoWayDetailFragment's views and click handlers after the base class binding, and
 * clears them again in unbind. Each lookup is required, so a layout without one of these ids fails
 * when binding.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment.standard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.ui.device.BaseDefaultNativeDetailFragment_ViewBinding;

public class CurtainTwoWayDetailFragment_ViewBinding extends BaseDefaultNativeDetailFragment_ViewBinding {
  private CurtainTwoWayDetailFragment target;

  /**
   * Kept so unbind can detach the click listeners; tv_edit_way_name has no field on the target,
   * only this reference.
   */
  private View viewFirstWay;

  private View viewSecondWay;

  private View viewEditWayName;

  public CurtainTwoWayDetailFragment_ViewBinding(final CurtainTwoWayDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mIvCurtainLeft = Utils.findRequiredViewAsType(source, R.id.iv_curtain_left, "field 'mIvCurtainLeft'", ImageView.class);
    target.mIvCurtainRight = Utils.findRequiredViewAsType(source, R.id.iv_curtain_right, "field 'mIvCurtainRight'", ImageView.class);
    target.mTvCurtainState = Utils.findRequiredViewAsType(source, R.id.tv_curtain_state, "field 'mTvCurtainState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_first_way, "field 'mTvFirstWay' and method 'onViewClick'");
    target.mTvFirstWay = Utils.castView(view, R.id.tv_first_way, "field 'mTvFirstWay'", TextView.class);
    viewFirstWay = view;
    // DebouncingOnClickListener ignores rapid repeat clicks; all three views call onViewClick,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_second_way, "field 'mTvSecondWay' and method 'onViewClick'");
    target.mTvSecondWay = Utils.castView(view, R.id.tv_second_way, "field 'mTvSecondWay'", TextView.class);
    viewSecondWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_way_name, "method 'onViewClick'");
    viewEditWayName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CurtainTwoWayDetailFragment target = this.target;
    // unbind works only once, because target is nulled and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCurtainLeft = null;
    target.mIvCurtainRight = null;
    target.mTvCurtainState = null;
    target.mTvFirstWay = null;
    target.mTvSecondWay = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the fragment; super.unbind runs last to clear the base class bindings.
    viewFirstWay.setOnClickListener(null);
    viewFirstWay = null;
    viewSecondWay.setOnClickListener(null);
    viewSecondWay = null;
    viewEditWayName.setOnClickListener(null);
    viewEditWayName = null;

    super.unbind();
  }
}
