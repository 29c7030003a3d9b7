/*
 * Subtype of RequestQuery with no fields of its own; the query-taking constructor defers to the
 * parent constructor.
 */
package cn.aldevia.api.http.model.homeapi.request;

import cn.aldevia.api.http.model.common.RequestQuery;

public class RequestHomeGetEventMessages extends RequestQuery {
    public RequestHomeGetEventMessages() {
    }

    public RequestHomeGetEventMessages(RequestQuery query) {
        super(query);
    }
}
