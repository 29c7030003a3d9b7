/*
 * Collects a new password for an account that arrived with login credentials, and hands the
 * credentials to the presenter. buildIntent packs the account, user id, tokens and authorize
 * string into extras, and initView unpacks them into fields. initView also wires a watcher that
 * enables submit only once the password has at least six characters. A click then rechecks the
 * format with InputVerifyUtil, shows loading and calls presenter.submit with the stored values;
 * the password itself is reached through getPassword on the view interface.
 */
package cn.aldevia.login.view;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.utils.ButtonEnableUtil;
import cn.aldevia.base.utils.InputVerifyUtil;
import cn.aldevia.base.utils.ViewUtil;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.login.LoginApplication;
import cn.aldevia.login.R;
import cn.aldevia.login.R2;
import cn.aldevia.login.contract.LoginContract;
import cn.aldevia.login.presenter.InitPasswordPresenterImpl;

/**
 * description: 初始化密码页面
 */
public class InitPasswordActivity extends BaseActivity<InitPasswordPresenterImpl> implements LoginContract.InitPasswordView {

    /**
     * Extra keys; buildIntent writes and initView reads with these same constants, so renaming one
     * side alone loses the value.
     */
    private static final String ACCOUNT = "ACCOUNT";
    private static final String USER_ID = "USER_ID";
    private static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    private static final String REFRESH_TOKEN = "REFRESH_TOKEN";
    private static final String AUTHORIZE = "AUTHORIZE";

    @BindView(R2.id.et_password)
    EditText mEtPassword;
    @BindView(R2.id.btn_submit)
    CommonIconButton mBtnSubmit;
    private String account;
    private int userId;
    private String accessToken;
    private String refreshToken;
    private String authorize;

    public static Intent buildIntent(Context context, String account, int userId, String accessToken, String refreshToken, String authorize) {
        Intent intent = new Intent(context, InitPasswordActivity.class);
        intent.putExtra(ACCOUNT, account);
        intent.putExtra(USER_ID, userId);
        intent.putExtra(ACCESS_TOKEN, accessToken);
        intent.putExtra(REFRESH_TOKEN, refreshToken);
        intent.putExtra(AUTHORIZE, authorize);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return LoginApplication.getLoginConfig().getConfigAdapter().getResourceId("LAYOUT_INIT_PASSWORD");
    }

    @Override
    public void initView() {
        account = getIntent().getStringExtra(ACCOUNT);
        // A missing user id extra yields 0.
        userId = getIntent().getIntExtra(USER_ID, 0);
        accessToken = getIntent().getStringExtra(ACCESS_TOKEN);
        refreshToken = getIntent().getStringExtra(REFRESH_TOKEN);
        authorize = getIntent().getStringExtra(AUTHORIZE);
        ViewUtil.setDefaultEditTextDrawableColorTint(mEtPassword);
        ViewUtil.setDefaultPasswordFilter(mEtPassword);

        ButtonEnableUtil buttonEnableUtil = new ButtonEnableUtil();
        buttonEnableUtil.addEditText(mEtPassword);
        buttonEnableUtil.setListener(new ButtonEnableUtil.EditTextChangeListener() {
            @Override
            public void allHasContent(boolean isHasContent) {
                // Length is checked as well as content, so a five-character entry keeps the button
                // disabled and a sixth character enables it.
                if (isHasContent && getPassword().length() >= 6) {
                    mBtnSubmit.setEnabled(true);
                } else {
                    mBtnSubmit.setEnabled(false);
                }
            }
        });

    }

    @Override
    protected InitPasswordPresenterImpl createPresenter() {
        return new InitPasswordPresenterImpl(this);
    }

    @Override
    public String getPassword() {
        return mEtPassword.getText().toString();
    }

    @OnClick(R2.id.btn_submit)
    public void onViewClicked() {
        // The watcher only gates on length; the format rule is enforced here, and a failure stops
        // before any loading indicator or request.
        if (!isInputValid()) {
            return;
        }
        showLoading();
        //初始化密码
        presenter.submit(account, userId, accessToken, refreshToken, authorize);
    }

    private boolean isInputValid() {
        if (!InputVerifyUtil.matchesPassword(getPassword())) {
            // Selected state marks the field as in error; nothing in this class clears it again.
            mEtPassword.setSelected(true);
            showTipMsg(getString(R.string.password_format_error));
            return false;
        }
        return true;
    }
}
