/*
 * Drives a login screen as the view side of a presenter: it reads the typed account and password,
 * checks them against the configured account type (phone, email or plain), and then asks the
 * presenter to log in. The layout, account type, flags and extra login ways all come from the
 * login configuration, so some bound views may be absent and are null-checked before use. A logout
 * reason carried by the launch intent, or by a later intent when the activity is reused, raises an
 * alert. Results from other activities are passed to the optional login-way provider.
 */
package cn.aldevia.login.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.XLinkAgent;
import cn.aldevia.base.activity.BaseActivity;
import cn.aldevia.base.helper.StyleHelper;
import cn.aldevia.base.utils.ButtonEnableUtil;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.base.utils.InputVerifyUtil;
import cn.aldevia.base.utils.ViewUtil;
import cn.aldevia.base.widgets.ClearEditText;
import cn.aldevia.base.widgets.CommonIconButton;
import cn.aldevia.base.widgets.PhoneTextWatcher;
import cn.aldevia.base.widgets.VerticalDividerItemDecoration;
import cn.aldevia.login.LoginApplication;
import cn.aldevia.login.LoginConfig;
import cn.aldevia.login.LoginConstants;
import cn.aldevia.login.R;
import cn.aldevia.login.R2;
import cn.aldevia.login.adapter.LoginWayAdapter;
import cn.aldevia.login.bridge.ILoginWayProvider;
import cn.aldevia.login.contract.LoginContract;
import cn.aldevia.login.model.LoginWay;
import cn.aldevia.login.presenter.LoginPresenterImpl;
import cn.aldevia.sdk.v5.listener.XLinkUserListener;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;

