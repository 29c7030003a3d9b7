/*
 * Reply to sending a key, whose payload parses as a Boolean.
 */
package cn.aldevia.api.http.model.infraredcontrol.response;

import cn.aldevia.api.http.model.BaseStatusResponse;

public class ResponseInfraredControlSendCommand extends BaseStatusResponse<Boolean> {
}
