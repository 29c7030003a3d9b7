// Stand-in for the AMap search SDK (com.amap.api:search, refused by the registry): keeps the API key
// the app sets at start-up (the stand-in search, which uses Android's Geocoder, needs none).
package com.amap.api.services.core;

public class ServiceSettings {

    private static final ServiceSettings sInstance = new ServiceSettings();

    private String apiKey;

    public static ServiceSettings getInstance() {
        return sInstance;
    }

    /**
     * The key is only kept and nothing in this search reads it, unlike the SDK, which sends it
     * with each request.
     */
    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
