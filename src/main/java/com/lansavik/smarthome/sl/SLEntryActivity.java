/*
 * Starts a third-party login from an access token and open id passed in the launching intent. If
 * either is missing, it shows an alert and closes. Otherwise it makes sure the SDK is running,
 * binds a view delegate to this activity and passes both values to LoginThirdPartyPresenter. That
 * presenter reaches the activity through the inner view class. onDestroy releases the delegate.
 */
package com.lansavik.smarthome.sl;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.aldevia.base.contract.BaseContract;
import cn.aldevia.base.contract.BaseViewDelegate;
import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.base.utils.DialogUtil;
import cn.aldevia.login.contract.LoginContract;
import cn.aldevia.login.presenter.LoginThirdPartyPresenter;
import cn.aldevia.sdk.v5.module.main.XLinkSDK;

import com.branodex.cocoadialog.CocoaDialog;
import com.branodex.cocoadialog.CocoaDialogAction;
import com.lansavik.smarthome.R;

public class SLEntryActivity extends AppCompatActivity {
    private LoginContract.LoginThirdPartyPresenter presenter;
    private BaseViewDelegate viewDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String accessToken = getIntent().getStringExtra("access_token");
        String openId = getIntent().getStringExtra("open_id");
        // TextUtils.isEmpty treats null and "" alike, so an absent extra and an empty one both
        // lead to the alert.
        if(TextUtils.isEmpty(accessToken) || TextUtils.isEmpty(openId)) {
            DialogUtil.alert(this,
                    CommonUtil.getString(R.string.alert),
                    CommonUtil.getString(R.string.operation_not_supported_cause_error_data),
                    CommonUtil.getString(R.string.confirm), null,
                    new CocoaDialogAction.OnClickListener() {
                        @Override
                        public void onClick(CocoaDialog cocoaDialog) {
                            // The screen closes only when the user confirms, so it stays open
                            // behind the dialog until then.
                            finish();
                        }
                    },
                    null)
                    .show();
            // Returning here skips the SDK start and the login and leaves viewDelegate null, which
            // is why onDestroy checks it.
            return;
        }
        // Another app opens this screen, so no login screen has started the SDK; the login hands
        // the new tokens to the SDK only while it runs.
        if (!XLinkSDK.isStarted()) {
            XLinkSDK.start();
        }
        viewDelegate = new BaseViewDelegate();
        // The delegate is bound to this activity before the view and presenter that rely on it are
        // built.
        viewDelegate.onCreated(this);
        ThirdPartyViewImpl view = new ThirdPartyViewImpl(viewDelegate);
        presenter = new LoginThirdPartyPresenter(view);
        // The open id goes first and the access token second, the reverse of the order they were
        // read in.
        presenter.onClickThirdParty(openId, accessToken, 10);
    }

    private class ThirdPartyViewImpl extends BaseContract.BaseViewImpl implements LoginContract.LoginThirdPartyView {

        ThirdPartyViewImpl(BaseContract.BaseView baseView) {
            super(baseView);
        }

        @Override
        public Activity getActivity() {
            return SLEntryActivity.this;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // viewDelegate is null when onCreate returned early on missing data.
        if (viewDelegate != null) {
            viewDelegate.onDestroy();
        }
    }
}
