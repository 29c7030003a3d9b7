/*
 * Keeps user-chosen display orders for devices, rooms and scenes, and applies them to lists built
 * elsewhere. Each order is a JSON string in shared preferences under its own key. It nests a list
 * name ("device_list", "room_list" or "scene_list"), then a home id, then, for scenes only, a
 * group id, down to a list of ids. The sort methods read the string, parse it, and pick the entry
 * for the home that HomeCacheManager reports as current. Entries named in the saved order are
 * placed first, in that order, and the other entries follow. With no saved string, or no entry for
 * the current home, the input comes back as it was passed.
 */
package cn.aldevia.smarthome_v2_android.helper;

import android.text.TextUtils;

import cn.aldevia.base.BaseApplication;
import cn.aldevia.base.utils.JSONHelper;
import cn.aldevia.base.utils.LogUtil;
import cn.aldevia.base.utils.SharedPreferencesUtil;
import cn.aldevia.cache.device.DeviceCacheManager;
import cn.aldevia.cache.home.HomeCacheManager;
import cn.aldevia.cache.room.RoomCacheManager;
import cn.aldevia.cache.scene.SceneCacheManager;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHScene;
import cn.aldevia.smarthome_v2_android.ui.scene.model.SHSceneItem;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds no state of its own, since every order lives in shared preferences, so the shared instance
 * and any directly constructed one read and write the same data.
 */
public class SortHelper {
    /**
     * The JVM initializes this holder class once, on the first call to getInstance, which creates
     * the shared instance lazily.
     */
    private static class Singleton {
        private static final SortHelper INSTANCE = new SortHelper();
    }
    public static SortHelper getInstance() {
        return Singleton.INSTANCE;
    }
    public SortHelper() {
    }

    /**
     * Preference keys; each get/save pair uses the same key, so device, room and scene orders are
     * stored separately and never overwrite one another.
     */
    public final String SORT_DEVICE_DATA = "SORT_DEVICE_DATA";
    public final String SORT_ROOM_DATA = "SORT_ROOM_DATA";
    public final String SORT_SCENE_DATA = "SORT_SCENE_DATA";

    /**
     * Returns the raw stored JSON; callers treat empty text as having no saved order.
     */
    public String getDeviceSortData() {
        return SharedPreferencesUtil.queryValue(SORT_DEVICE_DATA);
    }

    public String getRoomSortData() {
        return SharedPreferencesUtil.queryValue(SORT_ROOM_DATA);
    }

    public String getSceneSortData() {
        return SharedPreferencesUtil.queryValue(SORT_SCENE_DATA);
    }

    /**
     * Replaces the whole stored string, so the caller must pass the full structure for every home,
     * not just the current one.
     */
    public void saveDeviceSortData(String str) {
        SharedPreferencesUtil.keepShared(SORT_DEVICE_DATA, str);
    }

    public void saveRoomSortData(String str) {
        SharedPreferencesUtil.keepShared(SORT_ROOM_DATA, str);
    }

    public void saveSceneSortData(String str) {
        SharedPreferencesUtil.keepShared(SORT_SCENE_DATA, str);
    }

    /**
     * Set variant: walks the saved ids for the current home, keeps those that devIds contains,
     * then adds every remaining member of devIds.
     */
    public Set<String> getSortDeviceResult(Set<String> devIds) {
        if (!TextUtils.isEmpty(SortHelper.getInstance().getDeviceSortData())) {
            String json = SortHelper.getInstance().getDeviceSortData();
            // The anonymous TypeToken subclass keeps the nested generic type at runtime, so the
            // JSON is parsed into maps of string lists, e.g. {"device_list": {"<homeId>":
            // ["d2","d1"]}}.
            Type type = new TypeToken<Map<String, Map<String, List<String>>>>(){}.getType();
            Map<String, Map<String, List<String>>> sortMap = JSONHelper.fromJson(json, type);
            Map<String, List<String>> deviceMap = sortMap.get("device_list");
            // Reordering happens only when the current home has a saved entry; otherwise devIds is
            // returned unchanged.
            if (deviceMap.containsKey(HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId())) {
                List<String> compareDeviceIds = deviceMap.get(HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId());
                Set<String> compareIds = new HashSet<>();
                int size = compareDeviceIds.size();
                // Saved ids that are no longer among the input are skipped, so stale ids in the
                // stored order never reach the result.
                for (int i = 0; i < size; i++) {
                    String sortId = compareDeviceIds.get(i);
                    if (devIds.contains(sortId)) {
                        compareIds.add(compareDeviceIds.get(i));
                    }
                }
                for (String s : devIds) {
                    if (!compareIds.contains(s)) {
                        compareIds.add(s);
                    }
                }
                devIds = compareIds;
                LogUtil.d("newDevIds->" + devIds);
            }
        }
        return devIds;
    }

