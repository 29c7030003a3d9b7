/*
 * Request body for the user's houses at a coordinate; the constructor sets the coordinate list and
 * leaves type null until it is assigned.
 */
package cn.aldevia.estate.api.models.houseapi.request;

import androidx.annotation.NonNull;

import java.util.List;

public class RequestHouseGetUserHousesByCoordinate {

    public RequestHouseGetUserHousesByCoordinate(@NonNull List<Double> coordinate) {
        this.coordinate = coordinate;
    }

    public List<Double> coordinate;

    public Integer type;

}
