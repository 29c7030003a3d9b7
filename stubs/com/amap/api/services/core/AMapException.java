// Stand-in for the AMap search SDK (com.amap.api.services, refused by the registry): result codes.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The lookup found no address or failed to reach the geocoder. */
    public static final int CODE_AMAP_SERVICE_UNAVAILABLE = 1802;

    public AMapException(String message) {
        super(message);
    }
}
