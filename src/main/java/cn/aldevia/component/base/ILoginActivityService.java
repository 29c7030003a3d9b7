/*
 * Login provider contract that stores and returns an Intent, and adds a createTargetIntent
 * overload taking a uid and a token.
 */
package cn.aldevia.component.base;

import android.content.Intent;

public interface ILoginActivityService extends IActivityService {

    /**
     * 获取登录前存储的Intent
     */
    Intent getLoginToIntent();

    /**
     * 存储登录前的Intent信息
     */
    void setLoginToIntent(Intent loginToIntent);

    /**
     * 创建登录页面意图
     */
    Intent createTargetIntent(String uid, String token);
}
