/*
 * Carries only inherited RequestQuery settings; because it extends the raw type, chained with
 * calls return RequestQuery, not this class.
 */
package cn.aldevia.api.model.homeapi.request;

import androidx.annotation.NonNull;

import cn.aldevia.api.model.common.RequestQuery;

public class RequestHomeGetEventMessageCount extends RequestQuery {

    public RequestHomeGetEventMessageCount() {}

    public RequestHomeGetEventMessageCount(@NonNull RequestQuery requestQuery) {
        super(requestQuery);
    }
}
