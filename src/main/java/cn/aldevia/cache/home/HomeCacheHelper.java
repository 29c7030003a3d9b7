/*
 * Keeps the user's homes keyed by home id on top of CacheHelper, plus a current home id and a
 * current user id. The member helpers use these two ids to find the current home and the user's
 * place in it. Member edits copy the current home's user list, change the copy, set it back and
 * re-put the home with TAG_HOME_MEMBER_CHANGED. Removing the current home moves the current id to
 * the first other home. Third-party devices sit in their own ordered map guarded by that map's
 * lock, while the device order map is swapped as a whole; clearAll empties both along with the
 * homes.
 */
package cn.aldevia.cache.home;

import android.text.TextUtils;

import cn.aldevia.base.utils.FileUtil;
import cn.aldevia.cache.CacheCloneable;
import cn.aldevia.cache.CacheHelper;
import cn.aldevia.smarthome_v2_android.entity.family.HomeUser;
import cn.aldevia.smarthome_v2_android.entity.home.SHHome;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHExtDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's homes by id, which one is current and who the current user is in it; also the third-party
 * devices bound in the current home (by device id) and the user's device order.
 */
public class HomeCacheHelper extends CacheHelper<String, SHHome> {
    /**
     * Passed to putWithTag by updateCurrentHomeMember and removeCurrentHomeMember, so an observer
     * can tell a member change from other home puts.
     */
    public static final String TAG_HOME_MEMBER_CHANGED = "TAG_HOME_MEMBER_CHANGED";

    /**
     * Volatile so a write from one thread is seen by readers on others. Nothing checks that the id
     * is a cached home; isCurrentHomeExist does that.
     */
    private volatile String currentHomeId;
    private volatile String currentUserId;
    /**
     * A LinkedHashMap, so getExtraDeviceList returns devices in the order putExtraDevice received
     * them. Every access locks on this map itself.
     */
    private final Map<String, SHExtDevice> extraDevices = new LinkedHashMap<>();
    /**
     * Replaced as a whole rather than edited in place, by saveDeviceOrder and clearAll.
     */
    private Map<String, Integer> deviceOrder = new HashMap<>();

    @Override
    public String getKeyFromValue(SHHome value) {
        // The home id is the cache key, so putting a home whose id is already cached replaces that
        // entry.
        return value.getId();
    }

    @Override
    protected CacheCloneable<SHHome> createCacheCloneable() {
        return new CacheCloneable<SHHome>() {
            @Override
            public SHHome clone(SHHome value) {
                return FileUtil.cloneSerializableObject(value);
            }
        };
    }

    public String getCurrentHomeId() {
        return currentHomeId;
    }

    /** Makes homeId current (null: none) and tells the observers. */
    public void setCurrentHomeId(String homeId) {
        currentHomeId = homeId;
        notifyMapResult();
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void setCurrentUserId(String userId) {
        currentUserId = userId;
    }

    public SHHome getCurrentHome() {
        // updateCurrentHomeMember and removeCurrentHomeMember edit the object returned here, then
        // put it back.
        return currentHomeId == null ? null : getSourceDataByKey(currentHomeId);
    }

    public boolean isCurrentHome(String homeId) {
        // A null homeId is never current, even when no home is current (both null gives false).
        return homeId != null && homeId.equals(currentHomeId);
    }

    public boolean isCurrentHomeExist() {
        // The current id can outlive its home in the cache; this is true only when the id is set
        // and that key is still cached.
        return currentHomeId != null && containsKey(currentHomeId);
    }

    /** The member userId of the current home, or null. */
    public HomeUser getCurrentHomeMember(String userId) {
        SHHome home = getCurrentHome();
        // For example, with userId "u2" and members "u1" and "u2", this returns the "u2" entry; it
        // returns null if the home has no user list, or if userId is null.
        if (home == null || home.getUserList() == null || userId == null) {
            return null;
        }
        for (HomeUser user : home.getUserList()) {
            if (userId.equals(user.getUserId())) {
                return user;
            }
        }
        return null;
    }

    /** The current user as a member of the current home, or null. */
    public HomeUser getCurrentUser() {
        // Null when no user id is set, no home is current, or that user is not a member of the
        // current home.
        return getCurrentHomeMember(currentUserId);
    }

    public boolean isCurrentUserAdmin() {
        HomeUser user = getCurrentUser();
        return user != null && user.isAdmin();
    }

    /** Replaces the member with the same user id in the current home (adds it when absent). */
    public void updateCurrentHomeMember(HomeUser member) {
        SHHome home = getCurrentHome();
        if (home == null || member == null) {
            return;
        }
        // Builds a new list rather than changing the home's own list, then sets it on the home, so
        // the old list object is left as it was.
        List<HomeUser> users = home.getUserList() == null ? new ArrayList<HomeUser>() : new ArrayList<>(home.getUserList());
        boolean replaced = false;
        for (int i = 0; i < users.size(); i++) {
            // TextUtils.equals treats two nulls as equal. Only the first matching member is
            // replaced, because the loop breaks on a match.
            if (TextUtils.equals(users.get(i).getUserId(), member.getUserId())) {
                users.set(i, member);
                replaced = true;
                break;
            }
        }
        if (!replaced) {
            users.add(member);
        }
        home.setUserList(users);
        // Re-putting the changed home under its own id is what lets observers see the new member
        // list.
        putWithTag(home.getId(), home, TAG_HOME_MEMBER_CHANGED);
    }

    public void removeCurrentHomeMember(String userId) {
        SHHome home = getCurrentHome();
        if (home == null || home.getUserList() == null) {
            return;
        }
        List<HomeUser> users = new ArrayList<>(home.getUserList());
        // Walks backwards so that removing an entry does not shift the next one past the loop.
        // Every match goes: removing "b" from [a, b, b] takes index 2, then index 1, leaving [a].
        for (int i = users.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(users.get(i).getUserId(), userId)) {
                users.remove(i);
            }
        }
        // The home is re-put even when no member matched, so observers are told either way.
        home.setUserList(users);
        putWithTag(home.getId(), home, TAG_HOME_MEMBER_CHANGED);
    }

