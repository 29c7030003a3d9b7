/*
 * Supplies the same fifteen scene names as DefaultSceneIconProvider, but pairs them with numbered
 * drawables icon_scene_1 through icon_scene_15. The order also differs: leisure and music come
 * third and fourth. Each call to createConfigItems returns a newly built list, and the two handler
 * methods return false without acting.
 */
package cn.aldevia.smarthome_v2_android.provider;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import cn.aldevia.base.utils.CommonUtil;
import cn.aldevia.smarthome_v2_android.R;

import java.util.ArrayList;
import java.util.List;

public class SimpleSceneIconProvider implements ISceneIconProvider {
    @Override
    public List<SceneIcon> createConfigItems() {
        // Row order fixes both the list order and which numbered drawable each name gets.
        // Reordering names without moving their drawable ids gives icons to other names.
        int[][] res = {
                {R.string.scene_icon_name_get_up, R.drawable.icon_scene_1},
                {R.string.scene_icon_name_sleep, R.drawable.icon_scene_2},
                {R.string.scene_icon_name_leisure, R.drawable.icon_scene_3},
                {R.string.scene_icon_name_music, R.drawable.icon_scene_4},
                {R.string.scene_icon_name__back_home,R.drawable.icon_scene_5},
                {R.string.scene_icon_name_leave_home, R.drawable.icon_scene_6},
                {R.string.scene_icon_name_sport, R.drawable.icon_scene_7},
                {R.string.scene_icon_name_walk, R.drawable.icon_scene_8},
                {R.string.scene_icon_name_fit, R.drawable.icon_scene_9},
                {R.string.scene_icon_name_turn_light_on, R.drawable.icon_scene_10},
                {R.string.scene_icon_name_turn_light_off, R.drawable.icon_scene_11},
                {R.string.scene_icon_name_shower, R.drawable.icon_scene_12},
                {R.string.scene_icon_name_eat, R.drawable.icon_scene_13},
                {R.string.scene_icon_name_birthday, R.drawable.icon_scene_14},
                {R.string.scene_icon_name_business, R.drawable.icon_scene_15}
        };
        List<SceneIcon> items = new ArrayList<>();
        for(int i = 0; i < res.length; i++){
            // Column 0 is turned into text now, and column 1 is kept as a drawable id.
            items.add(new SceneIcon(CommonUtil.getString(res[i][0]), res[i][1]));
        }
        return items;
    }

    @Override
    public boolean handleConfigItem(Context context, Fragment fragment, SceneIcon item) {
        return false;
    }

    @Override
    public boolean handleOnContextResult(Context context, Fragment fragment, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
