/*
 * Holds one process-wide manager that owns two separate SceneCacheHelper caches and hands out a
 * shared NewSceneCacheHelper.
 */
package cn.aldevia.cache.scene;

public class SceneCacheManager {

    private SceneCacheHelper mSceneCacheHelper;
    private SceneCacheHelper sceneModeCacheHelper = new SceneCacheHelper();

    private SceneCacheManager() {
        mSceneCacheHelper = new SceneCacheHelper();
    }

    public static SceneCacheManager getInstance() {
        return Holder.sInstance;
    }

    public SceneCacheHelper getSceneCacheHelper() {
        return mSceneCacheHelper;
    }

    public SceneCacheHelper getInstallerSceneModelCacheHelper() {
        return sceneModeCacheHelper;
    }

    public NewSceneCacheHelper getNewSceneCacheHelper() {
        return Holder.sNewInstance;
    }

    /**
     * Loaded on the first call to getInstance or getNewSceneCacheHelper, and that load creates
     * both singletons together. Class initialization runs only once, even when several threads
     * make the first call at the same time.
     */
    private static class Holder {
        private static final SceneCacheManager sInstance = new SceneCacheManager();
        private static final NewSceneCacheHelper sNewInstance = new NewSceneCacheHelper();
    }

}
