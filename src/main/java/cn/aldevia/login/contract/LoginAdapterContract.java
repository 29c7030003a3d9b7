package cn.aldevia.login.contract;

import cn.aldevia.base.IBaseConfigAdapterContract;

/**
 * Config adapter of the login component: maps the layout keys of {@link cn.aldevia.login.LoginConstants}
 * to resource ids.
 */
public interface LoginAdapterContract extends IBaseConfigAdapterContract {
}
