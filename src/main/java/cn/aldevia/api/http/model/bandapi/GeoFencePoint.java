/*
 * One longitude/latitude pair; boxed, so either can be null.
 */
package cn.aldevia.api.http.model.bandapi;

public class GeoFencePoint {
    public Double lng;
    public Double lat;
}
