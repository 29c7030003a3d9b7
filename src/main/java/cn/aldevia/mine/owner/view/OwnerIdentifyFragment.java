/*
 * Runs the owner identity check for the signed-in user. The bound mobile number is filled in and
 * locked, the user requests an SMS code (with an image code when the presenter asks for one), and
 * then submits phone and code through OwnerIdentifyPresenter. The presenter answers through the
 * View callbacks: a successful code request starts the button countdown, an image-code result
 * shows the picture, and a successful submit shows OwnerHouseMatchFragment with the matched
 * houses. Every click and enable check first refreshes phone, numberVerifyCode and imageVerifyCode
 * from the inputs, so those fields hold the text as of the last such call.
 */
package cn.aldevia.mine.owner.view;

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
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.InputVerifyUtil;
import cn.aldevia.base.utils.ViewUtil;
import cn.aldevia.base.widgets.ClearEditText;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.base.widgets.PhoneTextWatcher;
import cn.aldevia.mine.R;
import cn.aldevia.mine.R2;
import cn.aldevia.mine.owner.contract.OwnerIdentifyContact;
import cn.aldevia.mine.owner.presenter.OwnerIdentifyPresenter;
import cn.aldevia.user.UserInfo;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;

import java.util.List;

/**
 * 业主身份认证页面：使用当前用户绑定的手机号和短信验证码（必要时附带图形验证码）进行认证。
 */
public class OwnerIdentifyFragment extends BaseFragment<OwnerIdentifyPresenter> implements OwnerIdentifyContact.View {
    @BindView(R2.id.top_toolbar)
    CustomerToolBar toolBar;
    @BindView(R2.id.et_owner_identify_account)
    ClearEditText etAccount;
    @BindView(R2.id.et_owner_identify_verify_code)
    EditText etVerifyCode;
    @BindView(R2.id.btn_owner_identify_verify)
    Button btnSendVerifyCode;
    @BindView(R2.id.et_owner_identify_image_verify_code)
    EditText etImageVerifyCode;
    @BindView(R2.id.iv_owner_identify_verify)
    ImageView ivVerifyCode;
    @BindView(R2.id.btn_owner_identify_submit)
    CommonIconButton btnSubmit;

    /**
     * Last report from ButtonEnableUtil on whether both the account and SMS code fields have text;
     * isSubmitEnabled adds length checks on top of it.
     */
    private boolean hasContent;
    private CountDownUtils countDownTimer;
    private String phone;
    private String numberVerifyCode;
    private String imageVerifyCode;
    private ButtonEnableUtil checkButtonEnable;

    public static OwnerIdentifyFragment newInstance() {
        return new OwnerIdentifyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_identify;
    }