    /** Adds or replaces one home, leaving which one is current as it is. */
    public void putOtherHome(SHHome home) {
        putOtherHomeWithTag(home, null);
    }

    public void putOtherHomeWithTag(SHHome home, String tag) {
        // putOtherHome reaches this with a null tag; neither method touches currentHomeId.
        putWithTag(home, tag);
    }

    /** Removes the home; when it was current, the first home left becomes current (none if no home is left). */
    public void removeHomeSwitch2Next(String homeId) {
        // Only the current home causes a switch; removing any other home leaves currentHomeId as
        // it is.
        boolean wasCurrent = isCurrentHome(homeId);
        removeByKey(homeId);
        if (wasCurrent) {
            List<SHHome> homes = getSourceListData();
            String next = null;
            for (SHHome h : homes) {
                // Skips homeId itself, so the removed home is never chosen even if the list still
                // holds it.
                if (!TextUtils.equals(h.getId(), homeId)) {
                    next = h.getId();
                    break;
                }
            }
            // The result is null when no other home is left. setCurrentHomeId also notifies
            // observers of the change.
            setCurrentHomeId(next);
        }
    }

    // third-party devices

    public void putExtraDevice(List<SHExtDevice> devices) {
        synchronized (extraDevices) {
            // Replaces the whole set; a null list just empties it.
            extraDevices.clear();
            if (devices != null) {
                for (SHExtDevice d : devices) {
                    // Devices with the same device id overwrite each other. The last one wins its
                    // value, but the entry keeps the position of the first, because LinkedHashMap
                    // keeps insertion order on re-put.
                    extraDevices.put(d.getDeviceId(), d);
                }
            }
        }
    }

    public SHExtDevice getExtraDevice(String deviceId) {
        synchronized (extraDevices) {
            return extraDevices.get(deviceId);
        }
    }

    /** The device bound to the third-party device extDeviceId, or null. */
    public SHExtDevice getExtraDeviceByExtraId(String extDeviceId) {
        synchronized (extraDevices) {
            for (SHExtDevice d : extraDevices.values()) {
                // A linear scan in insertion order that returns the first match. A null
                // extDeviceId never matches.
                if (extDeviceId != null && extDeviceId.equals(d.getExtDeviceId())) {
                    return d;
                }
            }
        }
        return null;
    }

    public boolean containsExtraDeviceId(String extDeviceId) {
        return getExtraDeviceByExtraId(extDeviceId) != null;
    }

    public List<SHExtDevice> getExtraDeviceList() {
        synchronized (extraDevices) {
            // Returns a snapshot copy taken under the lock, so callers can iterate it without
            // holding the lock or seeing later changes.
            return new ArrayList<>(extraDevices.values());
        }
    }

    public void removeExtraDevice(String deviceId) {
        synchronized (extraDevices) {
            extraDevices.remove(deviceId);
        }
    }

    // device order

    public void saveDeviceOrder(Map<String, Integer> order) {
        // Stores a copy, so later changes to the caller's map do not reach the cache; a null map
        // becomes an empty one.
        deviceOrder = order == null ? new HashMap<String, Integer>() : new HashMap<>(order);
    }

    public Map<String, Integer> getDeviceOrder() {
        // Returns the held map itself, not a copy.
        return deviceOrder;
    }

    @Override
    public void clearAll() {
        // The homes are cleared by the base class; the extra devices and device order are reset
        // here.
        super.clearAll();
        synchronized (extraDevices) {
            extraDevices.clear();
        }
        deviceOrder = new HashMap<>();
    }
}
