/*
 * Binds the BaseStatusResponse payload type to InformationData, so Gson can parse the information
 * list reply.
 */
package cn.aldevia.api.http.model.informationapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.informationapi.InformationData;

public class ResponseInformationGetInformationList extends BaseStatusResponse<InformationData> {
}
