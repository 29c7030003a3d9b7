/*
 * Target-band response; BandBaseResponse is typed here by a single TargetBandInfo, not a list.
 */
package cn.aldevia.api.http.model.bandapi.response;

import cn.aldevia.api.http.model.bandapi.BandBaseResponse;
import cn.aldevia.api.http.model.bandapi.TargetBandInfo;

public class ResponseBandGetTargetBandInfo extends BandBaseResponse<TargetBandInfo> {
}
