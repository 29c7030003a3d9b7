/*
 * Subtype of RequestQuery that adds no fields; its second constructor hands an existing query to
 * the parent constructor.
 */
package cn.aldevia.api.http.model.homeapi.request;

import cn.aldevia.api.http.model.common.RequestQuery;

public class RequestHomeGetEventMessageCount extends RequestQuery {
    public RequestHomeGetEventMessageCount() {
    }

    public RequestHomeGetEventMessageCount(RequestQuery query) {
        super(query);
    }
}
