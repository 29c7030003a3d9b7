/*
 * Connects ChangeMobileFragment to its layout. The constructor looks up each view by id, casts it
 * to the field's type and assigns it. It wires the verify button, the image code view and the
 * submit button to onViewClicked through debouncing listeners. unbind reverses this by clearing
 * the fragment's fields and the three listeners. It works once per binding, and a second call
 * throws.
 */
package cn.aldevia.mine.setting.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.ClearEditText;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.mine.R;

public class ChangeMobileFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where a null value marks the binding as already released.
   */
  private ChangeMobileFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View verifyButtonView;

  private View verifyImageView;

  private View submitButtonView;

  public ChangeMobileFragment_ViewBinding(final ChangeMobileFragment target, View source) {
    this.target = target;

    // Reused in turn for each of the three clickable views.
    View view;
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'toolBar'", CustomerToolBar.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_change_mobile_account, "field 'mEtAccount'", ClearEditText.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_change_mobile_verify_code, "field 'mEtVerifyCode'", EditText.class);
    // findRequiredView followed by castView fails with a message naming the field and click method
    // if the id is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_change_mobile_verify, "field 'mBtnVerify' and method 'onViewClicked'");
    target.mBtnVerify = Utils.castView(view, R.id.btn_change_mobile_verify, "field 'mBtnVerify'", Button.class);
    verifyButtonView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the fragment's shared
    // click handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtImageVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_change_mobile_image_verify_code, "field 'mEtImageVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_change_mobile_image_verify_code, "field 'mIvVerify' and method 'onViewClicked'");
    target.mIvVerify = Utils.castView(view, R.id.iv_change_mobile_image_verify_code, "field 'mIvVerify'", ImageView.class);
    verifyImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_mobile_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_change_mobile_submit, "field 'mBtnSubmit'", CommonIconButton.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeMobileFragment target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.mEtAccount = null;
    target.mEtVerifyCode = null;
    target.mBtnVerify = null;
    target.mEtImageVerifyCode = null;
    target.mIvVerify = null;
    target.mBtnSubmit = null;

    // Removing the listeners drops the anonymous listeners, which hold the fragment, from the
    // views.
    verifyButtonView.setOnClickListener(null);
    verifyButtonView = null;
    verifyImageView.setOnClickListener(null);
    verifyImageView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
