/*
 * Routes requests for the home page to the HomeFragment returned by HomeFragment.getInstance,
 * ignoring the args string. init and newFragment do nothing.
 */
package cn.aldevia.smarthome_v2_android.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.aldevia.component.base.IFragmentService;
import cn.aldevia.smarthome_v2_android.ui.home.HomeFragment;

public class HomePageRouterImpl implements IFragmentService {
    @Override
    public void init(Context applicationContext) {

    }

    @Override
    public Fragment getFragment(String args) {
        return HomeFragment.getInstance();
    }

    @Override
    public void newFragment(Activity activity, int containerViewId, FragmentManager fragmentManager, Bundle bundle, String arg) {

    }
}
