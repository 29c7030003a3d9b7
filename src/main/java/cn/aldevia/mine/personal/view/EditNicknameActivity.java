/*
 * Lets the user edit a nickname passed in under the "NICK_NAME" extra. When the toolbar's right
 * item is tapped and the text passes validation, it hands the text back under the same key with
 * RESULT_OK and closes. buildIntent prepares the launch intent, initView wires the toolbar and
 * pre-fills the field, and isInputValid decides whether anything is returned.
 */
package cn.aldevia.mine.personal.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.utils.InputVerifyUtil;
import cn.aldevia.base.widgets.CustomerToolBar;
import cn.aldevia.mine.R;
import cn.aldevia.mine.R2;
import cn.aldevia.mine.utils.MineCommonUtil;

public class EditNicknameActivity extends BaseActivity {

    @BindView(R2.id.top_toolbar)
    CustomerToolBar mTopToolbar;
    @BindView(R2.id.et_nickname)
    EditText mEtNickname;

    /**
     * PersonalActivity reads the edited name back from the same "NICK_NAME" key, so the launch
     * extra and the result extra must keep using it.
     */
    public static Intent buildIntent(Context context, String nickname) {
        Intent intent = new Intent(context, EditNicknameActivity.class);
        intent.putExtra("NICK_NAME", nickname);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return MineCommonUtil.getLayoutId("LAYOUT_PAGE_EDIT_NICKNAME");
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created; all the work of this screen happens in the activity itself.
        return null;
    }

    @Override
    public void initView() {
        mTopToolbar.setOnRightItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When validation fails, a tip is shown, the screen stays open and no result is
                // set.
                if (isInputValid()) {
                    Intent intent = new Intent();
                    intent.putExtra("NICK_NAME", getNickname());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        mEtNickname.setHint(R.string.nickname_is_empty);
        mEtNickname.setText(getIntent().getStringExtra("NICK_NAME"));
        // Moves the cursor after the pre-filled name so that typing appends to it.
        mEtNickname.setSelection(mEtNickname.getText().length());
    }

    private boolean isInputValid() {
        // The format check runs before the emptiness check, and each returns at once, so one tap
        // shows at most one tip.
        if (InputVerifyUtil.hasSpecialCode(getNickname())) {
            showTipMsg(getString(R.string.nickname_format_error));
            return false;
        }
        if (TextUtils.isEmpty(getNickname())) {
            showTipMsg(getString(R.string.nickname_is_empty));
            return false;
        }
        return true;
    }

    private String getNickname() {
        return mEtNickname.getText().toString();
    }
}
