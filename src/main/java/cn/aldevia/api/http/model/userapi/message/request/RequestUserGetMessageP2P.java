/*
 * Query request for point-to-point messages; its second constructor seeds every query setting from
 * an existing RequestQuery.
 */
package cn.aldevia.api.http.model.userapi.message.request;

import cn.aldevia.api.http.model.common.RequestQuery;

public class RequestUserGetMessageP2P extends RequestQuery {
    public RequestUserGetMessageP2P() {
    }

    public RequestUserGetMessageP2P(RequestQuery query) {
        super(query);
    }
}
