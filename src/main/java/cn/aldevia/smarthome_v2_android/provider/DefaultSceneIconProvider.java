/*
 * Supplies a fixed catalogue of fifteen scene icons for the ISceneIconProvider configuration, each
 * pairing a localized name with a drawable. createConfigItems builds a new list on every call.
 * Both handler methods return false without acting.
 */
package cn.aldevia.smarthome_v2_android.provider;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.smarthome_v2_android.R;

import java.util.ArrayList;
import java.util.List;

public class DefaultSceneIconProvider implements ISceneIconProvider {
    @Override
    public List<SceneIcon> createConfigItems() {
        // Each row is {string resource id, drawable id}. Column 0 becomes the display name and
        // column 1 the icon, and the list keeps the row order.
        int[][] res = {
                {R.string.scene_icon_name_get_up, R.drawable.ic_manual_scene_wake},
                {R.string.scene_icon_name_sleep, R.drawable.ic_manual_scene_sleep},
                {R.string.scene_icon_name__back_home,R.drawable.ic_manual_scene_back},
                {R.string.scene_icon_name_leave_home, R.drawable.ic_manual_scene_leave},
                {R.string.scene_icon_name_leisure, R.drawable.ic_manual_leisure},
                {R.string.scene_icon_name_fit, R.drawable.ic_manual_fit},
                {R.string.scene_icon_name_sport, R.drawable.ic_manual_sport},
                {R.string.scene_icon_name_walk, R.drawable.ic_manual_walk},
                {R.string.scene_icon_name_turn_light_on, R.drawable.ic_manual_light_on},
                {R.string.scene_icon_name_turn_light_off, R.drawable.ic_manual_light_off},
                {R.string.scene_icon_name_music, R.drawable.ic_manual_music},
                {R.string.scene_icon_name_shower, R.drawable.ic_manual_shower},
                {R.string.scene_icon_name_eat, R.drawable.ic_manual_rice},
                {R.string.scene_icon_name_birthday, R.drawable.ic_manual_birthday},
                {R.string.scene_icon_name_business, R.drawable.ic_manual_business}
        };
        List<SceneIcon> items = new ArrayList<>();
        for(int i = 0; i < res.length; i++){
            // The name is resolved through CommonUtil.getString each time this method runs, while
            // the icon stays a drawable id.
            items.add(new SceneIcon(CommonUtil.getString(res[i][0]), res[i][1]));
        }
        return items;
    }

    @Override
    public boolean handleConfigItem(Context context, Fragment fragment, SceneIcon item) {
        // Every item gets the same answer, and none of the arguments is read.
        return false;
    }

    @Override
    public boolean handleOnContextResult(Context context, Fragment fragment, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