    /**
     * List variant of the id sort. Example: saved [b, x, a] and input [a, c, b]. The first loop
     * yields [b, a], and x is dropped because the input lacks it. The second loop appends c,
     * giving [b, a, c]. Both loops use List.contains, so the cost grows with saved size times
     * input size.
     */
    public List<String> getSortDeviceResultForList(List<String> devIds) {
        if (!TextUtils.isEmpty(SortHelper.getInstance().getDeviceSortData())) {
            String json = SortHelper.getInstance().getDeviceSortData();
            Type type = new TypeToken<Map<String, Map<String, List<String>>>>(){}.getType();
            Map<String, Map<String, List<String>>> sortMap = JSONHelper.fromJson(json, type);
            Map<String, List<String>> deviceMap = sortMap.get("device_list");
            if (deviceMap.containsKey(HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId())) {
                List<String> compareDeviceIds = deviceMap.get(HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId());
                List<String> compareIds = new ArrayList<>();
                int size = compareDeviceIds.size();
                for (int i = 0; i < size; i++) {
                    String sortId = compareDeviceIds.get(i);
                    if (devIds.contains(sortId)) {
                        compareIds.add(compareDeviceIds.get(i));
                    }
                }
                // An input id is appended only if it is not already placed, so a duplicate id in
                // devIds ends up once in the result.
                for (String s : devIds) {
                    if (!compareIds.contains(s)) {
                        compareIds.add(s);
                    }
                }
                devIds = compareIds;
                LogUtil.d("newDevIds->" + devIds);
            }
        }
        return devIds;
    }

    /**
     * Device-object variant. Saved ids are first resolved to device objects through the device
     * cache, then matched against devList with contains, so matching relies on
     * SHBaseDevice.equals.
     */
    public List<SHBaseDevice> getSortDeviceResult(List<SHBaseDevice> devList) {
        if (!TextUtils.isEmpty(SortHelper.getInstance().getDeviceSortData())) {
            String json = SortHelper.getInstance().getDeviceSortData();
            Type type = new TypeToken<Map<String, Map<String, List<String>>>>(){}.getType();
            Map<String, Map<String, List<String>>> sortMap = JSONHelper.fromJson(json, type);
            Map<String, List<String>> deviceMap = sortMap.get("device_list");
            if (deviceMap.containsKey(HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId())) {
                List<SHBaseDevice> compareDeviceList = new ArrayList<>();
                List<String> newDevIds = deviceMap.get(HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId());
                int size = newDevIds.size();
                for (int i = 0; i < size; i++) {
                    compareDeviceList.add(DeviceCacheManager.getInstance().getDeviceCacheHelper().getUserDeviceById(newDevIds.get(i)));
                }
                List<SHBaseDevice> retDevicesList = new ArrayList<>();
                size = compareDeviceList.size();
                for (int i = 0; i < size; i++) {
                    SHBaseDevice shBaseDevice = compareDeviceList.get(i);
                    if (devList.contains(shBaseDevice)) {
                        retDevicesList.add(compareDeviceList.get(i));
                    }
                }
                // Devices in devList that the saved order does not mention are appended in their
                // original relative order.
                for (SHBaseDevice shBaseDevice : devList) {
                    if (!retDevicesList.contains(shBaseDevice)) {
                        retDevicesList.add(shBaseDevice);
                    }
                }
                devList = retDevicesList;
                LogUtil.d("newDevIds->" + devList);
            }
        }
        return devList;
    }

