/*
 * Fence data holding a centre, a radius and a point list, all nullable.
 */
package cn.aldevia.api.http.model.bandapi;

import java.util.List;

public class GeoFenceData {
    public Double lng;
    public Double lat;
    public Integer radius;
    public List<GeoFencePoint> point;
}
