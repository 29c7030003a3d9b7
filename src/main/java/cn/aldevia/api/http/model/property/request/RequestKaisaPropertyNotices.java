/*
 * Empty request type that binds RequestQuery's type parameter to itself, with no fields.
 */
package cn.aldevia.api.http.model.property.request;

import cn.aldevia.api.http.model.common.RequestQuery;

public class RequestKaisaPropertyNotices extends RequestQuery<RequestKaisaPropertyNotices> {
}
