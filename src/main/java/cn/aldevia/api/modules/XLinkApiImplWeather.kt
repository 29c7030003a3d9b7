/*
 * Builds GET calls for the newest air quality and the newest weather of a place named by country,
 * province and city codes. Each method starts a fresh HttpRequest and chains on the method, the
 * path, index matching and the three query parameters. It then validates the request and pairs it
 * with its response type in an HttpExecutor.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.weatherapi.response.ResponseWeatherGetNewestAirQuality
import cn.aldevia.api.http.model.weatherapi.response.ResponseWeatherGetNewestWeather
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMethod
import com.google.gson.reflect.TypeToken

class XLinkApiImplWeather {

    companion object {

        fun getWeatherGetAirQuality(countryCode: String, provinceCode: String, cityCode: String): HttpExecutor<ResponseWeatherGetNewestAirQuality> {
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v2/weather/newest_air")
                    .setMatchWithIndex()
                    .addQueryParamIfNonNull("country_code", countryCode)
                    .addQueryParamIfNonNull("province_code", provinceCode)
                    .addQueryParamIfNonNull("city_code", cityCode)
            // Runs after every setter in the chain, so the check sees the finished request.
            request.checkArgumentsValidState()
            // The anonymous TypeToken subclass keeps the generic response type at runtime, and the
            // executor receives that type alongside the request.
            return HttpExecutor(request, object : TypeToken<ResponseWeatherGetNewestAirQuality>() {}.type)
        }

        fun getWeatherGetNewestWeather(countryCode: String, provinceCode: String, cityCode: String): HttpExecutor<ResponseWeatherGetNewestWeather> {
            val request = HttpRequest()
                    .setMethod(IMethod.METHOD_GET)
                    .setUrl("/v2/weather/newest_weather")
                    .setMatchWithIndex()
                    .addQueryParamIfNonNull("country_code", countryCode)
                    .addQueryParamIfNonNull("province_code", provinceCode)
                    .addQueryParamIfNonNull("city_code", cityCode)
            // Same order as the air-quality call: validate only once the request is complete.
            request.checkArgumentsValidState()
            // Only the path and this captured response type differ from the air-quality call.
            return HttpExecutor(request, object : TypeToken<ResponseWeatherGetNewestWeather>() {}.type)
        }

    }

}
