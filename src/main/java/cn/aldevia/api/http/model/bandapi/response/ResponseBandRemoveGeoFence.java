/*
 * Remove-geofence response; declares nothing beyond BandBaseResponse, used without a type
 * argument.
 */
package cn.aldevia.api.http.model.bandapi.response;

import cn.aldevia.api.http.model.bandapi.BandBaseResponse;

public class ResponseBandRemoveGeoFence extends BandBaseResponse {
}
