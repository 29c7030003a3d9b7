package cn.aldevia.login.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.aldevia.base.widgets.ClearEditText;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.login.R;

/**
 * Binds the views and listeners of RegisterSuccessActivity by R.id.
 */
public class RegisterSuccessActivity_ViewBinding implements Unbinder {
  private RegisterSuccessActivity target;
  private View etFamilyNameView;
  private TextWatcher etFamilyNameTextWatcher;
  private View tvSkipView;
  private View btnInView;

  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterSuccessActivity_ViewBinding(final RegisterSuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_family_name, "field 'mEtFamilyName' and method 'onTextChanged'");
    target.mEtFamilyName = Utils.castView(view, R.id.et_family_name, "field 'mEtFamilyName'", ClearEditText.class);
    etFamilyNameView = view;
    etFamilyNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etFamilyNameTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'mTvSkip' and method 'onViewClicked'");
    target.mTvSkip = Utils.castView(view, R.id.tv_skip, "field 'mTvSkip'", TextView.class);
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnIn, "field 'mBtnIn' and method 'onViewClicked'");
    target.mBtnIn = Utils.castView(view, R.id.btnIn, "field 'mBtnIn'", CommonIconButton.class);
    btnInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtFamilyName = null;
    target.mTvSkip = null;
    target.mBtnIn = null;

    ((TextView) etFamilyNameView).removeTextChangedListener(etFamilyNameTextWatcher);
    etFamilyNameTextWatcher = null;
    etFamilyNameView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    btnInView.setOnClickListener(null);
    btnInView = null;
  }
}
