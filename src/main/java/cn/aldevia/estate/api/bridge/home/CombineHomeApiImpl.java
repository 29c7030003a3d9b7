/*
 * Wraps the five home-side API objects created elsewhere into one ICombineHomeApi. It performs no
 * calls of its own.
 */
package cn.aldevia.estate.api.bridge.home;

import cn.aldevia.api.apis.IHomeApi;
import cn.aldevia.estate.api.interfaces.home.ICombineHomeApi;
import cn.aldevia.estate.api.interfaces.home.ISHHomeApi;
import cn.aldevia.estate.api.interfaces.home.ISHHomeLinkApi;
import cn.aldevia.estate.api.interfaces.home.ISHProductApi;
import cn.aldevia.estate.api.interfaces.home.ISHSceneApi;

/**
 * Holds the home, product, home-link and scene Retrofit APIs that HomeApiManager creates, as the
 * one combined home API.
 */
public class CombineHomeApiImpl implements ICombineHomeApi {

    private final IHomeApi homeApi;
    private final ISHHomeApi shHomeApi;
    private final ISHProductApi productApi;
    private final ISHHomeLinkApi homeLinkApi;
    private final ISHSceneApi sceneApi;

    /**
     * Only stores the references it is given; there are no null checks, so a null argument is kept
     * as null.
     */
    public CombineHomeApiImpl(IHomeApi homeApi, ISHHomeApi shHomeApi, ISHProductApi productApi,
                              ISHHomeLinkApi homeLinkApi, ISHSceneApi sceneApi) {
        this.homeApi = homeApi;
        this.shHomeApi = shHomeApi;
        this.productApi = productApi;
        this.homeLinkApi = homeLinkApi;
        this.sceneApi = sceneApi;
    }
}
