/*
 * Names a query request for point-to-point messages; it adds no fields and takes all its state
 * from RequestQuery.
 */
package cn.aldevia.api.model.userapi.message.request;

import androidx.annotation.NonNull;

import cn.aldevia.api.model.common.RequestQuery;

public class RequestUserGetMessageP2P extends RequestQuery {

    public RequestUserGetMessageP2P() {

    }

    public RequestUserGetMessageP2P(@NonNull RequestQuery requestQuery) {
        super(requestQuery);
    }

}
