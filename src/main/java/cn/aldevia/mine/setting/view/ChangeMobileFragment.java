/*
 * Lets the signed-in user replace their mobile number: enter the new number, request an SMS code
 * (after an image code when the presenter asks for one), then submit. Every click goes through
 * onViewClicked, which first copies the three inputs into the phone, numberVerifyCode and
 * imageVerifyCode fields. The presenter replies through the three result callbacks and
 * setImageVerifyCodeVisible. On success the stored UserInfo gets the new number, an
 * UpdateUserInfoEvent is posted and the page pops. Text watchers keep the verify button, submit
 * button and error highlights in step with the input.
 */
package cn.aldevia.mine.setting.view;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.contract.Result;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.ButtonEnableUtil;
import cn.aldevia.base.utils.CountDownUtils;
import cn.aldevia.base.utils.InputVerifyUtil;
import cn.aldevia.base.utils.ViewUtil;
import cn.aldevia.base.widgets.ClearEditText;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.base.widgets.PhoneTextWatcher;
import cn.aldevia.mine.R;
import cn.aldevia.mine.R2;
import cn.aldevia.mine.event.UpdateUserInfoEvent;
import cn.aldevia.mine.setting.contract.ChangeMobileContract;
import cn.aldevia.mine.setting.presenter.ChangeMobilePresenterImpl;
import cn.aldevia.user.UserInfo;

import org.greenrobot.eventbus.EventBus;

public class ChangeMobileFragment extends BaseFragment<ChangeMobilePresenterImpl> implements ChangeMobileContract.View {

    @BindView(R2.id.top_toolbar)
    CustomerToolBar toolBar;
    @BindView(R2.id.et_change_mobile_account)
    ClearEditText mEtAccount;
    @BindView(R2.id.et_change_mobile_verify_code)
    EditText mEtVerifyCode;
    @BindView(R2.id.btn_change_mobile_verify)
    Button mBtnVerify;
    @BindView(R2.id.et_change_mobile_image_verify_code)
    EditText mEtImageVerifyCode;
    @BindView(R2.id.iv_change_mobile_image_verify_code)
    ImageView mIvVerify;
    @BindView(R2.id.btn_change_mobile_submit)
    CommonIconButton mBtnSubmit;

    /**
     * Drives the verify button's countdown. It is cancelled and cleared in onDestroyView so it
     * stops touching the button once the view is gone.
     */
    private CountDownUtils countDownTimer;
    private ButtonEnableUtil mCheckButtonEnable;
    /**
     * Set by the ButtonEnableUtil listener. It tells whether both the account and SMS code fields
     * currently have content.
     */
    private boolean mIsHasContent;
    /**
     * Filled by prepareRequestParams before each use. imageVerifyCode is null rather than empty
     * when the image field is blank.
     */
    private String phone, numberVerifyCode, imageVerifyCode;

