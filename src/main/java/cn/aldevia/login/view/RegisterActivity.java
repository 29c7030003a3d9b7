/*
 * Registration screen that collects an account, a password and, for phone accounts, a numeric
 * verify code, then hands them to RegisterPresenterImpl through the RegisterContract getters. The
 * login config's account type decides which fields show and how the account is checked. Whether
 * submit is enabled is worked out again in isSubmitEnabled each time the ButtonEnableUtil callback
 * fires or the protocol checkbox changes. On click, isInputValid must pass before presenter.submit
 * runs. The presenter reports back through sendNumberVerifyCodeResult, setVerifyImg and
 * setVerifyImgVisible, and any edit to the account hides the image-code row again.
 */
package cn.aldevia.login.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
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
import cn.aldevia.login.LoginConstants;
import cn.aldevia.login.R;
import cn.aldevia.login.R2;
import cn.aldevia.login.contract.RegisterContract;
import cn.aldevia.login.presenter.RegisterPresenterImpl;
import cn.aldevia.tools.activity.H5Activity;

import com.google.android.material.textfield.TextInputLayout;

public class RegisterActivity extends BaseActivity<RegisterPresenterImpl> implements RegisterContract.RegisterView {

    public static final String KEY_ACCOUNT = "KEY_ACCOUNT";

