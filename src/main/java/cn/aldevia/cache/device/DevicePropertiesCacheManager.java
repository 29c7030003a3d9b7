/*
 * Single access point to one shared property cache and one shared rename cache. Both helpers are
 * static fields, so every caller works on the same two caches.
 */
package cn.aldevia.cache.device;

public class DevicePropertiesCacheManager {

    private static final DevicePropertiesCacheHelper sCacheHelper = new DevicePropertiesCacheHelper();
    private static final DevicePropertiesRenameCacheHelper sPropertyRenameHelper = new DevicePropertiesRenameCacheHelper();


    /**
     * The holder class is only initialised on the first getInstance call, which creates the single
     * instance.
     */
    private static class Holder {
        private static final DevicePropertiesCacheManager sInstance = new DevicePropertiesCacheManager();
    }

    public static DevicePropertiesCacheManager getInstance() {
        return Holder.sInstance;
    }

    public DevicePropertiesCacheHelper getDevicePropertiesCacheHelper() {
        return sCacheHelper;
    }

    public DevicePropertiesRenameCacheHelper getDevicePropertyRenameCacheHelper() {
        return sPropertyRenameHelper;
    }
}
