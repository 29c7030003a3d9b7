/*
 * Creates one shared manager the first time getInstance() is called. It owns two separate
 * DeviceCacheHelper instances, and the same two instances are the ones RoomCacheManager builds its
 * room caches on.
 */
package cn.aldevia.cache.device;

/** Holder of the device caches: the user's devices and, apart from them, the installer's device points. */
public class DeviceCacheManager {
    private final DeviceCacheHelper deviceCacheHelper = new DeviceCacheHelper();
    /**
     * This is a separate helper from deviceCacheHelper, so clearing or filling one cache never
     * touches the other.
     */
    private final DeviceCacheHelper installerDevicePointCacheHelper = new DeviceCacheHelper();

    private DeviceCacheManager() {
    }

    public static DeviceCacheManager getInstance() {
        return Holder.INSTANCE;
    }

    public DeviceCacheHelper getDeviceCacheHelper() {
        return deviceCacheHelper;
    }

    public DeviceCacheHelper getInstallerDevicePointCacheHelper() {
        return installerDevicePointCacheHelper;
    }

    /**
     * The JVM initializes Holder only on the first getInstance() call, so INSTANCE is built lazily
     * and exactly once, with no explicit locking.
     */
    private static class Holder {
        private static final DeviceCacheManager INSTANCE = new DeviceCacheManager();
    }
}
