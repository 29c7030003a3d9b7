/*
 * Provider contract for components that build the Intent opening their screen.
 */
package cn.aldevia.component.base;

import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IActivityService extends IProvider {

    Intent createTargetIntent();

}
