/*
 * Adds no fields to RequestQuery; the second constructor passes an existing query to the parent
 * constructor, and the first calls the parent's no-argument one.
 */
package cn.aldevia.api.http.model.deviceapi.request;

import cn.aldevia.api.http.model.common.RequestQuery;

public class RequestDeviceGetShareDevices extends RequestQuery {

    public RequestDeviceGetShareDevices () {}

    public RequestDeviceGetShareDevices (RequestQuery requestQuery) {
        super (requestQuery);
    }
}
