/*
 * Signs a user in with a phone number and SMS code or, when started with a third-party openId,
 * binds that phone to the third-party account instead. The two buildIntent variants decide the
 * mode. initView reads the extras and sets isBindPhoneWithThirdParty from a non-empty openId; in
 * that mode it retitles the screen, hides password login and shows the protocol checkbox. Text
 * watchers and ButtonEnableUtil keep the enabled state of the SMS and submit buttons in step with
 * the input. Clicks go through onViewClicked to the presenter, which reports back through
 * sendNumberVerifyCodeResult and the image captcha setters.
 */
package cn.aldevia.login.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.api.http.apis.constant.ApiConstant;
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
import cn.aldevia.login.contract.LoginContract;
import cn.aldevia.login.presenter.LoginWithVerifyPresenterImpl;
import cn.aldevia.tools.activity.H5Activity;

import com.google.android.material.textfield.TextInputLayout;

/**
 * description: 手机验证码登录
 */
public class LoginWithVerifyActivity extends BaseActivity<LoginWithVerifyPresenterImpl> implements LoginContract.LoginWithVerifyView {

    /**
     * Extra keys shared by both buildIntent variants and initView; the account key is only written
     * by the first variant, the rest only by the second.
     */
    private static final String ACCOUNT = "ACCOUNT";
    private static final String OPEN_ID = "OPEN_ID";
    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private static final String SOURCE = "SOURCE";

    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.et_account)
    ClearEditText mEtAccount;//输入手机号
    @BindView(R2.id.et_verify_code)
    EditText mEtVerifyCode;//输入验证码
    @BindView(R2.id.btn_verify)
    Button mBtnVerify;//验证码
    @BindView(R2.id.til_image_verify_code)
    TextInputLayout mTilImageVerifyCode;
    @BindView(R2.id.et_image_verify_code)
    EditText mEtImageVerifyCode;
    @BindView(R2.id.iv_verify)
    ImageView mIvVerify;
    @BindView(R2.id.cb_protocol)
    CheckBox mCbProtocol;
    @BindView(R2.id.tv_protocol)
    TextView mTvProtocol;
    @BindView(R2.id.tv_register)
    TextView mTvRegister;
    @BindView(R2.id.tv_password_login)
    TextView mTvPasswordLogin;
    @BindView(R2.id.btn_submit)
    CommonIconButton mBtnSubmit;
    /**
     * Last flag reported by ButtonEnableUtil, cached so the checkbox listener can recompute submit
     * state when no text has changed.
     */
    private ButtonEnableUtil mCheckButtonEnable;
    private boolean mIsHasContent;
    private CountDownUtils countDownTimer;

    private Intent mIntent;
    private String openId;
    private String openAccessToken;
    private int openSource;
    /**
     * True only when a non-empty openId extra was supplied; on submit it chooses between the bind
     * request and the plain login request.
     */
    private boolean isBindPhoneWithThirdParty;

    public static Intent buildIntent(Context context, String account) {
        Intent intent = new Intent(context, LoginWithVerifyActivity.class);
        intent.putExtra(ACCOUNT, account);
        return intent;
    }

    public static Intent buildIntent(Context context, String openId, String accessToken, int source) {
        Intent intent = new Intent(context, LoginWithVerifyActivity.class);
        intent.putExtra(OPEN_ID,openId);
        intent.putExtra(ACCESS_TOKEN,accessToken);
        intent.putExtra(SOURCE,source);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return LoginApplication.getLoginConfig().getConfigAdapter().getResourceId("LAYOUT_LOGIN_SMS");
    }

    @Override
    public void initView() {
        ViewUtil.setDefaultBackgroundDrawable(this, R.drawable.img_background_nor, CommonUtil.getColor(R.color.color_222222));

        mIntent = getIntent();
        openId = mIntent.getStringExtra(OPEN_ID);
        openAccessToken = mIntent.getStringExtra(ACCESS_TOKEN);
        // Without a source extra, the source falls back to ApiConstant.UserSource.ANDROID.
        openSource = mIntent.getIntExtra(SOURCE, ApiConstant.UserSource.ANDROID);

        mEtAccount.addTextChangedListener(new PhoneTextWatcher(mEtAccount));
        // 将光标移动到输入的末端
        mEtAccount.setSelection(mEtAccount.getText().toString().trim().length());

        // 设置输入框图标的着色
        ViewUtil.setDefaultEditTextDrawableColorTint(mEtAccount, mEtVerifyCode, mEtImageVerifyCode);
        mEtAccount.setClearDrawableColorTint(StyleHelper.getInstance().getPrimaryColor());
        // Registered after PhoneTextWatcher, so both watchers run on each account edit.
        mEtAccount.addTextChangedListener(new AccountTextWatcher());
        mEtImageVerifyCode.addTextChangedListener(new VerifyCodeTextWatcher());
        // One watcher class serves both code fields, so typing in either one clears the error
        // selection on both.
        mEtVerifyCode.addTextChangedListener(new VerifyCodeTextWatcher());
        mCbProtocol.setOnCheckedChangeListener(new CheckBoxChangedListener());

        //设置获取验证码 定时器
        countDownTimer = new CountDownUtils(this,mBtnVerify)
                .setInitTextColorState(getResources().getColorStateList(R.color.selector_verify_color))
                .setInitText(getResources().getString(R.string.verify_button));

        //监听帐号和验证码是否有内容
        mCheckButtonEnable = new ButtonEnableUtil();
        // The image code field is not watched here, so submit can become enabled while that field
        // is empty.
        mCheckButtonEnable.addEditText(mEtAccount, mEtVerifyCode);
        mCheckButtonEnable.setListener(new ButtonEnableUtil.EditTextChangeListener() {
            @Override
            public void allHasContent(boolean isHasContent) {
                // 更新变量的值
                mIsHasContent = isHasContent;
                mBtnSubmit.setEnabled(isSubmitEnabled());
            }
        });

        if (mIntent != null) {
            // The text is set after the watchers are attached, so a prefilled account runs
            // AccountTextWatcher and the SMS button starts enabled when the number already
            // matches.
            mEtAccount.setText(getIntent().getStringExtra(ACCOUNT) == null ? "" : getIntent().getStringExtra(ACCOUNT));

            isBindPhoneWithThirdParty = !TextUtils.isEmpty(openId);
            if (isBindPhoneWithThirdParty) {
                mTvTitle.setText(R.string.bind_phone);
                mBtnSubmit.setText(R.string.submit);
                mTvPasswordLogin.setVisibility(View.GONE);
                mCbProtocol.setVisibility(View.VISIBLE);
                mCbProtocol.setButtonDrawable(StyleHelper.createThreeStateRoundIconDrawable());//设置协议的选中状态颜色
                mTvProtocol.setVisibility(View.VISIBLE);
                setServerProtocolText();//设置隐私协议的文字
            }
        }

        // The register link may be absent, because it is bound as optional; its click passes the
        // raw account text with any spaces still in it.
        if(mTvRegister != null){
            mTvRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String account = mEtAccount.getText().toString();

                    startActivity(RegisterActivity.buildIntent(LoginWithVerifyActivity.this,account));
                }
            });
        }
    }

    @Override
    protected LoginWithVerifyPresenterImpl createPresenter() {

        return new LoginWithVerifyPresenterImpl(this);
    }

    @Override
    public String getAccount() {
        // Strips spaces, so input shown as "123 4567 8901" comes back as the 11 characters that
        // the length and phone checks expect.
        return mEtAccount.getText().toString().replace(" ", "");
    }

    @Override
    public String getNumberVerifyCode() {
        return mEtVerifyCode.getText().toString().trim();
    }

    @Override
    public String getImageVerifyCode() {
        String text = mEtImageVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            // Blank input is reported as null rather than as an empty string.
            return null;
        }
        return text;
    }

    @Override
    public void sendNumberVerifyCodeResult(boolean success) {
        // The countdown starts only after a successful send, so a failed request leaves the button
        // ready for another try.
        if (success) {
            countDownTimer.start();
        }
    }

    @Override
    public void setVerifyImg(Bitmap bitmap) {
        mIvVerify.setImageBitmap(bitmap);
    }

    @Override
    public void setVerifyImgVisible(boolean visible) {
        // Only showing the captcha raises a tip; hiding it is silent, which matters because
        // AccountTextWatcher hides it on every account edit.
        if (visible) {
            showTipMsg(getString(R.string.need_image_verify_code));
        }
        mTilImageVerifyCode.setVisibility(visible ? View.VISIBLE : View.GONE);
        mEtImageVerifyCode.setVisibility(visible ? View.VISIBLE : View.GONE);
        mIvVerify.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private class VerifyCodeTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mEtVerifyCode.setSelected(false);
            mEtImageVerifyCode.setSelected(false);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /*点击事件处理*/
    @OnClick({R2.id.btn_verify, R2.id.iv_verify, R2.id.btn_submit, R2.id.tv_password_login})
    public void onViewClicked(View v) {
        if (v.getId() == R.id.btn_verify) {
            //获取获取短信验证码
            presenter.getNumberVerifyCode();
        } else if (v.getId() == R.id.iv_verify) {
            presenter.getVerifyImg();
        } else if (v.getId() == R.id.btn_submit) {
            // A validation failure only shows a tip; focus still moves to the submit button below.
            if (isInputValid()) {
                String phoneNumber = getAccount();
                String verifyCode = getNumberVerifyCode();

                // Bind mode sends the third-party openId, token and source along with the phone
                // and code; otherwise a plain SMS login is made.
                if (isBindPhoneWithThirdParty){
                    presenter.onClickLoginWithBindPhone(openId,openAccessToken,openSource,phoneNumber,verifyCode);
                } else {
                    presenter.onClickLogin(phoneNumber,verifyCode);
                }
            }
            mBtnSubmit.requestFocusFromTouch();
        } else if (v.getId() == R.id.tv_password_login) {
            // Opens password login with the space-free account and null as the second argument.
            startActivity(NewLoginActivity.buildIntent(this, getAccount(), null));
        }
    }

    /**
     * 取消
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further countdown ticks on mBtnVerify once the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private class AccountTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mEtAccount.setSelected(false);
            String text = s.toString().replace(" ", "");
            // The SMS button follows the phone format, checked on the text with spaces removed.
            mBtnVerify.setEnabled(InputVerifyUtil.matchesPhoneNumber(text));
            // Any change to the number discards a pending image captcha and its typed text;
            // clearing that text also fires VerifyCodeTextWatcher.
            setVerifyImgVisible(false);
            mEtImageVerifyCode.setText("");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class CheckBoxChangedListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Ticking or unticking does not change any text, so submit state is recomputed here
            // from the cached flag.
            mBtnSubmit.setEnabled(isSubmitEnabled());
        }
    }

    private boolean isInputValid() {

        // Only the phone format is validated before submit; whether the codes have content is left
        // to the enable rule.
        if (!InputVerifyUtil.matchesPhoneNumber(getAccount())) {
            mEtAccount.setSelected(true);
            showTipMsg(getString(R.string.account_error));
            return false;
        }
        return true;
    }

    /**
     * 设置服务协议文字和点击事件
     */
    private void setServerProtocolText() {
        ViewUtil.setServerProtocol(this,H5Activity.class,mTvProtocol);
    }

    /**
     * 判断协议是否选中, 手机号长度为 11, 如果输入框内有内容, 则提交按钮为可用
     */
    private boolean isSubmitEnabled() {
        // Example: "123 4567 8901" with a code typed gives 11 characters after getAccount, so
        // submit enables if the checkbox is gone; when it is visible, as in bind mode, it must
        // also be ticked.
        return mIsHasContent && (getAccount().length() == 11) && (mCbProtocol.isChecked() || mCbProtocol.getVisibility() == View.GONE);
    }

    @Override
    public Activity getActivity() {
        // Gives the presenter an Activity reference through the view interface.
        return this;
    }

}