    /**
     * The account extra is read back in initView only when isIntentValid() returns true, and it
     * prefills the account field.
     */
    public static Intent buildIntent(Context context, String account) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra(KEY_ACCOUNT, account);
        return intent;
    }

    @BindView(R2.id.et_account)
    ClearEditText mEtAccount;
    @BindView(R2.id.et_password)
    EditText mEtPassword;
    @BindView(R2.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R2.id.btn_verify)
    Button mBtnVerify;
    @BindView(R2.id.btn_submit)
    CommonIconButton mBtnSubmit;
    @BindView(R2.id.cb_protocol)
    CheckBox mCbProtocol;
    @BindView(R2.id.tv_protocol)
    TextView mTvProtocol;
    @BindView(R2.id.tv_register)
    TextView mTvRegister;
    @BindView(R2.id.iv_verify)
    ImageView mIvVerify;
    @BindView(R2.id.et_image_verify_code)
    EditText mEtImageVerifyCode;
    @BindView(R2.id.til_image_verify_code)
    TextInputLayout mTilImageVerifyCode;

    /**
     * Created in initView and started only by a successful sendNumberVerifyCodeResult; onDestroy
     * cancels it and sets it to null.
     */
    private CountDownUtils countDownTimer;
    private ButtonEnableUtil mCheckBtnEnable;
    /**
     * Holds the last flag passed to the ButtonEnableUtil callback. It stays false until that
     * callback first fires, so until then isSubmitEnabled returns false.
     */
    private boolean mIsHasContent;
    private boolean isShowVerifyImg = false;

    @Override
    protected int getLayoutId() {
        // The layout is looked up by string key through the config adapter, so the layout it
        // returns has to contain every id bound with @BindView above, or ButterKnife binding
        // fails.
        return LoginApplication.getLoginConfig().getConfigAdapter().getResourceId("LAYOUT_REGISTER");
    }

    @Override
    public void initView() {
        ViewUtil.setDefaultBackgroundDrawable(this, R.drawable.img_background_nor, CommonUtil.getColor(R.color.color_222222));

        LoginApplication.getLoginConfig().getAppProjectName();

        ViewUtil.setDefaultEditTextDrawableColorTint(mEtAccount, mEtImageVerifyCode, mEtPassword, mEtVerifyCode);
        ViewUtil.setDefaultPasswordFilter(mEtPassword);
        mEtAccount.setClearDrawableColorTint(StyleHelper.getInstance().getPrimaryColor());

        mCbProtocol.setBackground(StyleHelper.createThreeStateRoundIconDrawable());

        // The countdown drives mBtnVerify's text and colour while it runs and starts from the
        // given initial text and colour state.
        countDownTimer = new CountDownUtils(this, mBtnVerify).setInitTextColorState(getResources()
                .getColorStateList(R.color.selector_verify_color)).setInitText(getResources().getString(R.string.verify_button));

        setServerProtocolText();
        mCheckBtnEnable = new ButtonEnableUtil();
        // The callback does not enable submit by itself. It stores the flag and calls
        // isSubmitEnabled, which also checks password length, the checkbox and the account format.
        mCheckBtnEnable.setListener(new ButtonEnableUtil.EditTextChangeListener() {
            @Override
            public void allHasContent(boolean isHasContent) {
                mIsHasContent = isHasContent;
                mBtnSubmit.setEnabled(isSubmitEnabled());
            }
        });
        int accountType = LoginApplication.getLoginConfig().getAccountType();
        // 1: phone account, 2: e-mail account
        if (accountType == LoginConstants.TYPE_ACCOUNT_PHONE) {
            mEtAccount.setInputType(InputType.TYPE_CLASS_PHONE);
            mEtAccount.setHint(CommonUtil.getString(R.string.hint_login_with_phone));
            mEtAccount.addTextChangedListener(new PhoneTextWatcher(mEtAccount));
            mCheckBtnEnable.addEditText(mEtAccount, mEtPassword, mEtVerifyCode);
        } else if (accountType == LoginConstants.TYPE_ACCOUNT_EMAIL) {
            // E-mail accounts hide the numeric verify code and its button. Only account and
            // password are registered for the content check, and setFilters replaces any existing
            // filters with a 30-character cap.
            mEtAccount.setMaxLines(Integer.MAX_VALUE);
            mEtAccount.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            mEtAccount.setHint(R.string.hint_login_with_email);
            mEtAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            mBtnVerify.setVisibility(View.GONE);
            mEtVerifyCode.setVisibility(View.GONE);
            mCheckBtnEnable.addEditText(mEtAccount, mEtPassword);
        } else {
            // For any other account type the tip is shown and the activity finishes, but the rest
            // of initView still runs first.
            showTipMsg("暂不支持此类型账号注册");
            finish();
        }
        // The prefill comes after the PhoneTextWatcher is added, so the watcher also sees the
        // prefilled account.
        if (isIntentValid()) {
            String account = getIntent().getStringExtra(KEY_ACCOUNT);
            mEtAccount.setText(account);
        }
    }


    @Override
    protected RegisterPresenterImpl createPresenter() {
        return new RegisterPresenterImpl(this);
    }

    @Override
    public String getAccount() {
        // Spaces are stripped so formatting does not count. For example "123 4567 8901" becomes
        // "12345678901", which is the 11 characters isSubmitEnabled expects for a phone account.
        return mEtAccount.getText().toString().replace(" ", "");
    }

    @Override
    public String getPassword() {
        // The password is not trimmed, so spaces count toward the 6-character minimum and go to
        // the presenter unchanged.
        return mEtPassword.getText().toString();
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
        // The countdown starts only on success. After a failure the verify button stays as it was
        // and can be pressed again.
        if (success) {
            countDownTimer.start();
        }
    }

    @Override
    public int getCurrentUserId() {
        // buildIntent never puts "userId", so an intent built there gives the default 0.
        return getIntent().getIntExtra("userId", 0);
    }

    @Override
    public void setVerifyImg(Bitmap bitmap) {
        mIvVerify.setImageBitmap(bitmap);
    }

    @Override
    public void setVerifyImgVisible(boolean show) {
        // The prompt is shown only when the row is being revealed. Hiding it, as onAccountChanged
        // does on every edit, is silent.
        if (show) {
            showErrorMsg(getString(R.string.need_image_verify_code));
        }
        this.isShowVerifyImg = show;
        mTilImageVerifyCode.setVisibility(show ? View.VISIBLE : View.GONE);
        mEtImageVerifyCode.setVisibility(show ? View.VISIBLE : View.GONE);
        mIvVerify.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMsg(String msg) {
        showTipMsg(msg);
    }

    @OnTextChanged(value = R2.id.et_account, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onAccountChanged(Editable editable) {
        // Clears the error highlight that isInputValid sets with setSelected(true) once the user
        // edits the field.
        mEtAccount.setSelected(false);

        String account = editable.toString().replace(" ", "");
        // The verify button is enabled only when the spaces-stripped text matches the phone
        // pattern, and each account edit hides the image-code row.
        mBtnVerify.setEnabled(InputVerifyUtil.matchesPhoneNumber(account));
        setVerifyImgVisible(false);
    }

    @OnTextChanged(value = R2.id.et_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onPasswordChanged(Editable editable) {
        mEtPassword.setSelected(false);
    }

    @OnTextChanged(value = R2.id.et_verify_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onNumberVerifyCodeChanged(Editable editable) {
        mEtVerifyCode.setSelected(false);
    }

    @OnTextChanged(value = R2.id.et_image_verify_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onImageVerifyCodeChanged(Editable editable) {
        mEtImageVerifyCode.setSelected(false);
    }

    @OnCheckedChanged(R2.id.cb_protocol)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking or unchecking the protocol box runs the same submit-enable check as the content
        // callback.
        mBtnSubmit.setEnabled(isSubmitEnabled());
    }

    @OnClick({R2.id.btn_verify, R2.id.iv_verify, R2.id.btn_submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_verify) {
            presenter.getNumberVerifyCode();
        } else if (id == R.id.iv_verify) {
            presenter.getVerifyImg();
        } else if (id == R.id.btn_submit) {
            // When validation fails, the offending field is highlighted and a message shown. Focus
            // is moved onto the submit button in both cases.
            if (isInputValid()) {
                presenter.submit();
            }
            mBtnSubmit.requestFocusFromTouch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the countdown from updating mBtnVerify after the activity is gone. The
        // null check keeps a second call harmless.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Checks run in order: account for the configured type, then password format. It stops at the
     * first failure, and any other account type skips the account check.
     */
    private boolean isInputValid() {
        int accountType = LoginApplication.getLoginConfig().getAccountType();
        if (accountType == LoginConstants.TYPE_ACCOUNT_PHONE) {
            if (!InputVerifyUtil.matchesPhoneNumber(getAccount())) {
                mEtAccount.setSelected(true);
                showErrorMsg(getString(R.string.account_error));
                return false;
            }
        } else if (accountType == LoginConstants.TYPE_ACCOUNT_EMAIL) {
            if (!InputVerifyUtil.matchesEmail(getAccount())) {
                mEtAccount.setSelected(true);
                showErrorMsg(getString(R.string.account_invalid_email));
                return false;
            }
        }
        if (!InputVerifyUtil.matchesPassword(getPassword())) {
            mEtPassword.setSelected(true);
            showErrorMsg(getString(R.string.password_format_error));
            return false;
        }
        return true;
    }

    private void setServerProtocolText() {
        ViewUtil.setServerProtocol(this, H5Activity.class, mTvProtocol);
    }

    private boolean isSubmitEnabled() {
        // Example for a phone account: content flag true, password "abc123" (6 characters), box
        // checked and account "12345678901" gives true. With a 10-digit account the &= makes it
        // false.
        boolean isSubmitEnabled = mIsHasContent && getPassword().length() >= 6 && mCbProtocol.isChecked();

        int accountType = LoginApplication.getLoginConfig().getAccountType();
        if (accountType == LoginConstants.TYPE_ACCOUNT_PHONE) {
            isSubmitEnabled &= getAccount().length() == 11;
        } else if (accountType == LoginConstants.TYPE_ACCOUNT_EMAIL) {
            isSubmitEnabled &= InputVerifyUtil.matchesEmail(getAccount());
        } else {
            // An unsupported account type always keeps submit disabled, whatever the other inputs
            // are.
            return false;
        }
        return isSubmitEnabled;
    }
}
