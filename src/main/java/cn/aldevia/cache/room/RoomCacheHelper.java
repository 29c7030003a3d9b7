/*
 * Keeps the current home's rooms keyed by room id on top of CacheHelper. Each room's device ids
 * are resolved to device objects through the DeviceCacheHelper passed in at construction. Lookups
 * by device scan the rooms in list order. Moving a device rewrites only the rooms whose id set
 * really changes, then notifies observers once. The list of background pictures is held on the
 * side and is not part of the keyed cache.
 */
package cn.aldevia.cache.room;

import cn.aldevia.base.utils.FileUtil;
import cn.aldevia.cache.CacheCloneable;
import cn.aldevia.cache.CacheHelper;
import cn.aldevia.cache.device.DeviceCacheHelper;
import cn.aldevia.smarthome_v2_android.entity.room.RoomBackground;
import cn.aldevia.smarthome_v2_android.entity.room.SHRoom;
import cn.aldevia.smarthome_v2_android.ui.device.model.SHBaseDevice;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Rooms of the current home by id; which devices are in which room; the room background pictures. */
public class RoomCacheHelper extends CacheHelper<String, SHRoom> {
    /**
     * This is the device cache that getRoomDevices resolves ids against. RoomCacheManager gives
     * the user rooms and the installer rooms different ones.
     */
    private final DeviceCacheHelper deviceCacheHelper;
    /**
     * Never null: the setter turns null into an empty list.
     */
    private List<RoomBackground> roomBackgroundList = new ArrayList<>();

    public RoomCacheHelper(DeviceCacheHelper deviceCacheHelper) {
        this.deviceCacheHelper = deviceCacheHelper;
    }

    @Override
    public String getKeyFromValue(SHRoom value) {
        return value.getId();
    }

    @Override
    protected CacheCloneable<SHRoom> createCacheCloneable() {
        return new CacheCloneable<SHRoom>() {
            @Override
            public SHRoom clone(SHRoom value) {
                return FileUtil.cloneSerializableObject(value);
            }
        };
    }

    /** The default room, or null. */
    public SHRoom getDefaultRoom() {
        // Returns the first room flagged as default, in list order, if several are flagged.
        for (SHRoom room : getSourceListData()) {
            if (room.isDefault()) {
                return room;
            }
        }
        return null;
    }

    /** The room holding the device (a copy when clone), or null. */
    public SHRoom getRoomByDeviceId(String deviceId, boolean clone) {
        for (SHRoom room : getSourceListData()) {
            if (room.containsDeviceId(deviceId)) {
                // With clone set, the copy is fetched again by the room's id through
                // getCloneDataByKey.
                return clone ? getCloneDataByKey(room.getId()) : room;
            }
        }
        return null;
    }

    /** The rooms holding any of the devices, each once, in room order. */
    public List<SHRoom> getRoomsByDeviceIds(Collection<String> deviceIds, boolean clone) {
        List<SHRoom> rooms = new ArrayList<>();
        if (deviceIds == null || deviceIds.isEmpty()) {
            return rooms;
        }
        for (SHRoom room : getSourceListData()) {
            // The inner break adds a room once, even when it holds several of the given ids. For
            // example, a room holding d1 and d2, asked for [d1, d2], appears once.
            for (String id : deviceIds) {
                if (room.containsDeviceId(id)) {
                    rooms.add(clone ? getCloneDataByKey(room.getId()) : room);
                    break;
                }
            }
        }
        return rooms;
    }

    /** The cached devices of the room (those the device cache knows). */
    public List<SHBaseDevice> getRoomDevices(String roomId) {
        List<SHBaseDevice> devices = new ArrayList<>();
        SHRoom room = getSourceDataByKey(roomId);
        if (room == null || room.getDeviceIds() == null) {
            return devices;
        }
        for (String id : room.getDeviceIds()) {
            // Ids the device cache does not know are skipped silently, so the result can be
            // shorter than the room's id list.
            SHBaseDevice device = deviceCacheHelper.getSourceDataByKey(id);
            if (device != null) {
                devices.add(device);
            }
        }
        // The order comes from deviceCacheHelper.sortDeviceList, not from the room's id order.
        deviceCacheHelper.sortDeviceList(devices);
        return devices;
    }

    /** Moves the device from whatever room held it into the room newRoomId. */
    public void updateDeviceId2NewRoom(String deviceId, String newRoomId) {
        for (SHRoom room : getSourceListData()) {
            // Works on a new set, so the room's own id collection is only replaced and never
            // edited in place; a null id list counts as empty.
            Set<String> ids = room.getDeviceIds() == null ? new HashSet<String>() : new HashSet<>(room.getDeviceIds());
            boolean changed;
            // For example, moving d from room A to room B removes d from A and adds it to B, and
            // rooms without d stay unchanged. If newRoomId matches no room, or is null, d is only
            // removed everywhere.
            if (room.getId() != null && room.getId().equals(newRoomId)) {
                // add and remove report whether the set changed, so a room already in the wanted
                // state is not written back.
                changed = ids.add(deviceId);
            } else {
                changed = ids.remove(deviceId);
            }
            if (changed) {
                room.setDeviceIds(ids);
                // Changed rooms are written back inside the loop. notifyMapResult then runs once
                // after every room has been visited, even if none changed.
                internalPutData(room.getId(), room, false, null);
            }
        }
        notifyMapResult();
    }

    /** Takes the device out of every room. */
    public void removeRoomDeviceId(String deviceId) {
        updateDeviceId2NewRoom(deviceId, null);
    }

    public List<RoomBackground> getRoomBackgroundList() {
        return roomBackgroundList;
    }

    public void setRoomBackgroundList(List<RoomBackground> roomBackgroundList) {
        this.roomBackgroundList = roomBackgroundList == null ? new ArrayList<RoomBackground>() : roomBackgroundList;
    }

    @Override
    public void clearAll() {
        super.clearAll();
    }
}
