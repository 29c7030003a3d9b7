/*
 * Exposes the assistant house screen through IAssistantHouseFragmentService. Only getFragment does
 * any work; newFragment and init have empty bodies.
 */
package cn.aldevia.mine.assistant.service;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.aldevia.component.base.IAssistantHouseFragmentService;
import cn.aldevia.mine.assistant.view.AssistantHouseFragment;

public class AssistantHouseFragmentService implements IAssistantHouseFragmentService {
    @Override
    public Fragment getFragment(String tag) {
        // The tag is ignored, and every call builds a new AssistantHouseFragment with no
        // arguments.
        return AssistantHouseFragment.newInstance();
    }

    @Override
    public void newFragment(Activity activity, int containerId, FragmentManager fragmentManager, Bundle bundle, String tag) {

    }

    @Override
    public void init(Context context) {

    }
}
