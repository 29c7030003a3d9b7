/*
 * Reply whose payload is a single InfraredControlRemoteKeyInfo object rather than a list.
 */
package cn.aldevia.api.http.model.infraredcontrol.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.infraredcontrol.InfraredControlRemoteKeyInfo;

public class ResponseInfraredControlGetRemoteKeys extends BaseStatusResponse<InfraredControlRemoteKeyInfo> {
}
