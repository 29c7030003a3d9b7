/*
 * Plain RequestQuery subclass; the copy constructor takes offset, limit, filter, query and order
 * from an existing query.
 */
package cn.aldevia.api.model.homeapi.request;

import androidx.annotation.NonNull;

import cn.aldevia.api.model.common.RequestQuery;

public class RequestHomeGetEventMessages extends RequestQuery {

    public RequestHomeGetEventMessages() {}

    public RequestHomeGetEventMessages(@NonNull RequestQuery requestQuery) {
        super(requestQuery);
    }
}
