/*
 * Adds no fields to RequestQuery; build it empty and chain with calls, or wrap a query that is
 * already configured.
 */
package cn.aldevia.api.model.homeapi.request;

import androidx.annotation.NonNull;

import cn.aldevia.api.model.common.RequestQuery;

public class RequestHomeGetInboxMessages extends RequestQuery {

    public RequestHomeGetInboxMessages() {}

    public RequestHomeGetInboxMessages(@NonNull RequestQuery requestQuery) {
        super(requestQuery);
    }
}
