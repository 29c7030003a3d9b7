/*
 * Inherits every RequestQuery builder; the copy constructor takes over another query's collections
 * by reference.
 */
package cn.aldevia.api.model.deviceapi.request;

import androidx.annotation.NonNull;

import cn.aldevia.api.model.common.RequestQuery;

public class RequestDeviceGetShareDevices extends RequestQuery {

    public RequestDeviceGetShareDevices() {}

    public RequestDeviceGetShareDevices(@NonNull RequestQuery requestQuery) {
        super(requestQuery);
    }
}
