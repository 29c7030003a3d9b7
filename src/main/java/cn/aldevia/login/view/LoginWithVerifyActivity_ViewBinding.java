/*
 * Connects LoginWithVerifyActivity to its inflated views. The constructor looks up each view by
 * id, casts it into the matching field, and attaches debouncing click listeners that forward to
 * onViewClicked. The one-argument constructor searches from the window's decor view. unbind
 * reverses this by nulling the fields, detaching the four listeners and dropping the target, after
 * which a second call fails.
 */
package cn.aldevia.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.ClearEditText;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.login.R;

import com.google.android.material.textfield.TextInputLayout;

public class LoginWithVerifyActivity_ViewBinding implements Unbinder {
  private LoginWithVerifyActivity target;

  /**
   * Views that received click listeners, kept so that unbind can detach them.
   */
  private View btnVerifyView;
  private View ivVerifyView;
  private View tvPasswordLoginView;
  private View btnSubmitView;

  public LoginWithVerifyActivity_ViewBinding(LoginWithVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginWithVerifyActivity_ViewBinding(final LoginWithVerifyActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", ClearEditText.class);
    target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    View view;
    // A required lookup fails if the id is missing; the description string names the field and
    // method for that failure's message.
    view = Utils.findRequiredView(source, R.id.btn_verify, "field 'mBtnVerify' and method 'onViewClicked'");
    target.mBtnVerify = Utils.castView(view, R.id.btn_verify, "field 'mBtnVerify'", Button.class);
    btnVerifyView = view;
    // All four clickable views call the same onViewClicked, which tells them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTilImageVerifyCode = Utils.findRequiredViewAsType(source, R.id.til_image_verify_code, "field 'mTilImageVerifyCode'", TextInputLayout.class);
    target.mEtImageVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_image_verify_code, "field 'mEtImageVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_verify, "field 'mIvVerify' and method 'onViewClicked'");
    target.mIvVerify = Utils.castView(view, R.id.iv_verify, "field 'mIvVerify'", ImageView.class);
    ivVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // An optional lookup leaves the field null when the layout lacks the view, which is why the
    // activity null-checks mTvRegister.
    target.mCbProtocol = Utils.findOptionalViewAsType(source, R.id.cb_protocol, "field 'mCbProtocol'", CheckBox.class);
    target.mTvProtocol = Utils.findOptionalViewAsType(source, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_password_login, "field 'mTvPasswordLogin' and method 'onViewClicked'");
    target.mTvPasswordLogin = Utils.castView(view, R.id.tv_password_login, "field 'mTvPasswordLogin'", TextView.class);
    tvPasswordLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", CommonIconButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTvRegister = Utils.findOptionalViewAsType(source, R.id.tv_register, "field 'mTvRegister'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginWithVerifyActivity target = this.target;
    // Guards against unbinding twice, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtAccount = null;
    target.mEtVerifyCode = null;
    target.mBtnVerify = null;
    target.mTilImageVerifyCode = null;
    target.mEtImageVerifyCode = null;
    target.mIvVerify = null;
    target.mCbProtocol = null;
    target.mTvProtocol = null;
    target.mTvPasswordLogin = null;
    target.mBtnSubmit = null;
    target.mTvRegister = null;

    // Removing the listeners drops the closures that hold the target, so these views no longer
    // reference the activity.
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
    ivVerifyView.setOnClickListener(null);
    ivVerifyView = null;
    tvPasswordLoginView.setOnClickListener(null);
    tvPasswordLoginView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
