/*
 * Reply to adding a remote; the payload parses into InfraredControlRemoteId, a single remote_id.
 */
package cn.aldevia.api.http.model.infraredcontrol.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.infraredcontrol.InfraredControlRemoteId;

public class ResponseInfraredControlAddRemotes extends BaseStatusResponse<InfraredControlRemoteId> {
}