import com.alibaba.android.arouter.launcher.ARouter;
import com.branodex.cocoadialog.CocoaDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class NewLoginActivity extends BaseActivity<LoginPresenterImpl> implements LoginContract.LoginView, View.OnClickListener {

  /**
   * Extra keys written by buildIntent; ACCOUNT is read back in initLoginWayView and onNewIntent,
   * and INTENT_FLAG_LOGOUT in dealLogout.
   */
  private static final String ACCOUNT = "ACCOUNT";
  private static final String INTENT_FLAG_LOGOUT = "INTENT_FLAG_LOGOUT";
  @BindView(R2.id.et_account)
  ClearEditText mEtAccount;
  @BindView(R2.id.et_password)
  EditText mEtPassword;
  @BindView(R2.id.btn_login)
  CommonIconButton mBtnLogin;
  @BindView(R2.id.iv_wechat)
  ImageView mIvWechat;
  @BindView(R2.id.iv_qq)
  ImageView mIvQQ;
  @BindView(R2.id.iv_alipay)
  ImageView mIvAlipay;

  @BindView(R2.id.group_other_login_ways)
  View groupOtherLoginWays;
  @BindView(R2.id.group_register)
  View groupRegister;
  @BindView(R2.id.cl_other_login_way_container)
  View clOtherLoginWayContainer;
  @BindView(R2.id.rv_other_login_way)
  RecyclerView rvOtherLoginWay;

  //region fields
  private CocoaDialog mDialog;
  /**
   * Prefill account from the intent; a missing extra becomes "" so setText never receives null.
   */
  private String mAccount = "";
  /**
   * May be null when the configured layout lacks this view, which is why the icon branch checks
   * it.
   */
  @BindView(R2.id.tv_app_name)
  TextView mTvAppName;
  @BindView(R2.id.iv_icon)
  ImageView mIvIcon;
  //endregion

  //region public methods

  public static Intent buildIntent(Context context, String account, XLinkUserListener.LogoutReason reason) {
    // The reason is stored as a Serializable extra; passing null makes dealLogout return without
    // showing anything.
    Intent intent = new Intent(context, NewLoginActivity.class);
    intent.putExtra(ACCOUNT, account);
    intent.putExtra(INTENT_FLAG_LOGOUT, reason);
    return intent;
  }

  @Override
  public void initView() {
    // The SDK is started before any setup below, which reads saved accounts through the agent.
    if (!XLinkSDK.isStarted()) {
      XLinkSDK.start();
    }
    ARouter.getInstance().inject(this);
    // Runs before the fields are set up, so a logout alert shows on first launch as well as on
    // reuse.
    dealLogout();
    initLoginWayView();
    initLoginAccountOptionalSelection();
    initLoginButton();
    initLoginWayRecycleView();
    initRegisterEntrance();
  }

  @Override
  public String getAccount() {
    // Spaces are stripped because phone input is shown grouped with spaces; for example "138 0013
    // 8000" yields "13800138000", 11 characters.
    return mEtAccount.getText().toString().replace(" ", "");
  }

  @Override
  public String getPassword() {
    return mEtPassword.getText().toString();
  }

  @Override
  public void setVerifyImg(Bitmap src) {
  }



  @Override
  public void dealLogout() {
    // No extra means a normal launch rather than a forced logout, so nothing is shown.
    XLinkUserListener.LogoutReason logoutReason = (XLinkUserListener.LogoutReason) getIntent().getSerializableExtra(INTENT_FLAG_LOGOUT);
    if (logoutReason == null) {
      return;
    }
    switch (logoutReason) {
      case TOKEN_EXPIRED:
        // Any alert still on screen is dismissed before being replaced, so the two logout alerts
        // never stack.
        if (mDialog != null && mDialog.isShowing()) {
          mDialog.dismiss();
        }
        mDialog = DialogUtil.alert(this, R.string.alert, R.string.token_expired, R.string.ensure, false);
        mDialog.show();
        break;
      case SINGLE_SIGN_KICK_OFF:
        if (mDialog != null && mDialog.isShowing()) {
          mDialog.dismiss();
        }
        mDialog = DialogUtil.alert(this, R.string.alert, R.string.kick_off, R.string.ensure, false);
        mDialog.show();
        break;
      // nothing
      default:
        break;
    }
  }

  //endregion

  //region methods override superclass

  @Override
  protected int getLayoutId() {
    // The layout is picked by the config adapter under the key "LAYOUT_LOGIN", so any bound view
    // may be missing from it.
    return LoginApplication.getLoginConfig().getConfigAdapter().getResourceId("LAYOUT_LOGIN");
  }

  @Override
  protected LoginPresenterImpl createPresenter() {
    return new LoginPresenterImpl(this);
  }
  //endregion

  //region listeners
  @Override
  @OnClick({R2.id.btn_login, R2.id.tv_no_account, R2.id.tv_register, R2.id.tv_forget_password})
  public void onClick(View v) {
    int id = v.getId();
    // Invalid input is reported by isInputValid and the presenter is not called.
    if (id == R.id.btn_login) {
      if (isInputValid()) {
        presenter.onClickLogin();
      }
      // Focus moves to the button whether or not the input passed.
      mBtnLogin.requestFocusFromTouch();
    } else if (id == R.id.tv_no_account || id == R.id.tv_register) {
      // The raw field text, spaces included, is handed on to prefill the next screen.
      startActivity(RegisterActivity.buildIntent(this, mEtAccount.getText().toString()));
    } else if (id == R.id.tv_forget_password) {
      startActivity(ResetPwdActivity.buildIntent(this, mEtAccount.getText().toString()));
    }
  }

  @OnTextChanged(value = R2.id.et_account, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void onAccountChanged(Editable s) {
    // Clears the error mark that isInputValid sets on this field, as soon as the user edits it.
    mEtAccount.setSelected(false);
  }

  @OnTextChanged(value = R2.id.et_password, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
  public void onPasswordChanged(Editable s) {
    // Same for the password field's error mark.
    mEtPassword.setSelected(false);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    // This runs when the activity is reused. The new intent becomes getIntent(), so dealLogout
    // reads the logout reason it carries.
    super.onNewIntent(intent);
    setIntent(intent);
    if (!XLinkSDK.isStarted()) {
      XLinkSDK.start();
    }
    // Both extras are re-read here because initView does not run again when the activity is
    // reused.
    mAccount = intent.getStringExtra(ACCOUNT) == null ? "" : intent.getStringExtra(ACCOUNT);
    mEtAccount.setText(mAccount);
    // Puts the cursor at the length of the trimmed text, e.g. after "abc" it sits at 3.
    mEtAccount.setSelection(mEtAccount.getText().toString().trim().length());
    dealLogout();
  }
  //endregion

  private void initLoginWayView() {
    // account type: 1 = phone, 2 = email, anything else = plain account
    switch (LoginApplication.getLoginConfig().getAccountType()) {
      case LoginConstants.TYPE_ACCOUNT_EMAIL:
        mEtAccount.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        mEtAccount.setHint(R.string.hint_login_with_email);
        // Email accounts are capped at 30 characters; the plain-account branch clears all filters
        // instead.
        mEtAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        break;
      case LoginConstants.TYPE_ACCOUNT_PHONE:
        // The watcher formats the phone number with spaces, which getAccount later removes.
        mEtAccount.addTextChangedListener(new PhoneTextWatcher(mEtAccount));
        mEtAccount.setInputType(InputType.TYPE_CLASS_PHONE);
        mEtAccount.setHint(CommonUtil.getString(R.string.hint_login_with_phone));
        break;
      default:
        mEtAccount.setInputType(InputType.TYPE_CLASS_TEXT);
        mEtAccount.setHint(R.string.hint_login_with_account);
        mEtAccount.setFilters(new InputFilter[]{});
        break;
    }
    ViewUtil.setDefaultBackgroundDrawable(this, R.drawable.img_background_nor, CommonUtil.getColor(R.color.color_222222));
    ViewUtil.setDefaultEditTextDrawableColorTint(mEtAccount, mEtPassword);
    ViewUtil.setDefaultPasswordFilter(mEtPassword);
    mEtAccount.setClearDrawableColorTint(StyleHelper.getInstance().getPrimaryColor());

    // 应用信息设置
    mTvAppName.setText(R.string.app_name);
    mAccount = getIntent().getStringExtra(ACCOUNT) == null ? "" : getIntent().getStringExtra(ACCOUNT);
    mEtAccount.setText(mAccount);
    mEtAccount.setSelection(mEtAccount.getText().toString().trim().length());
    mEtPassword.setSelection(mEtPassword.getText().toString().trim().length());
    // With the display-icon flag set, the app icon replaces the app name text.
    if (CommonUtil.containsFlag(LoginApplication.getLoginConfig().getLoginFlag(), LoginConfig.Builder.FLAG_ENTRANCE_DISPLAY_ICON)
        && mIvIcon != null) {
      int resId = BaseApplication.getInstance().getAppConfig().getAppIcon();
      mIvIcon.setImageResource(resId);
      mIvIcon.setVisibility(View.VISIBLE);
      mTvAppName.setVisibility(View.GONE);
    }
  }

  private void initLoginAccountOptionalSelection() {
    List<String> accounts = XLinkAgent.getInstance().getUserManager().getLoginAccountsArray();

    // Each saved account is rewritten in place through appendPhoneWithSpace so the suggestions
    // match the spaced phone format.
    String[] array = accounts.toArray(new String[0]);
    StringBuilder sb = new StringBuilder(20);
    for (int i = 0, size = array.length; i < size; i++) {
      CommonUtil.appendPhoneWithSpace(sb, array[i]);
      array[i] = sb.toString();
      // The builder is emptied after every entry; without this each suggestion would contain all
      // previous accounts.
      sb.delete(0, sb.length());
    }
    ArrayAdapter<String> loginAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, array);
    mEtAccount.setDropDownBackgroundDrawable(CommonUtil.getDrawable(R.drawable.smart_home_shape_bg_corner_white));
    mEtAccount.setAdapter(loginAdapter);
    // Suggestions appear only once two characters have been typed.
    mEtAccount.setThreshold(2);
  }

  private void initLoginButton() {
    ButtonEnableUtil buttonEnableUtil = new ButtonEnableUtil();
    buttonEnableUtil.addEditText(mEtAccount, mEtPassword);
    buttonEnableUtil.setListener(new ButtonEnableUtil.EditTextChangeListener() {
      @Override
      public void allHasContent(boolean hasContent) {
        // Disabled first, so any check that fails leaves the button off.
        mBtnLogin.setEnabled(false);
        // Both fields must have text and the password at least 6 characters before the account is
        // checked.
        if (hasContent && getPassword().length() >= 6) {
          switch (LoginApplication.getLoginConfig().getAccountType()) {
            // Account type 2 needs a full email match to enable login.
            case 2:
              if (InputVerifyUtil.matchesEmail(getAccount())) {
                mBtnLogin.setEnabled(true);
              }
              break;
            case 1:
              // Type 1 only counts digits here, e.g. "13800138000" passes; the full phone check
              // runs in isInputValid on click.
              if (getAccount().length() == 11) {
                mBtnLogin.setEnabled(true);
              }
              break;
            default:
              mBtnLogin.setEnabled(true);
              break;
          }
        }
      }
    });
  }

  private void initRegisterEntrance() {
    // Hiding the register group is optional; the view may be missing from the configured layout.
    if (CommonUtil.containsFlag(LoginApplication.getLoginConfig().getLoginFlag(), LoginConfig.Builder.FLAG_ENTRANCE_HIDE_REGISTER)) {
      if (groupRegister != null) {
        groupRegister.setVisibility(View.GONE);
      }
    }
  }

  private void initLoginWayRecycleView() {
    // Layouts without this section skip the whole setup.
    if (groupOtherLoginWays == null || rvOtherLoginWay == null) {
      // not used
      return;
    }
    List<LoginWay> loginWays = null;
    ILoginWayProvider loginWayProvider = LoginApplication.getLoginConfig().getLoginWayProvider();
    if (loginWayProvider != null) {
      loginWays = loginWayProvider.createConfigItems();
    }
    // A missing provider or an empty list hides the section.
    if (CommonUtil.isCollectionEmpty(loginWays)) {
      groupOtherLoginWays.setVisibility(View.GONE);
      return;
    }

    LoginWayAdapter adapter = new LoginWayAdapter();
    adapter.setNewData(loginWays);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The provider is fetched again at click time rather than captured, and receives the
        // current account first.
        ILoginWayProvider loginWayProvider = LoginApplication.getLoginConfig().getLoginWayProvider();
        if (loginWayProvider != null) {
          loginWayProvider.setInputAccount(getAccount());
          LoginWay loginWay = (LoginWay) adapter.getItem(position);
          // A false result means the provider did not handle this entry, so a tip is shown.
          boolean handle = loginWayProvider.handleConfigItem(NewLoginActivity.this, null, loginWay);
          if (!handle) {
            // 该配置的事件未处理
            showTipMsg(R.string.operation_not_supported);
          }
        }
      }
    });

    // A transparent 20dp divider only adds spacing between the horizontal icons.
    RecyclerView.ItemDecoration dividerItemDecoration = new VerticalDividerItemDecoration.Builder(this)
        .color(Color.TRANSPARENT)
        .size((int) CommonUtil.getDimenAsDp(R.dimen.dp_20))
        .build();

    rvOtherLoginWay.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    rvOtherLoginWay.addItemDecoration(dividerItemDecoration);
    rvOtherLoginWay.setAdapter(adapter);

    groupOtherLoginWays.setVisibility(View.VISIBLE);
    // The container is hidden while its group is shown.
    clOtherLoginWayContainer.setVisibility(View.GONE);
  }

  private boolean isInputValid() {
    boolean res = true;
    int index = 0;
    // Plain accounts leave res true and skip straight to the password check, so index stays 0 only
    // when unused.
    switch (LoginApplication.getLoginConfig().getAccountType()) {
      case 1:
        res = InputVerifyUtil.matchesPhoneNumber(getAccount());
        index = R.string.account_error;
        break;
      case 2:
        res = InputVerifyUtil.matchesEmail(getAccount());
        index = R.string.account_invalid_email;
        break;
      default:
        break;
    }
    if (!res) {
      // Marks the field as erroneous until onAccountChanged clears it; e.g. type 2 with "user@"
      // fails here.
      mEtAccount.setSelected(true);
      showTipMsg(getString(index));
      return false;
    }
    // Password is checked only after the account passed.
    res = InputVerifyUtil.matchesPassword(getPassword());
    if (!res) {
      mEtPassword.setSelected(true);
      showTipMsg(getString(R.string.password_format_error));
      return false;
    }
    return true;
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    ILoginWayProvider loginWayProvider = LoginApplication.getLoginConfig().getLoginWayProvider();
    if (loginWayProvider != null) {
      // Lets the provider finish flows it started from handleConfigItem.
      loginWayProvider.handleOnContextResult(this, null, requestCode, resultCode, data);
    }
  }
}
