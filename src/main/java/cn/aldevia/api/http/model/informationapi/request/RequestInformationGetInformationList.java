/*
 * Adds no fields, so the list query carries only what RequestQuery defines.
 */
package cn.aldevia.api.http.model.informationapi.request;

import cn.aldevia.api.http.model.common.RequestQuery;

public class RequestInformationGetInformationList extends RequestQuery {

}
