/*
 * Hands out the mine page as a fragment for the IMineFragmentService interface. getFragment
 * returns a new MineFragment on every call, whatever name is given, while init and newFragment do
 * nothing.
 */
package cn.aldevia.mine.minepage.service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.aldevia.component.base.IMineFragmentService;
import cn.aldevia.mine.minepage.view.MineFragment;

public class MinePageFragmentService implements IMineFragmentService {
    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getFragment(String name) {
        return new MineFragment();
    }

    @Override
    public void newFragment(Activity activity, int containerViewId, final FragmentManager fragmentManager, Bundle saveInstance, String name) {

    }
}
