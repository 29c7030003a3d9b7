/*
 * Lets an install-assistant component obtain the install fragment and push house details into the
 * shared DataSource cache. Of the four methods, only getFragment and onUpdateHouseInfo do any
 * work.
 */
package cn.aldevia.smarthome_v2_android.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.aldevia.component.base.IAssistantHomeInstallFragmentService;
import cn.aldevia.smarthome_v2_android.data.DataSource;
import cn.aldevia.smarthome_v2_android.ui.assistant.fragment.AssistantHomeInstallFragment;

public class AssistantHomeInstallFragmentService implements IAssistantHomeInstallFragmentService {

    @Override
    public void onUpdateHouseInfo(String projectName, String completedHouseId, String completedHouseName, String homeId, int installStatus) {
        // homeId goes under DATA_KEY_HOME_ID, the same key
        // SmartHomePageFragmentService.onUpdateHouseInfo writes, so whichever call runs last
        // decides the cached home. completedHouseId is stored under DATA_KEY_HOUSE_ID.
        DataSource.getInstance()
                .putCache("DATA_KEY_PROJECT_NAME", projectName)
                .putCache("DATA_KEY_HOUSE_ID", completedHouseId)
                .putCache("DATA_KEY_COMPLETED_HOUSE_NAME", completedHouseName)
                .putCache("DATA_KEY_HOME_ID", homeId)
                .putCache("DATA_KEY_INSTALL_STATUS", installStatus);
    }

    @Override
    public void init(Context applicationContext) {

    }

    @Override
    public Fragment getFragment(String args) {
        // A new fragment is created on every call, and args is ignored.
        return AssistantHomeInstallFragment.newInstance();

    }

    @Override
    public void newFragment(Activity activity, int containerViewId, FragmentManager fragmentManager, Bundle bundle, String arg) {


    }
}
