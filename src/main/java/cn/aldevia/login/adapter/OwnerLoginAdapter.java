/*
 * Maps the layout keys from LoginConstants to this module's layouts; for example, LAYOUT_LOGIN
 * gives R.layout.activity_login. LAYOUT_REGISTER_SUCCESS and unknown keys fall to the default of
 * 0.
 */
package cn.aldevia.login.adapter;

import cn.aldevia.login.LoginConstants;
import cn.aldevia.login.R;
import cn.aldevia.login.contract.LoginAdapterContract;

/**
 * 根据布局键返回对应的布局资源
 */
public class OwnerLoginAdapter implements LoginAdapterContract {

    @Override
    public int getResourceId(String layoutKey) {
        // A null key throws NullPointerException, as any switch on a String does.
        switch (layoutKey) {
            case LoginConstants.LAYOUT_LOGIN:
                return R.layout.activity_login;
            case LoginConstants.LAYOUT_REGISTER:
                return R.layout.activity_register;
            case LoginConstants.LAYOUT_LOGIN_SMS:
                return R.layout.activity_login_with_verify;
            case LoginConstants.LAYOUT_INIT_PASSWORD:
                return R.layout.activity_init_password;
            case LoginConstants.LAYOUT_RESET_PWD:
                return R.layout.activity_reset_pwd;
            default:
                return 0;
        }
    }
}
