/*
 * Password-reset screen for phone accounts. It takes the account from KEY_ACCOUNT, formats it with
 * PhoneTextWatcher, and collects a new password, its confirmation and a numeric verify code. It
 * talks to ResetPwdPresenterImpl through the same kind of callbacks the registration screen uses:
 * the verify countdown, the image-code row and error tips. Submit is enabled from the
 * ButtonEnableUtil content flag plus length rules. On click, isInputValid checks the phone format,
 * the password format and that the confirmation matches before presenter.submit runs.
 */
package cn.aldevia.login.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.ButtonEnableUtil;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.CountDownUtils;
import cn.aldevia.base.utils.InputVerifyUtil;
import cn.aldevia.base.utils.ViewUtil;
import cn.aldevia.base.widgets.ClearEditText;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.PhoneTextWatcher;
import cn.aldevia.login.LoginApplication;
import cn.aldevia.login.R;
import cn.aldevia.login.R2;
import cn.aldevia.login.contract.ResetPwdContract;
import cn.aldevia.login.presenter.ResetPwdPresenterImpl;

import com.google.android.material.textfield.TextInputLayout;
import com.gyf.immersionbar.ImmersionBar;

public class ResetPwdActivity extends BaseActivity<ResetPwdPresenterImpl> implements ResetPwdContract.View {

    public static final String KEY_ACCOUNT = "KEY_ACCOUNT";

    /**
     * The account extra is read directly in initView with no validity check. A missing extra gives
     * null, which setText shows as empty.
     */
    public static Intent buildIntent(Context context, String account) {
        Intent intent = new Intent(context, ResetPwdActivity.class);
        intent.putExtra(KEY_ACCOUNT, account);
        return intent;
    }

    @BindView(R2.id.et_account)
    ClearEditText mEtAccount;
    @BindView(R2.id.et_password)
    EditText mEtPassword;
    @BindView(R2.id.et_password_confirm)
    EditText mEtPasswordConfirm;
    @BindView(R2.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R2.id.btn_verify)
    Button mBtnVerify;
    @BindView(R2.id.iv_verify)
    ImageView mIvVerify;
    @BindView(R2.id.btn_submit)
    CommonIconButton mBtnSubmit;
    @BindView(R2.id.tv_register)
    TextView mTvRegister;
    @BindView(R2.id.et_image_verify_code)
    EditText mEtImageVerifyCode;
    @BindView(R2.id.til_image_verify_code)
    TextInputLayout mTilImageVerifyCode;
    @BindView(R2.id.til_psw_confirm)
    TextInputLayout mTilPasswordConfirm;

    private CountDownUtils countDownTimer;
    private ButtonEnableUtil mCheckBtnEnable;
    private boolean mIsHasContent;
    private boolean isShowVerifyImg = false;

    @Override
    protected int getLayoutId() {
        return LoginApplication.getLoginConfig().getConfigAdapter().getResourceId("LAYOUT_RESET_PWD");
    }

    @Override
    public void initView() {
        // Sets up the status bar with dark icons, pads it for the toolbar and adjusts the layout
        // while the keyboard is open.
        ImmersionBar.with(this).autoDarkModeEnable(true).statusBarDarkFont(true,0.2f).titleBar(R.id.my_toolbar).keyboardEnable(true).init();
        String account = getIntent().getStringExtra(KEY_ACCOUNT);
        ViewUtil.setDefaultBackgroundDrawable(this, R.drawable.img_background_nor, CommonUtil.getColor(R.color.color_222222));
        // The text is set before PhoneTextWatcher is added, so the prefilled account is not
        // formatted until the next edit.
        mEtAccount.setText(account);
        mEtAccount.addTextChangedListener(new PhoneTextWatcher(mEtAccount));

        ViewUtil.setDefaultEditTextDrawableColorTint(mEtAccount, mEtImageVerifyCode, mEtPassword, mEtPasswordConfirm, mEtVerifyCode);
        ViewUtil.setDefaultPasswordFilter(mEtPassword, mEtPasswordConfirm);
        mEtAccount.setClearDrawableColorTint(StyleHelper.getInstance().getPrimaryColor());

        // Unlike registration, the countdown keeps its default initial text and colours.
        countDownTimer = new CountDownUtils(this, mBtnVerify);
        mCheckBtnEnable = new ButtonEnableUtil();
        // Four fields take part in the content check. The image code is not among them, so a blank
        // image code does not block submit.
        mCheckBtnEnable.addEditText(mEtAccount, mEtPassword, mEtPasswordConfirm, mEtVerifyCode);

        // Relabels the title and button and shows the confirmation row, which isInputValid checks
        // for visibility before comparing passwords.
        mTvRegister.setText(R.string.reset_password);
        mBtnSubmit.setText(R.string.submit);
        mTilPasswordConfirm.setVisibility(View.VISIBLE);

        // The listener is set after the fields are added, so each update goes through
        // isSubmitEnabled.
        mCheckBtnEnable.setListener(new ButtonEnableUtil.EditTextChangeListener() {
            @Override
            public void allHasContent(boolean isHasContent) {
                mIsHasContent = isHasContent;
                mBtnSubmit.setEnabled(isSubmitEnabled());
            }
        });
    }

