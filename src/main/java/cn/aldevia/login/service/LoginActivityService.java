/*
 * Builds intents that open NewLoginActivity from the application context and stores one
 * caller-supplied Intent that can be read back later. The two-argument builder turns an optional
 * logout reason name into its enum constant before passing it on.
 */
package cn.aldevia.login.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.aldevia.component.base.ILoginActivityService;
import cn.aldevia.login.LoginApplication;
import cn.aldevia.login.view.NewLoginActivity;
import cn.aldevia.sdk.v5.listener.XLinkUserListener;

public class LoginActivityService implements ILoginActivityService {
    /**
     * This field holds exactly what setLoginToIntent was given, returns it unchanged, and stays
     * null until it is set.
     */
    private Intent loginToIntent;

    public LoginActivityService() {
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public Intent createTargetIntent() {
        return new Intent(LoginApplication.getInstance().getApplication(), NewLoginActivity.class);
    }

    @Override
    public Intent createTargetIntent(String account, String logoutReasonStr) {
        // A null or empty reason becomes null. Any other string must exactly match a LogoutReason
        // constant name, or valueOf throws IllegalArgumentException.
        return NewLoginActivity.buildIntent(LoginApplication.getInstance().getApplication(), account,
                TextUtils.isEmpty(logoutReasonStr) ? null : XLinkUserListener.LogoutReason.valueOf(logoutReasonStr));
    }

    @Override
    public Intent getLoginToIntent() {
        return loginToIntent;
    }

    @Override
    public void setLoginToIntent(Intent intent) {
        this.loginToIntent = intent;
    }
}
