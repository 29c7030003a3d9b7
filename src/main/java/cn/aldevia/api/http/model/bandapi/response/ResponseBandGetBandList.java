/*
 * Band-list response; BandBaseResponse is typed here by a List of BandData.
 */
package cn.aldevia.api.http.model.bandapi.response;

import cn.aldevia.api.http.model.bandapi.BandBaseResponse;
import cn.aldevia.api.http.model.bandapi.BandData;

import java.util.List;

public class ResponseBandGetBandList extends BandBaseResponse<List<BandData>> {
}
