package cn.aldevia.cache.home;

/** Holder of the home cache. */
public class HomeCacheManager {
    private final HomeCacheHelper homeCacheHelper = new HomeCacheHelper();

    private HomeCacheManager() {
    }

    public static HomeCacheManager getInstance() {
        return Holder.INSTANCE;
    }

    public HomeCacheHelper getHomeCacheHelper() {
        return homeCacheHelper;
    }

    private static class Holder {
        private static final HomeCacheManager INSTANCE = new HomeCacheManager();
    }
}