    @Override
    protected OwnerIdentifyPresenter createPresenter() {
        return new OwnerIdentifyPresenter(this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        etAccount.addTextChangedListener(new PhoneTextWatcher(etAccount));
        etAccount.setSelection(etAccount.getText().toString().trim().length());
        etAccount.setClearDrawableColorTint(StyleHelper.getInstance().getPrimaryColor());
        ViewUtil.setDefaultEditTextDrawableColorTint(etAccount, etVerifyCode, etImageVerifyCode);
        // This second watcher re-evaluates the send button and hides the image code on every
        // account change.
        etAccount.addTextChangedListener(new AccountTextWatcher());

        // Drives btnSendVerifyCode's countdown; it is started only after a successful code request
        // in getVerifyCodeResult.
        countDownTimer = new CountDownUtils(getActivity(), btnSendVerifyCode)
                .setInitTextColorState(getResources().getColorStateList(R.color.selector_verify_color))
                .setInitText(getResources().getString(R.string.verify_button));
        checkButtonEnable = new ButtonEnableUtil();
        checkButtonEnable.addEditText(etAccount, etVerifyCode);
        checkButtonEnable.setListener(new ButtonEnableUtil.EditTextChangeListener() {
            @Override
            public void allHasContent(boolean hasContent) {
                OwnerIdentifyFragment.this.hasContent = hasContent;
                // The submit state is recomputed only when ButtonEnableUtil reports a change, and
                // isSubmitEnabled applies its length rules on top of that report.
                btnSubmit.setEnabled(isSubmitEnabled());
            }
        });

        // Runs after the watchers are registered, so filling in the mobile number passes through
        // AccountTextWatcher and enables the send button when the number is valid.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer holds the send button, so it is cancelled and dropped with the view; initView
        // creates a new one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void getVerifyCodeResult(Result<Boolean> result) {
        if (result.isSuccess()) {
            // On failure the button is not counted down and stays usable; only the message is
            // shown.
            countDownTimer.start();
        } else {
            showTipMsg(result.msg);
        }
    }

    @Override
    public void setVerifyImageCodeVisible(boolean visible) {
        etImageVerifyCode.setVisibility(visible ? View.VISIBLE : View.GONE);
        ivVerifyCode.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getImageVerifyCodeResult(Result<Bitmap> result) {
        hideLoading();
        if (result.isSuccess()) {
            showTipMsg(R.string.owner_identify_hint_input_image_verify_code);
            // On failure a placeholder image is shown instead; tapping the image calls
            // getImageVerifyCode again.
            ivVerifyCode.setImageBitmap(result.result);
        } else {
            ivVerifyCode.setImageResource(R.drawable.img_verify_code_load_failure);
            showTipMsg(result.msg);
        }
    }

    @Override
    public void submitOwnerIdentifyResult(Result<List<String>> result) {
        if (result.isSuccess()) {
            //认证成功，显示匹配到的房屋
            getActivityAsFragmentActivity().showHideFragment(OwnerHouseMatchFragment.newInstance(result.result));
        } else {
            showTipMsg(result.msg);
        }
    }

    @OnClick({R2.id.btn_owner_identify_submit, R2.id.btn_owner_identify_verify, R2.id.iv_owner_identify_verify})
    public void onViewClicked(View view) {
        int idResource = view.getId();

        // Refreshes the cached inputs before any branch, so every presenter call uses the current
        // text.
        prepareRequestParams();

        if (idResource == R.id.btn_owner_identify_submit) {
          /* 认证按钮的处理 */
            if (isInputValid()) {
                getPresenter().submitOwnerIdentify(phone, numberVerifyCode);
            }
            // Focus moves to the submit button whether or not the input was valid, which takes it
            // off the edit fields.
            btnSubmit.requestFocusFromTouch();
        } else if (idResource == R.id.btn_owner_identify_verify) {
          /* 发送验证码按钮的处理 */
            getPresenter().getVerifyCode(phone, imageVerifyCode);
        } else if (idResource == R.id.iv_owner_identify_verify) {
          /* 图形验证码的ImageView */
            getPresenter().getImageVerifyCode(phone);
        }
    }

    private void initData() {
        String mobile = UserInfo.getCurrentMobile();
        // Without a bound mobile number the page cannot proceed: the dialog's right button
        // finishes the activity, and the account field stays empty and editable.
        if (TextUtils.isEmpty(mobile)) {
            DialogUtil.defaultAlertDialogBuilder()
                .msg("未获取到当前用户手机号，请确认是否已绑定手机？")
                .rightClick(new CocoaDialogAction.OnClickListener() {
                    @Override
                    public void onClick(CocoaDialog dialog) {
                        getActivity().finish();
                    }
                }).build(requireContext()).show();
            return;
        }
    /* 直接设置当前用户的绑定手机号并禁止修改 */
        etAccount.setText(mobile);
        etAccount.setEnabled(false);
    }

    private boolean isInputValid() {
        if (!InputVerifyUtil.matchesPhoneNumber(phone)) {
            // Marks the account field as being in the error state; AccountTextWatcher clears the
            // mark on the next edit.
            etAccount.setSelected(true);
            showTipMsg(R.string.error_owner_identify_phone_input);
            return false;
        }
        return true;
    }

    private void prepareRequestParams() {
        // Spaces are removed anywhere in the account text, so a number typed as 3+4+4 digit groups
        // counts as 11 characters; the codes are only trimmed at the ends.
        phone = etAccount.getText().toString().replace(" ", "");
        numberVerifyCode = etVerifyCode.getText().toString().trim();
        imageVerifyCode = etImageVerifyCode.getText().toString().trim();
    }

    private boolean isSubmitEnabled() {
        // Has the side effect of refreshing the cached inputs used by the next click.
        prepareRequestParams();
        // Example: a 5-character SMS code keeps the button disabled even when both fields have
        // text; a 6-character code with an 11-character phone enables it.
        return hasContent && !TextUtils.isEmpty(numberVerifyCode) && !TextUtils.isEmpty(phone) &&
                numberVerifyCode.length() == 6 && phone.length() == 11;
    }

    private class AccountTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            etAccount.setSelected(false);
            // Uses the same space-stripped form as prepareRequestParams, so the send button and
            // submit judge the same number.
            String number = s.toString().replace(" ", "");
            boolean isPhoneNumValid = InputVerifyUtil.matchesPhoneNumber(number);
            btnSendVerifyCode.setEnabled(isPhoneNumValid);
      /* 账号改变时隐藏并清空图形验证码 */
            setVerifyImageCodeVisible(false);
            etImageVerifyCode.setText("");
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