    public static ChangeMobileFragment newInstance() {
        return new ChangeMobileFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_mobile;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        toolBar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivityAsFragmentActivity().popBackStack();
            }
        });
        //自动补全格式
        mEtAccount.addTextChangedListener(new PhoneTextWatcher(mEtAccount));
        // Places the cursor after any existing text in the number field.
        mEtAccount.setSelection(mEtAccount.getText().toString().trim().length());

        ViewUtil.setDefaultEditTextDrawableColorTint(mEtAccount, mEtVerifyCode, mEtImageVerifyCode);
        mEtAccount.setClearDrawableColorTint(StyleHelper.getInstance().getPrimaryColor());

        // This watcher runs alongside PhoneTextWatcher on the same field. It handles button state
        // and hiding the image code, not formatting.
        mEtAccount.addTextChangedListener(new AccountTextWatcher());
        mEtImageVerifyCode.addTextChangedListener(new VerifyCodeTextWatcher());
        mEtVerifyCode.addTextChangedListener(new VerifyCodeTextWatcher());

        countDownTimer = new CountDownUtils(getActivity(), mBtnVerify)
                .setInitTextColorState(getResources().getColorStateList(R.color.selector_verify_color))
                .setInitText(getResources().getString(R.string.verify_button));
        //控制按钮是否可以点击
        mCheckButtonEnable = new ButtonEnableUtil();
        // Only the account and SMS code fields are watched, so the image code never affects
        // whether submit is enabled.
        mCheckButtonEnable.addEditText(mEtAccount, mEtVerifyCode);
        mCheckButtonEnable.setListener(new ButtonEnableUtil.EditTextChangeListener() {
            @Override
            public void allHasContent(boolean isHasContent) {
                mIsHasContent = isHasContent;
                // Submit is enabled only when both fields have content, the SMS code is 6
                // characters and the number is 11 digits. For example, "138 0013 8000" with code
                // "123456" qualifies.
                mBtnSubmit.setEnabled(isSubmitEnabled());
            }
        });
    }

    @Override
    protected ChangeMobilePresenterImpl createPresenter() {
        return new ChangeMobilePresenterImpl(this);
    }

    /**
     * 获取手机验证码结果
     */
    @Override
    public void getVerifyCodeResult(Result<Boolean> booleanResult) {
        if (booleanResult.isSuccess()) {
            showTipMsg(R.string.owner_identify_send_verify_code_success);
            // The countdown starts only after the server confirms the SMS was sent, so a failed
            // request leaves the button usable.
            countDownTimer.start();
        } else {
            showTipMsg(booleanResult.msg);
        }
    }

    /**
     * 获取图形验证码的结果
     */
    @Override
    public void getImageVerifyCodeResult(Result<Bitmap> bitmapResult) {
        if (bitmapResult.isSuccess()) {
            mIvVerify.setImageBitmap(bitmapResult.result);
        } else {
            showTipMsg(bitmapResult.msg);
        }
    }

    /**
     * 修改手机号码的结果
     */
    @Override
    public void changedMobilePhoneResult(Result<Boolean> changedMobileResult) {
        if (changedMobileResult.isSuccess()) {
            showTipMsg(R.string.change_mobile_success);
            //发送更新的事件
            UserInfo userInfo = UserInfo.getCurrentUserInfo();
            userInfo.setMobile(phone);
            UserInfo.saveCurrentUserInfo(userInfo);
            EventBus.getDefault().post(new UpdateUserInfoEvent(userInfo));
            getActivityAsFragmentActivity().popBackStack();
        } else {
            showTipMsg(changedMobileResult.msg);
        }
    }

    /**
     * 设置图形验证码是否可见
     */
    @Override
    public void setImageVerifyCodeVisible(boolean isVisible) {
        // The tip is shown only when the image code becomes visible. The account watcher calls
        // this with false on every edit.
        if (isVisible) {
            showTipMsg(R.string.hint_input_image_verify_code);
        }
        mEtImageVerifyCode.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mIvVerify.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @OnClick({R2.id.btn_change_mobile_verify, R2.id.iv_change_mobile_image_verify_code, R2.id.btn_change_mobile_submit})
    public void onViewClicked(View v) {
        // Runs for every click, so each branch works with the current field contents.
        prepareRequestParams();
        if (v.getId() == R.id.btn_change_mobile_verify) {
            //获取验证码
            if (isPhoneValid()) {
                getPresenter().getVerifyCode(phone, imageVerifyCode);
            }
        } else if (v.getId() == R.id.iv_change_mobile_image_verify_code) {
            //刷新图形验证码
            getPresenter().getImageVerifyCode(phone);
        } else if (v.getId() == R.id.btn_change_mobile_submit) {
            //确定提交
            if (isInputValid()) {
                getPresenter().changedMobilePhone(phone, numberVerifyCode);
            }
            mBtnSubmit.requestFocusFromTouch();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 请求参数预处理
     */
    private void prepareRequestParams() {
        // Strips the spaces PhoneTextWatcher inserts, so "138 0013 8000" becomes "13800138000".
        phone = mEtAccount.getText().toString().replace(" ", "");
        numberVerifyCode = mEtVerifyCode.getText().toString().trim();
        imageVerifyCode = mEtImageVerifyCode.getText().toString().trim();
        // A blank image code is sent as null instead of an empty string.
        imageVerifyCode = TextUtils.isEmpty(imageVerifyCode) ? null : imageVerifyCode;
    }

    /**
     * The format check runs first and shows the format error. The same-number check then shows its
     * own tip. In both failure cases the account field's selected state marks the error, and
     * AccountTextWatcher clears it on the next edit.
     */
    private boolean isInputValid() {
        prepareRequestParams();
        if (!InputVerifyUtil.matchesPhoneNumber(phone)) {
            mEtAccount.setSelected(true);
            showTipMsg(getString(R.string.error_mobile_phone));
            return false;
        }
        if (!isPhoneValid()) {
            mEtAccount.setSelected(true);
            return false;
        }
        return true;
    }


    /**
     * Called from the ButtonEnableUtil listener on content changes. It refreshes the parameter
     * fields itself because no click has run prepareRequestParams yet.
     */
    private boolean isSubmitEnabled() {
        prepareRequestParams();
        return mIsHasContent && numberVerifyCode.length() == 6 && phone.length() == 11;
    }

    private boolean isPhoneValid() {
        // Reads the number through PhoneTextWatcher.getPhoneText, not the phone field, and
        // compares it with the current mobile as plain text.
        String phone = PhoneTextWatcher.getPhoneText(mEtAccount);
        if (TextUtils.equals(UserInfo.getCurrentMobile(), phone)) {
            showTipMsg("手机号已存在");
            return false;
        }
        return true;
    }

    private class AccountTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Editing the number clears the error highlight and enables the verify button only for
            // a number that passes the phone pattern. It also hides and empties the image code
            // field, so a later request starts without one.
            mEtAccount.setSelected(false);
            String phone = s.toString().replace(" ", "");
            mBtnVerify.setEnabled(InputVerifyUtil.matchesPhoneNumber(phone));
            //此时隐藏图形验证码EditText
            setImageVerifyCodeVisible(false);
            mEtImageVerifyCode.setText("");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class VerifyCodeTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An edit to either code field clears the selected state on both code fields.
            mEtVerifyCode.setSelected(false);
            mEtImageVerifyCode.setSelected(false);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


}
