package cn.aldevia.login.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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

/**
 * Binds the views and listeners of ResetPwdActivity by R.id.
 */
public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;
  private View etAccountView;
  private TextWatcher etAccountTextWatcher;
  private View etPasswordView;
  private TextWatcher etPasswordTextWatcher;
  private View etPasswordConfirmView;
  private TextWatcher etPasswordConfirmTextWatcher;
  private View etVerifyCodeView;
  private TextWatcher etVerifyCodeTextWatcher;
  private View btnVerifyView;
  private View ivVerifyView;
  private View btnSubmitView;
  private View etImageVerifyCodeView;
  private TextWatcher etImageVerifyCodeTextWatcher;

  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_account, "field 'mEtAccount' and method 'onAccountChanged'");
    target.mEtAccount = Utils.castView(view, R.id.et_account, "field 'mEtAccount'", ClearEditText.class);
    etAccountView = view;
    etAccountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAccountChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etAccountTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_password, "field 'mEtPassword' and method 'onPasswordChanged'");
    target.mEtPassword = Utils.castView(view, R.id.et_password, "field 'mEtPassword'", EditText.class);
    etPasswordView = view;
    etPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPasswordChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_password_confirm, "field 'mEtPasswordConfirm' and method 'onPasswordConfirmChanged'");
    target.mEtPasswordConfirm = Utils.castView(view, R.id.et_password_confirm, "field 'mEtPasswordConfirm'", EditText.class);
    etPasswordConfirmView = view;
    etPasswordConfirmTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onPasswordConfirmChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etPasswordConfirmTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_verify_code, "field 'mEtVerifyCode' and method 'onNumberVerifyCodeChanged'");
    target.mEtVerifyCode = Utils.castView(view, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
    etVerifyCodeView = view;
    etVerifyCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onNumberVerifyCodeChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etVerifyCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_verify, "field 'mBtnVerify' and method 'onViewClicked'");
    target.mBtnVerify = Utils.castView(view, R.id.btn_verify, "field 'mBtnVerify'", Button.class);
    btnVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_verify, "field 'mIvVerify' and method 'onViewClicked'");
    target.mIvVerify = Utils.castView(view, R.id.iv_verify, "field 'mIvVerify'", ImageView.class);
    ivVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
    target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", CommonIconButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_image_verify_code, "field 'mEtImageVerifyCode' and method 'onImageVerifyCodeChanged'");
    target.mEtImageVerifyCode = Utils.castView(view, R.id.et_image_verify_code, "field 'mEtImageVerifyCode'", EditText.class);
    etImageVerifyCodeView = view;
    etImageVerifyCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onImageVerifyCodeChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etImageVerifyCodeTextWatcher);
    target.mTilImageVerifyCode = Utils.findRequiredViewAsType(source, R.id.til_image_verify_code, "field 'mTilImageVerifyCode'", TextInputLayout.class);
    target.mTilPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.til_psw_confirm, "field 'mTilPasswordConfirm'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtAccount = null;
    target.mEtPassword = null;
    target.mEtPasswordConfirm = null;
    target.mEtVerifyCode = null;
    target.mBtnVerify = null;
    target.mIvVerify = null;
    target.mBtnSubmit = null;
    target.mTvRegister = null;
    target.mEtImageVerifyCode = null;
    target.mTilImageVerifyCode = null;
    target.mTilPasswordConfirm = null;

    ((TextView) etAccountView).removeTextChangedListener(etAccountTextWatcher);
    etAccountTextWatcher = null;
    etAccountView = null;
    ((TextView) etPasswordView).removeTextChangedListener(etPasswordTextWatcher);
    etPasswordTextWatcher = null;
    etPasswordView = null;
    ((TextView) etPasswordConfirmView).removeTextChangedListener(etPasswordConfirmTextWatcher);
    etPasswordConfirmTextWatcher = null;
    etPasswordConfirmView = null;
    ((TextView) etVerifyCodeView).removeTextChangedListener(etVerifyCodeTextWatcher);
    etVerifyCodeTextWatcher = null;
    etVerifyCodeView = null;
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
    ivVerifyView.setOnClickListener(null);
    ivVerifyView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ((TextView) etImageVerifyCodeView).removeTextChangedListener(etImageVerifyCodeTextWatcher);
    etImageVerifyCodeTextWatcher = null;
    etImageVerifyCodeView = null;
  }
}
