/*
 * Names a query request for broadcast messages. Its copy constructor hands an existing
 * RequestQuery to the parent constructor, and the class adds no fields of its own.
 */
package cn.aldevia.api.model.userapi.message.request;

import androidx.annotation.NonNull;

import cn.aldevia.api.model.common.RequestQuery;

public class RequestUserGetMessagesBroadcast extends RequestQuery {

    public RequestUserGetMessagesBroadcast() {

    }

    public RequestUserGetMessagesBroadcast(@NonNull RequestQuery requestQuery) {
        super(requestQuery);
    }

}
