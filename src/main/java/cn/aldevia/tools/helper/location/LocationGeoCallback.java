/*
 * Callback through which a location request reports its outcome as a success flag plus latitude
 * and longitude.
 */
package cn.aldevia.tools.helper.location;

/**
 * Result of a location request: success is false (and the coordinates 0) when permission is
 * refused or no location is available.
 */
public interface LocationGeoCallback {
    void onLocationCallback(boolean success, double latitude, double longitude);
}
