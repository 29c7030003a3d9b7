// Stand-in for the AMap search SDK (com.amap.api.services, refused by the registry): result of a
// forward geocoding request (never produced here).
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
