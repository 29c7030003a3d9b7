/*
 * Builds HttpExecutor objects for the geography service: all cities, region details for one
 * request or for a list of codes, and the country, province and city lists. Each method configures
 * an HttpRequest, runs checkArgumentsValidState on it, and pairs it with a TypeToken for the
 * expected response type. The batch detail, country, province and city methods all post to the
 * same position/geography URL. They differ in the JSON body they send and the response type they
 * parse. The class keeps no state.
 */
package cn.aldevia.api.modules

import cn.aldevia.api.http.model.geographyapi.GeographyDetail
import cn.aldevia.api.http.model.geographyapi.request.RequestGeographiesDetail
import cn.aldevia.api.http.model.geographyapi.request.RequestGeographyGetGeographies
import cn.aldevia.api.http.model.geographyapi.request.RequestGeographyGetGeographyDetail
import cn.aldevia.api.http.model.geographyapi.response.ResponseCity
import cn.aldevia.api.http.model.geographyapi.response.ResponseCountry
import cn.aldevia.api.http.model.geographyapi.response.ResponseGeographyGetAllCities
import cn.aldevia.api.http.model.geographyapi.response.ResponseProvince
import cn.aldevia.http.core.component.JsonParser
import cn.aldevia.http.core.entity.HttpExecutor
import cn.aldevia.http.core.entity.HttpRequest
import cn.aldevia.http.core.entity.IMediaType
import cn.aldevia.http.core.entity.IMethod

import com.google.gson.reflect.TypeToken

internal class XLinkApiImplGeography {

    companion object {
        /***
         * 获取所有城市
         */
        fun postGeographyGetAllCities(): HttpExecutor<ResponseGeographyGetAllCities> {
            // No body or parameters are set for this call, only the method and URL.
            val httpRequest = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/service/position/allcities")
            httpRequest.checkArgumentsValidState()
            val executorType = object : TypeToken<ResponseGeographyGetAllCities>(){}.type
            return HttpExecutor(httpRequest, executorType)
        }

        /**
         * 获取地区详情
         */
        fun <B: RequestGeographyGetGeographyDetail> postGeographyGetGeographyDetail(
                request: B
        ): HttpExecutor<List<GeographyDetail>> {
            val httpRequest = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/service/position/switch/geography")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(
                            request,
                            object : TypeToken<B>(){}.type
                    )) ?: it }
            httpRequest.checkArgumentsValidState()
            val executorType = object : TypeToken<List<GeographyDetail>>(){}.type
            return HttpExecutor(httpRequest, executorType)
        }

        /**
         * <b>批量获取地区详情</b>
         * <p>
         * 根据地区编号批量获取地区详情
         */
        fun postGeographyGetGeographiesDetail(codes: List<String>?): HttpExecutor<List<GeographyDetail>> {
            // The codes list, which may be null, is wrapped in RequestGeographiesDetail and
            // serialized as the body; the reply is parsed as a list of GeographyDetail.
            val httpRequest = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/service/position/geography")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(
                            RequestGeographiesDetail(codes),
                            object : TypeToken<RequestGeographiesDetail>(){}.type
                    )) ?: it }
            // Validation is called on the fully built request, before the executor is created, as
            // in every other method here.
            httpRequest.checkArgumentsValidState()
            val executorType = object : TypeToken<List<GeographyDetail>>(){}.type
            return HttpExecutor(httpRequest, executorType)
        }



        /**
         * <b>获取所有国家</b>
         */
        fun postGeographyGetGeographiesCountry() : HttpExecutor<ResponseCountry> {
            // Sends a RequestGeographyGetGeographies built from an empty string, where the
            // province and city lookups send a country code or a combined code, and parses the
            // reply as ResponseCountry.
            val httpRequest = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/service/position/geography")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(
                            RequestGeographyGetGeographies(""),
                            object : TypeToken<RequestGeographyGetGeographies>(){}.type
                    )) ?: it }
            httpRequest.checkArgumentsValidState()
            val executorType = object : TypeToken<ResponseCountry>(){}.type
            return HttpExecutor(httpRequest, executorType)
        }

        /**
         * <b>获取父地区的所有子地区列表（省/州）</b>
         */
        fun postGeographyGetGeographiesProvince(countryCode: String) : HttpExecutor<ResponseProvince> {
            // The country code alone goes into the body, and the same URL's reply is read as
            // ResponseProvince.
            val httpRequest = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/service/position/geography")
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(
                            RequestGeographyGetGeographies(countryCode),
                            object : TypeToken<RequestGeographyGetGeographies>(){}.type
                    )) ?: it }
            httpRequest.checkArgumentsValidState()
            val executorType = object : TypeToken<ResponseProvince>(){}.type
            return HttpExecutor(httpRequest, executorType)
        }

        /**
         * <b>获取父地区的所有子地区列表（城市）</b>
         */
        fun postGeographyGetGeographiesCity(
                countryCode: String,
                provinceCode: String
        ): HttpExecutor<ResponseCity> {
            // Unlike the country and province lookups, this one also calls setMatchWithIndex
            // before the body is attached.
            val httpRequest = HttpRequest()
                    .setMethod(IMethod.METHOD_POST)
                    .setUrl("/v2/service/position/geography")
                    .setMatchWithIndex()
                    .let { it.setBody(IMediaType.MEDIA_TYPE_JSON, JsonParser.getDefaultGson().toJson(
                            RequestGeographyGetGeographies("$countryCode$provinceCode"),
                            object : TypeToken<RequestGeographyGetGeographies>(){}.type
                    )) ?: it }
            httpRequest.checkArgumentsValidState()
            val executorType = object : TypeToken<ResponseCity>(){}.type
            return HttpExecutor(httpRequest, executorType)
        }
    }
}
