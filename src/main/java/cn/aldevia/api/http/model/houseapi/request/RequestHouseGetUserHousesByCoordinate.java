/*
 * Request body that looks up houses by a list of coordinate values; type stays null unless it is
 * set after construction.
 */
package cn.aldevia.api.http.model.houseapi.request;

import java.util.List;

public class RequestHouseGetUserHousesByCoordinate {

    public Integer type;

    public List<Double> coordinate;

    public RequestHouseGetUserHousesByCoordinate(List<Double> coordinate) {
        this.coordinate = coordinate;
    }
}
