/*
 * Screen shown after registration, with one family-name field prefilled from the my_home string.
 * The skip button, the enter button and the back key all start the intent from
 * ILoginActivityService when that service is registered, and then finish this screen. The enter
 * button is enabled only while the field holds non-blank text. It creates no presenter.
 */
package cn.aldevia.login.view;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.presenter.BasePresenter;
import cn.aldevia.base.widgets.ClearEditText;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.component.ComponentServiceFactory;
import cn.aldevia.component.base.ILoginActivityService;
import cn.aldevia.login.R;
import cn.aldevia.login.R2;

public class RegisterSuccessActivity extends BaseActivity {

    public static Intent buildIntent(Context context) {
        return new Intent(context, RegisterSuccessActivity.class);
    }

    @BindView(R2.id.et_family_name)
    ClearEditText mEtFamilyName;
    @BindView(R2.id.tv_skip)
    TextView mTvSkip;
    @BindView(R2.id.btnIn)
    CommonIconButton mBtnIn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_success;
    }

    @Override
    public void initView() {
        mEtFamilyName.setText(R.string.my_home);
    }

    @OnClick({R2.id.tv_skip, R2.id.btnIn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_skip) {
            //跳过
            ILoginActivityService loginService = ComponentServiceFactory.getInstance()
                    .getComponentService(ILoginActivityService.class);
            // If no login service is registered, no activity is started and the screen just
            // finishes.
            if (loginService != null) {
                startActivity(loginService.getLoginToIntent());
            }
            finish();
        } else if (id == R.id.btnIn) {
            //进入
            ILoginActivityService loginService = ComponentServiceFactory.getInstance()
                    .getComponentService(ILoginActivityService.class);
            // Enter does the same as skip. The family-name text is not read here.
            if (loginService != null) {
                startActivity(loginService.getLoginToIntent());
            }
            finish();
        }
    }

    @OnTextChanged(value = R2.id.et_family_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged(Editable editable) {

        // The text is trimmed first, so a field holding only spaces keeps the enter button
        // disabled.
        if (editable.toString().trim().length() > 0) {
            mBtnIn.setEnabled(true);
        } else {
            mBtnIn.setEnabled(false);
        }
        // Puts the cursor at the end of the text, trailing spaces included.
        mEtFamilyName.setSelection(mEtFamilyName.getText().length());
    }

    @Override
    protected boolean handlerBackPressed() {
        // Back starts the same login intent and finishes, then returns whatever the base class
        // decides about consuming the key.
        ILoginActivityService loginService = ComponentServiceFactory.getInstance().getComponentService(ILoginActivityService.class);
        if (loginService != null) {
            startActivity(loginService.getLoginToIntent());
        }
        finish();
        return super.handlerBackPressed();
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null, so this screen has no presenter, and nothing in it uses one.
        return null;
    }
}
