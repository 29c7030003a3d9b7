// Stand-in for the AMap search SDK (com.amap.api.services, refused by the registry): the address
// found for a coordinate.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private final String city;

    public RegeocodeAddress(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
