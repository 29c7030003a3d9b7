/*
 * Binds WifiPairFragment's SSID and password inputs, eye icon and next button. Taps on the toolbar
 * back item, the eye icon and the next button go to its onViewClicked. Views given click listeners
 * are kept so unbind can detach them after clearing the fields.
 */
package cn.aldevia.smarthome_v2_android.ui.device.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.EditText;
import android.widget.ImageView;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.smarthome_v2_android.R;

/**
 * View binding of WifiPairFragment (what ButterKnife generates for its @BindView / @OnClick members).
 */
public class WifiPairFragment_ViewBinding implements Unbinder {
  private WifiPairFragment target;

  /**
   * The back item is kept only for unbinding; it has no target field.
   */
  private View view_onclick_toolbar_left_item;

  private View view_onclick_iv_eye;

  private View view_onclick_btn_next;

  @UiThread
  public WifiPairFragment_ViewBinding(final WifiPairFragment target, View source) {
    this.target = target;

    View view;
    target.mEtSsid = Utils.findRequiredViewAsType(source, R.id.et_ssid, "field 'mEtSsid'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mIvEye = Utils.findRequiredViewAsType(source, R.id.iv_eye, "field 'mIvEye'", ImageView.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", CommonIconButton.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left_item, "method 'onViewClicked'");
    view_onclick_toolbar_left_item = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_eye is both a field and a click source; both lookups give the same view.
    view = Utils.findRequiredView(source, R.id.iv_eye, "method 'onViewClicked'");
    view_onclick_iv_eye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_next works the same way: mBtnNext and this listener share one view.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view_onclick_btn_next = view;
    // Debouncing keeps a fast double tap on next from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked gets the tapped view and must branch on its id, since all three taps land
        // here.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiPairFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSsid = null;
    target.mEtPassword = null;
    target.mIvEye = null;
    target.mBtnNext = null;

    // Listeners are removed after the fields are nulled; each removal also frees the fragment from
    // the view's listener.
    view_onclick_toolbar_left_item.setOnClickListener(null);
    view_onclick_toolbar_left_item = null;

    view_onclick_iv_eye.setOnClickListener(null);
    view_onclick_iv_eye = null;

    view_onclick_btn_next.setOnClickListener(null);
    view_onclick_btn_next = null;
  }
}
