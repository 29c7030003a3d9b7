/*
 * Binds DeviceInfoFragment: the icon, next button, text and tip views go into fields. The
 * toolbar's left item and the next button call onViewClicked, and a long press on the next button
 * calls onViewLongClicked. The next button is looked up three times, once for each use, and unbind
 * removes both of its listeners.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageView;
import android.widget.TextView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of DeviceInfoFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class DeviceInfoFragment_ViewBinding implements Unbinder {
  private DeviceInfoFragment target;

  private View view_onclick_toolbar_left_item;

  private View view_onclick_btn_next;

  /**
   * The same view as view_onclick_btn_next, held separately so that unbind can also clear the
   * long-click listener.
   */
  private View view_onlongclick_btn_next;

  @UiThread
  public DeviceInfoFragment_ViewBinding(final DeviceInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", ImageView.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", CommonIconButton.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    view_onclick_toolbar_left_item = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view_onclick_btn_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewLongClicked'");
    view_onlongclick_btn_next = view;
    // The long-click listener is a plain View.OnLongClickListener with no debouncing. The boolean
    // from onViewLongClicked decides whether the press is consumed; when it is false, the view may
    // go on to report a click as well.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onViewLongClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvIcon = null;
    target.mBtnNext = null;
    target.mTvText = null;
    target.mTvTip = null;

    view_onclick_toolbar_left_item.setOnClickListener(null);
    view_onclick_toolbar_left_item = null;

    view_onclick_btn_next.setOnClickListener(null);
    view_onclick_btn_next = null;

    view_onlongclick_btn_next.setOnLongClickListener(null);
    view_onlongclick_btn_next = null;
  }
}
