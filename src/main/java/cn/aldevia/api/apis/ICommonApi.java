/*
 * Retrofit endpoints that take the whole URL on each call through @Url, so one interface reaches
 * any host or path. Headers and query parameters arrive as maps, and every response body comes
 * back as a raw String. The Retrofit instance must therefore have converters for String bodies and
 * responses.
 */
package cn.aldevia.api.apis;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 通用请求：任意 url 的原始字符串请求（CommonRestful 使用）
 */
public interface ICommonApi {

    @GET
    Call<String> commonGet(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queries);

    @DELETE
    Call<String> commonDelete(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queries);

    @HTTP(method = "DELETE", hasBody = true)
    Call<String> commonDeleteWithBody(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queries, @Body String body);

    @POST
    Call<String> commonPost(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queries, @Body String body);

    @PUT
    Call<String> commonPut(@Url String url, @HeaderMap Map<String, String> headers, @QueryMap Map<String, String> queries, @Body String body);
}
