/*
 * Provider contract that builds an Intent for a given context and device id.
 */
package cn.aldevia.component.base;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IIntercomService extends IProvider {
    Intent createTargetIntent(Context context,String deviceId);
}
