/*
 * Hands out message center fragments to other components by forwarding the title, back-button,
 * new-task and dialog-style flags to MessageCenterFragment.newInstance; the tag-based creation and
 * lookup methods are empty, and init does nothing.
 */
package cn.aldevia.message.service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.aldevia.component.message.IMessageCenterFragmentService;
import cn.aldevia.message.view.MessageCenterFragment;

public class MessageCenterFragmentService implements IMessageCenterFragmentService {
    @Override
    public Fragment newInstance(String configProjectType,
                                boolean isShowBackButton, boolean isCreateNewTaskWhenBack, boolean isDialogStyle) {
        return MessageCenterFragment.newInstance(configProjectType, isShowBackButton, isCreateNewTaskWhenBack, isDialogStyle);
    }

    /**
     * Attaches nothing to the container, so callers must take the fragment from newInstance and
     * add it themselves.
     */
    @Override
    public void newFragment(Activity activity, int containerId, FragmentManager fragmentManager, Bundle args, String tag) {
    }

    /**
     * Always returns null, so a lookup by tag never finds a fragment here.
     */
    @Override
    public Fragment getFragment(String tag) {
        return null;
    }

    @Override
    public void init(Context context) {
    }
}
