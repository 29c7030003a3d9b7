/*
 * Binds BaseStatusResponse to a Weather payload, so the payload type is known to reflection.
 */
package cn.aldevia.api.http.model.weatherapi.response;

import cn.aldevia.api.http.model.BaseStatusResponse;
import cn.aldevia.api.http.model.weatherapi.Weather;

public class ResponseWeatherGetNewestWeather extends BaseStatusResponse<Weather>{
}
