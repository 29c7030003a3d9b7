/*
 * Creates one shared manager holding two RoomCacheHelpers. The user's rooms resolve devices in
 * DeviceCacheManager's user device cache, and the installer's rooms resolve them in its
 * device-point cache.
 */
package cn.aldevia.cache.room;

import cn.aldevia.cache.device.DeviceCacheManager;

/** Holder of the room caches: the user's rooms over the user's devices, the installer's over device points. */
public class RoomCacheManager {
    /**
     * These initializers call DeviceCacheManager.getInstance(), so the room caches read the same
     * helper objects that the device manager hands out elsewhere.
     */
    private final RoomCacheHelper roomCacheHelper =
            new RoomCacheHelper(DeviceCacheManager.getInstance().getDeviceCacheHelper());
    private final RoomCacheHelper installerRoomCacheHelper =
            new RoomCacheHelper(DeviceCacheManager.getInstance().getInstallerDevicePointCacheHelper());

    private RoomCacheManager() {
    }

    public static RoomCacheManager getInstance() {
        return Holder.INSTANCE;
    }

    public RoomCacheHelper getRoomCacheHelper() {
        return roomCacheHelper;
    }

    public RoomCacheHelper getInstallerRoomCacheHelper() {
        return installerRoomCacheHelper;
    }

    /**
     * Lazy, created once by the JVM on the first getInstance() call.
     */
    private static class Holder {
        private static final RoomCacheManager INSTANCE = new RoomCacheManager();
    }
}
