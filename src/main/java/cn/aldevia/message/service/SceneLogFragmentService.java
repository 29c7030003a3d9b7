/*
 * Creates scene log fragments for other components by forwarding the scene id and centering flag
 * to SceneLogFragment.newInstance; the container-based creation method does nothing, tag lookup
 * always returns null, and init is empty.
 */
package cn.aldevia.message.service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.aldevia.component.message.ISceneLogFragmentService;
import cn.aldevia.message.view.SceneLogFragment;

public class SceneLogFragmentService implements ISceneLogFragmentService {

    @Override
    public Fragment newInstance(String sceneId, boolean needCenterOnTop) {
        return SceneLogFragment.newInstance(sceneId, needCenterOnTop);
    }

    @Override
    public void newFragment(Activity activity, int containerId, FragmentManager fragmentManager, Bundle args, String tag) {
    }

    @Override
    public Fragment getFragment(String tag) {
        return null;
    }

    @Override
    public void init(Context context) {
    }
}
