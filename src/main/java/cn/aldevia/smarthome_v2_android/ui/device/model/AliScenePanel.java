/*
 * Builds the list of scene-trigger property names a panel shows, ordered by trigger number. It
 * takes the names from getAllProperties and sorts them with a comparator that puts nulls and names
 * without the trigger prefix first. It then drops that leading block, so only prefixed names
 * remain.
 */
package cn.aldevia.smarthome_v2_android.ui.device.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class AliScenePanel extends AbsDeviceModel {

    public static final String SCENE_TRIGGER_PREFIX = "SceneTrigger_";
    public static final String SCENE_TRIGGER_1 = SCENE_TRIGGER_PREFIX + 1;
    public static final String SCENE_TRIGGER_2 = SCENE_TRIGGER_PREFIX + 2;
    public static final String SCENE_TRIGGER_3 = SCENE_TRIGGER_PREFIX + 3;
    public static final String SCENE_TRIGGER_4 = SCENE_TRIGGER_PREFIX + 4;
    public AliScenePanel(SHBaseDevice device) {
        super(device);
    }

    public List<String> getAllTriggerSortedForShow() {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, and
        // iterator.remove below would throw UnsupportedOperationException on it.
        List<String> list = new ArrayList<>(Arrays.asList(getAllProperties()));
        Collections.sort(list, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                if (o1 == null) {
                    return o2 == null ? 0 : -1;
                }
                if (o2 == null) {
                    return 1;
                }
                if (!o1.startsWith(SCENE_TRIGGER_PREFIX)) {
                    return o2.startsWith(SCENE_TRIGGER_PREFIX) ? -1 : 0;
                }
                if (!o2.startsWith(SCENE_TRIGGER_PREFIX)) {
                    return 1;
                }
                String suffix1 = o1.substring(SCENE_TRIGGER_PREFIX.length());
                String suffix2 = o2.substring(SCENE_TRIGGER_PREFIX.length());

                Integer int1 = null;
                Integer int2 = null;

                // Suffixes are compared as numbers, so SceneTrigger_2 sorts before
                // SceneTrigger_10, which plain string order would reverse. A suffix that fails to
                // parse is logged and left null.
                try {
                    int1 = Integer.parseInt(suffix1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    int2 = Integer.parseInt(suffix2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (int1 == null && int2 == null) {
                    return suffix1.compareTo(suffix2);
                }
                // Numeric suffixes come before non-numeric ones, and two non-numeric suffixes fall
                // back to string order; for example _10, _2 and _x sort as _2, _10, _x.
                if (int1 == null) {
                    return 1;
                }
                if (int2 == null) {
                    return -1;
                }
                return Integer.compare(int1, int2);
            }
        });
        // The sort puts every null, empty and unprefixed name at the front, so removing entries up
        // to the first prefixed one clears all of them.
        for (Iterator<String> iterator = list.iterator();iterator.hasNext();) {
            String s = iterator.next();
            if (TextUtils.isEmpty(s) || !s.startsWith(SCENE_TRIGGER_PREFIX)) {
                iterator.remove();
            } else {
                break;
            }
        }
        return list;
    }
}
