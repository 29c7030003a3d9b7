/*
 * Adds nothing to RequestQuery; it only gives this query its own type.
 */
package cn.aldevia.api.http.model.userapi.certification.request;

import cn.aldevia.api.http.model.common.RequestQuery;

public class RequestUserGetIdentifyCertificates extends RequestQuery {

}
