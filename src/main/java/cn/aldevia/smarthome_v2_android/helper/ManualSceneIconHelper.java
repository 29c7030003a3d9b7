/*
 * Serves scene icon resource ids to manual scenes from one shared instance. The constructor reads
 * the configured scene icon provider once and fills two parallel stores: a position-to-resource
 * map and an ordered list. Both stay empty when there is no provider or it returns no icons.
 */
package cn.aldevia.smarthome_v2_android.helper;

import android.text.TextUtils;
import android.util.SparseArray;

import cn.aldevia.smarthome_v2_android.R;
import cn.aldevia.smarthome_v2_android.SmartHomeApplication;
import cn.aldevia.smarthome_v2_android.provider.ISceneIconProvider;
import cn.aldevia.smarthome_v2_android.provider.SceneIcon;

import java.util.ArrayList;
import java.util.List;

public class ManualSceneIconHelper {
    private static final String TAG = "ManualSceneIconHelper";
    private final SparseArray<Integer> mManualScenePickIcon = new SparseArray<>();
    private final List<Integer> mManualIcons = new ArrayList<>();

    /**
     * Key i and list slot i always hold the same resource, so a position taken from getSceneIcons
     * can be passed to getMSPIcon.
     */
    private ManualSceneIconHelper () {
        ISceneIconProvider sceneIconProvider = SmartHomeApplication.getSmartHomeConfig().getSceneIconProvider();
        if (sceneIconProvider != null) {
            List<SceneIcon> sceneIcons = sceneIconProvider.createConfigItems();
            if (sceneIcons != null) {
                for (int i = 0; i < sceneIcons.size(); i++) {
                    mManualScenePickIcon.put(i, sceneIcons.get(i).getIconRes());
                    mManualIcons.add(sceneIcons.get(i).getIconRes());
                }
            }
        }
    }

    /**
     * The nested holder class is initialized by the JVM only on the first getInstance call, so the
     * provider is read once and lazily.
     */
    private static class Singleton {
        private static final ManualSceneIconHelper INSTANCE = new ManualSceneIconHelper();
    }

    public static ManualSceneIconHelper getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * A null or empty index string is treated as position "0". Other text goes through
     * Integer.parseInt.
     */
    public int getMSPIcon(String iconIndex) {
        return getMSPIcon(Integer.parseInt(TextUtils.isEmpty(iconIndex) ? "0" : iconIndex));
    }

    public int getMSPIcon(int iconPosition) {
        // With no icons configured, every lookup returns the launcher icon.
        if (mManualScenePickIcon.size() <= 0) {
            return R.mipmap.ic_launcher;
        }
        // Position -1 is mapped to the first icon.
        if (iconPosition == -1) {
            return mManualScenePickIcon.get(0);
        } else {
            return mManualScenePickIcon.get(iconPosition);
        }
    }

    public List<Integer> getSceneIcons() {
        return mManualIcons;
    }

}
