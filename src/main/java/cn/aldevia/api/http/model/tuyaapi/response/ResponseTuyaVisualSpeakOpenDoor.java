/*
 * Status response whose payload deserializes as a string-to-string map.
 */
package cn.aldevia.api.http.model.tuyaapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;

import java.util.Map;

public class ResponseTuyaVisualSpeakOpenDoor extends BaseStatusResponse<Map<String, String>> {

}
