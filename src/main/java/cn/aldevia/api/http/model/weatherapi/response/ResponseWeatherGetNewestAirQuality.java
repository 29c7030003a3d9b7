/*
 * Binds BaseStatusResponse to an AirQuality payload, so the payload type is known to reflection.
 */
package cn.aldevia.api.http.model.weatherapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.weatherapi.AirQuality;

public class ResponseWeatherGetNewestAirQuality extends BaseStatusResponse<AirQuality>{
}
