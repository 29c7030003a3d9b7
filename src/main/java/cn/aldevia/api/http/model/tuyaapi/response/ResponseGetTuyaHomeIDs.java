/*
 * Binds the status wrapper to TuyaHomeList, so the payload deserializes as a home list.
 */
package cn.aldevia.api.http.model.tuyaapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.tuyaapi.TuyaHomeList;

public class ResponseGetTuyaHomeIDs extends BaseStatusResponse<TuyaHomeList> {
}
