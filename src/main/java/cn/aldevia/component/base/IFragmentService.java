/*
 * Provider contract for components that place a fragment: newFragment receives the activity,
 * container id, FragmentManager, argument bundle and tag, and getFragment looks one up by tag.
 */
package cn.aldevia.component.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IFragmentService extends IProvider {

    void newFragment(Activity activity,
                     int containerId,
                     FragmentManager fragmentManager,
                     Bundle bundle,
                     String tag);

    Fragment getFragment(String tag);
}