    /**
     * Same saved-first, rest-after scheme as the device sort, applied to rooms; a null list is
     * returned at once, before any stored data is read.
     */
    public List<SHRoom> getSortRoomResult(List<SHRoom> roomList) {
        if (roomList == null) {
            return roomList;
        }
        if (!TextUtils.isEmpty(getInstance().getRoomSortData())) {
            String json = getInstance().getRoomSortData();
            Type type = new TypeToken<Map<String, Map<String, List<String>>>>(){}.getType();
            Map<String, Map<String, List<String>>> sortMap = JSONHelper.fromJson(json, type);
            // Room orders sit under "room_list" in the room preference string, keyed by home id.
            Map<String, List<String>> deviceMap = sortMap.get("room_list");
            if (deviceMap.containsKey(HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId())) {
                List<SHRoom> compareDeviceList = new ArrayList<>();
                List<String> newRoomIds = deviceMap.get(HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId());
                LogUtil.d("newRoomIds->" + newRoomIds);
                int size = newRoomIds.size();
                for (int i = 0; i < size; i++) {
                    // Each saved room id is resolved through the room cache, and the result is
                    // matched against roomList by SHRoom.equals in the next loop.
                    compareDeviceList.add(RoomCacheManager.getInstance().getRoomCacheHelper().getSourceDataByKey(newRoomIds.get(i)));
                }
                List<SHRoom> retRoomList = new ArrayList<>();
                size = compareDeviceList.size();
                for (int i = 0; i < size; i++) {
                    SHRoom shBaseDevice = compareDeviceList.get(i);
                    if (roomList.contains(shBaseDevice)) {
                        retRoomList.add(compareDeviceList.get(i));
                    }
                }
                for (SHRoom shBaseDevice : roomList) {
                    if (!retRoomList.contains(shBaseDevice)) {
                        retRoomList.add(shBaseDevice);
                    }
                }
                roomList = retRoomList;
            }
        }
        return roomList;
    }

