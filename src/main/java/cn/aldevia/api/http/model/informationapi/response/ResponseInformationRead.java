/*
 * Reply to marking an item read, whose payload parses as a plain String.
 */
package cn.aldevia.api.http.model.informationapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;

public class ResponseInformationRead extends BaseStatusResponse<String> {
}
