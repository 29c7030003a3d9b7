/*
 * Collects the old, new and confirm passwords and asks the presenter to change the password only
 * after local checks pass. The presenter is called without arguments and reads the three values
 * back through this view's getters, so the fields must stay in place while the request runs. On
 * success a tip shows and the fragment closes; on failure the server's message shows and the input
 * stays.
 */
package cn.aldevia.mine.setting.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.aldevia.base.contract.Result;
import cn.aldevia.base.fragment.BaseFragment;
import cn.aldevia.base.utils.InputVerifyUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.mine.R;
import cn.aldevia.mine.setting.contract.ChangePwdContract;
import cn.aldevia.mine.setting.presenter.ChangePwdPresenterImpl;
import cn.aldevia.mine.utils.MineCommonUtil;

/**
 * Changing the login password: the old one, the new one twice. The new password must have the
 * password format and both entries must match before the request goes out.
 */
public class ChangePwdFragment extends BaseFragment<ChangePwdPresenterImpl> implements ChangePwdContract.ChangePwdView {

    private EditText mEtOldPwd;
    private EditText mEtNewPwd;
    private EditText mEtNewPwdConfirm;

    public static ChangePwdFragment newInstance() {
        return new ChangePwdFragment();
    }

    @Override
    protected int getLayoutId() {
        return MineCommonUtil.getLayoutId("LAYOUT_PAGE_CHANGE_PASSWORD");
    }

    @Override
    protected ChangePwdPresenterImpl createPresenter() {
        return new ChangePwdPresenterImpl(this);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        CustomerToolBar toolbar = view.findViewById(R.id.top_toolbar);
        mEtOldPwd = view.findViewById(R.id.et_change_pwd_old);
        mEtNewPwd = view.findViewById(R.id.et_change_pwd_new);
        mEtNewPwdConfirm = view.findViewById(R.id.et_change_pwd_confirm);
        toolbar.setCenterText(R.string.setting_changed_password);
        toolbar.setOnLeftItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });
        view.findViewById(R.id.btn_change_pwd_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isInputValid()) {
                    getPresenter().changePwd();
                }
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, so only one tip shows; an empty old
     * password together with mismatched new ones reports only the empty old password.
     */
    private boolean isInputValid() {
        if (TextUtils.isEmpty(getOldPassWord())) {
            showTipMsg(getString(R.string.old_password_empty));
            return false;
        }
        // The format check covers the new password alone; a confirm entry that differs is caught
        // only once the new one has a valid format.
        if (!InputVerifyUtil.matchesPassword(getNewPassWord())) {
            showTipMsg(getString(R.string.password_format_error));
            return false;
        }
        // TextUtils.equals compares the exact text, so a trailing space in only one entry counts
        // as a mismatch.
        if (!TextUtils.equals(getNewPassWord(), getNewPassWordConfirm())) {
            showTipMsg(getString(R.string.password_not_match));
            return false;
        }
        return true;
    }

    @Override
    public String getOldPassWord() {
        // None of the getters trim, so spaces typed around a password are sent as part of it.
        return mEtOldPwd.getText().toString();
    }

    @Override
    public String getNewPassWord() {
        return mEtNewPwd.getText().toString();
    }

    @Override
    public String getNewPassWordConfirm() {
        return mEtNewPwdConfirm.getText().toString();
    }

    @Override
    public void changePwdResult(Result<Boolean> result) {
        if (result.isSuccess()) {
            showTipMsg(getString(R.string.change_password_success));
            finishFragment();
        } else {
            showTipMsg(result.msg);
        }
    }
}
