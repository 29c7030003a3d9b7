/*
 * Query request for broadcast messages; the second constructor hands an existing RequestQuery to
 * the superclass constructor so its settings are reused.
 */
package cn.aldevia.api.http.model.userapi.message.request;

import cn.aldevia.api.http.model.common.RequestQuery;

public class RequestUserGetMessagesBroadcast extends RequestQuery {
    public RequestUserGetMessagesBroadcast(){

    }
    public RequestUserGetMessagesBroadcast(RequestQuery query){
        super(query);
    }
}
