/*
 * Creates one shared manager that owns a single ThingModelCacheHelper, reached through
 * getInstance().getThingCacheHelper(). The nested Holder defers creation to the first
 * getInstance() call.
 */
package cn.aldevia.cache.device;

/** Holder of the thing model cache (product id -> thing model). */
public class ThingModelCacheManager {
    private final ThingModelCacheHelper thingCacheHelper = new ThingModelCacheHelper();

    private ThingModelCacheManager() {
    }

    public static ThingModelCacheManager getInstance() {
        return Holder.INSTANCE;
    }

    public ThingModelCacheHelper getThingCacheHelper() {
        return thingCacheHelper;
    }

    private static class Holder {
        private static final ThingModelCacheManager INSTANCE = new ThingModelCacheManager();
    }
}
