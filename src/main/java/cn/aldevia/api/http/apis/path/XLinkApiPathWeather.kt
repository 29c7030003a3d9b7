/*
 * Relative request paths for the newest weather and newest air-quality readings.
 */
package cn.aldevia.api.http.apis.path

interface XLinkApiPathWeather {
    companion object {
        const val WEATHER_QUERY_NEWEST_WEATHER = "/v2/weather/newest_weather"

        const val WEATHER_QUERY_NEWEST_AIR_QUALITY = "/v2/weather/newest_air"
    }
}
