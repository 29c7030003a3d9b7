/*
 * Empty request type that passes itself as RequestQuery's type parameter and adds no fields.
 */
package cn.aldevia.api.http.model.platformapi.request;

import cn.aldevia.api.http.model.common.RequestQuery;

public class RequestGetPlatformPerson extends RequestQuery<RequestGetPlatformPerson> {
}