    @Override
    protected ResetPwdPresenterImpl createPresenter() {
        return new ResetPwdPresenterImpl(this);
    }

    @Override
    public String getAccount() {
        // Spaces inserted by PhoneTextWatcher are removed, so "123 4567 8901" reaches the
        // presenter as "12345678901".
        return mEtAccount.getText().toString().replace(" ", "");
    }

    @Override
    public String getPassword() {
        return mEtPassword.getText().toString();
    }

    @Override
    public String getPasswordConfirm() {
        // Not trimmed, so it is compared with getPassword exactly as typed.
        return mEtPasswordConfirm.getText().toString();
    }

    @Override
    public String getNumberVerifyCode() {
        return mEtVerifyCode.getText().toString().trim();
    }

    @Override
    public String getImageVerifyCode() {
        String imageVerifyCode = mEtImageVerifyCode.getText().toString().trim();
        // A blank or whitespace-only field gives null rather than an empty string.
        return TextUtils.isEmpty(imageVerifyCode) ? null : imageVerifyCode;
    }

    @Override
    public void sendNumberVerifyCodeResult(boolean success) {
        if (success) {
            // The countdown starts only when sending succeeded. A failure leaves the verify button
            // usable.
            countDownTimer.start();
        }
    }

    @Override
    public int getCurrentUserId() {
        // buildIntent does not add "userId", so the default 0 is returned for intents built there.
        return getIntent().getIntExtra("userId", 0);
    }

    @Override
    public void setVerifyImg(Bitmap bitmap) {
        mIvVerify.setImageBitmap(bitmap);
    }

    @Override
    public void setVerifyImgVisible(boolean show) {
        // The prompt appears only when the row is shown. Hiding it on account edits is silent.
        if (show) {
            showErrorMsg(getString(R.string.need_image_verify_code));
        }
        this.isShowVerifyImg = show;
        mEtImageVerifyCode.setVisibility(show ? View.VISIBLE : View.GONE);
        mTilImageVerifyCode.setVisibility(show ? View.VISIBLE : View.GONE);
        mIvVerify.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMsg(String msg) {
        showTipMsg(msg);
    }

    @OnTextChanged(value = R2.id.et_account, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountChanged(Editable editable) {
        // Clears the highlight that isInputValid set, once the user edits the account.
        mEtAccount.setSelected(false);

        String account = editable.toString().replace(" ", "");
        // Verify is enabled only for a spaces-stripped phone match, and any change to the account
        // hides the image-code row again.
        mBtnVerify.setEnabled(InputVerifyUtil.matchesPhoneNumber(account));
        setVerifyImgVisible(false);
    }

    @OnTextChanged(value = R2.id.et_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPasswordChanged(Editable editable) {
        mEtPassword.setSelected(false);
    }

    @OnTextChanged(value = R2.id.et_password_confirm, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPasswordConfirmChanged(Editable editable) {
        mEtPasswordConfirm.setSelected(false);
    }

    @OnTextChanged(value = R2.id.et_verify_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onNumberVerifyCodeChanged(Editable editable) {
        mEtVerifyCode.setSelected(false);
    }

    @OnTextChanged(value = R2.id.et_image_verify_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onImageVerifyCodeChanged(Editable editable) {
        mEtImageVerifyCode.setSelected(false);
    }

    @OnClick({R2.id.btn_verify, R2.id.iv_verify, R2.id.btn_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_verify) {
            presenter.getNumberVerifyCode();
        } else if (id == R.id.iv_verify) {
            presenter.getVerifyImg();
        } else if (id == R.id.btn_submit) {
            if (isInputValid()) {
                presenter.submit();
            }
            // Focus moves to the submit button whether or not validation passed.
            mBtnSubmit.requestFocusFromTouch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates mBtnVerify after destroy. The null check
        // makes a repeat call harmless.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private boolean isSubmitEnabled() {
        // Checks only lengths: for example account "12345678901", password "abc123" and
        // confirmation "abc124" enable submit. The mismatch is caught later by isInputValid.
        return mIsHasContent && getAccount().length() == 11 && getPassword().length() >= 6 && getPasswordConfirm().length() >= 6;
    }

    /**
     * Stops at the first failure, highlights that field and shows its message: phone format first,
     * then password format, then the match.
     */
    private boolean isInputValid() {
        if (!InputVerifyUtil.matchesPhoneNumber(getAccount())) {
            mEtAccount.setSelected(true);
            showErrorMsg(getString(R.string.account_error));
            return false;
        }
        if (!InputVerifyUtil.matchesPassword(getPassword())) {
            mEtPassword.setSelected(true);
            showErrorMsg(getString(R.string.password_format_error));
            return false;
        }
        // The match check runs only while the confirmation row is visible. initView makes it
        // visible, so in this screen it always runs.
        if (mTilPasswordConfirm.getVisibility() == View.VISIBLE && !getPassword().equals(getPasswordConfirm())) {
            mEtPasswordConfirm.setSelected(true);
            showErrorMsg(getString(R.string.new_password_confirm_error));
            return false;
        }

        return true;
    }
}