    /**
     * Sorts sceneList in place and returns that same list, unlike the other sort methods, which
     * build a new list. Scene orders carry an extra level: {"scene_list": {homeId: {groupId:
     * [sceneIds]}}}.
     */
    public List<SHSceneItem> getSortSceneResult(List<SHSceneItem> sceneList, String groupId) {
        if (sceneList == null) {
            return sceneList;
        }
        if (!TextUtils.isEmpty(getInstance().getSceneSortData())) {
            String json = getInstance().getSceneSortData();
            Type type = new TypeToken<Map<String, Map<String, Map<String, List<String>>>>>(){}.getType();
            Map<String, Map<String, Map<String, List<String>>>> sortMap = JSONHelper.fromJson(json, type);
            Map<String, Map<String, List<String>>> deviceMap = sortMap.get("scene_list");
            if (deviceMap.containsKey(HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId())) {
                List<SHSceneItem> compareDeviceList = new ArrayList<>();
                Map<String, List<String>> sceneMap = deviceMap.get(HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId());
                // A missing home map becomes an empty map, so the group lookup below yields null
                // and the list comes back unsorted.
                if (sceneMap == null) sceneMap = new HashMap<>();
                List<String> newSceneIds = sceneMap.get(groupId);
                // With no saved order for this group, the list is returned untouched.
                if (newSceneIds == null) {
                    return sceneList;
                }

                // In debug builds, logs the scene names before sorting and the names of the saved
                // order. Saved ids the scene cache cannot resolve print as "null".
                final Boolean isDebug = BaseApplication.getInstance().getAppConfig().isDebug();
                if (isDebug) {
                    StringBuffer sb = new StringBuffer();
                    for (SHSceneItem shSceneItem : sceneList) {
                        sb.append(shSceneItem.t.getName());
                        sb.append(", ");
                    }
                    LogUtil.d("SortHelper 原来数据 : " + sb.toString());
                    sb = new StringBuffer();
                    for (String id : newSceneIds) {
                        SHScene shScene = SceneCacheManager.getInstance().getSceneCacheHelper().getSourceDataByKey(id);
                        sb.append(shScene == null ? "null" : shScene.getName());
                        sb.append(", ");
                    }
                    LogUtil.d("SortHelper 保存的排序数据 : " + sb.toString());
                }


                // Collections.sort is stable, so scenes missing from the saved order keep their
                // relative order at the end. Example: saved [s3, s1] and list [s1, s2, s3] give
                // positions s1=1, s2=-1, s3=0, so the result is [s3, s1, s2].
                Collections.sort(sceneList, new Comparator<SHSceneItem>() {

                    @Override
                    public int compare(SHSceneItem o1, SHSceneItem o2) {
                        if (null == o2 || null == o2.t || null == o1 || null == o1.t) {
                            return -1;
                        }

                        String id1 = o1.t.getId();
                        // indexOf is a linear scan and returns -1 for an id absent from the saved
                        // order.
                        int position1 = newSceneIds.indexOf(id1);

                        String id2 = o2.t.getId();
                        int position2 = newSceneIds.indexOf(id2);

                        // Ids missing from the saved order go last, and two missing ids compare
                        // as equal.
                        if (position1 < 0 && position2 < 0) return 0;
                        if (position2 < 0) return -1;
                        if (position1 < 0) return 1;

                        // Both ids are saved, so the lower saved index sorts first.
                        return Integer.compare(position1, position2);
                    }
                });

                // Logs the resulting order in debug builds, for comparison with the two lines
                // logged before the sort.
                if (isDebug) {
                    StringBuffer sb = new StringBuffer();
                    for (SHSceneItem shSceneItem : sceneList) {
                        sb.append(shSceneItem.t.getName());
                        sb.append(", ");
                    }
                    LogUtil.d("SortHelper 排序后的数据 : " + sb.toString());
                }

            }
        }
        return sceneList;
    }
    /**
     * SHScene variant that builds a new list instead of sorting in place. Saved ids are resolved
     * through the scene cache and matched by SHScene.equals.
     */
    public List<SHScene> getSortSceneResult2(List<SHScene> sceneList, String groupId) {
        if (sceneList == null) {
            return sceneList;
        }
        if (!TextUtils.isEmpty(getInstance().getSceneSortData())) {
            String json = getInstance().getSceneSortData();
            Type type = new TypeToken<Map<String, Map<String, Map<String, List<String>>>>>(){}.getType();
            Map<String, Map<String, Map<String, List<String>>>> sortMap = JSONHelper.fromJson(json, type);
            Map<String, Map<String, List<String>>> deviceMap = sortMap.get("scene_list");
            if (deviceMap.containsKey(HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId())) {
                List<SHScene> compareDeviceList = new ArrayList<>();
                Map<String, List<String>> sceneMap = deviceMap.get(HomeCacheManager.getInstance().getHomeCacheHelper().getCurrentHomeId());
                if (sceneMap == null) sceneMap = new HashMap<>();
                List<String> newSceneIds = sceneMap.get(groupId);
                // A missing group gets an empty order, so the result is a new list holding
                // sceneList's items in their original order.
                if (newSceneIds == null) newSceneIds = new ArrayList<>();
                int size = newSceneIds.size();
                for (int i = 0; i < size; i++) {
                    compareDeviceList.add(SceneCacheManager.getInstance().getSceneCacheHelper().getSourceDataByKey(newSceneIds.get(i)));
                }
                List<SHScene> retSceneList = new ArrayList<>();
                size = compareDeviceList.size();
                for (int i = 0; i < size; i++) {
                    SHScene shBaseDevice = compareDeviceList.get(i);
                    if (sceneList.contains(shBaseDevice)) {
                        retSceneList.add(compareDeviceList.get(i));
                    }
                }
                // Scenes not placed by the saved order are appended after the ordered ones, each
                // at most once.
                for (SHScene shBaseDevice : sceneList) {
                    if (!retSceneList.contains(shBaseDevice)) {
                        retSceneList.add(shBaseDevice);
                    }
                }
                sceneList = retSceneList;
            }
        }
        return sceneList;
    }
}
